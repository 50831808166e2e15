/*
 * Shows consumables as a sectioned list with header rows and item rows, each driven by its own
 * data-bound layout. Bindings are attached for both view types when a holder is created, then
 * looked up on every bind. A section's data is a String for a header or a ConsumablesItem for an
 * item; any other data leaves the row's fields untouched. Item rows get a size caption built from
 * width and height, a thumbnail loaded asynchronously with 1 dp rounded corners, and a paper-type
 * label whose text and color depend on a numeric code.
 */
package com.evbelor.hmark.toc.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ConsumablesItemBinding;
import com.evbelor.hmark.toc.binding.TextViewBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.bean.ConsumablesSection;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConsumablesAdapter extends BaseSectionQuickAdapter<ConsumablesSection, BaseViewHolder> {
    /**
     * Built on first use and then shared by every item row, so the corner transformation is
     * created once per adapter rather than once per bind.
     */
    private final Lazy corners = LazyKt.lazy(ConsumablesCorners.INSTANCE);

    public ConsumablesAdapter() {
        // The first layout is for header rows and the second for item rows; no initial list is
        // given here.
        super(R.layout.consumables_header_item, R.layout.consumables_item, null);
    }

    @Override
    public void convertHeader(BaseViewHolder baseViewHolder, ConsumablesSection consumablesSection) {
        TextViewBinding textViewBinding = (TextViewBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (textViewBinding != null) {
            // Non-String header data skips setText, so a recycled header keeps whatever text it
            // showed before.
            if (consumablesSection.getData() instanceof String) {
                textViewBinding.textView.setText((CharSequence) consumablesSection.getData());
            }
            // Applies the binding's pending changes now instead of on the next frame, so the row
            // is correct before it is drawn.
            textViewBinding.executePendingBindings();
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConsumablesSection consumablesSection) {
        String str;
        TextView paperTypeView;
        Context context;
        int colorRes;

        ConsumablesItemBinding itemBinding = (ConsumablesItemBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (itemBinding != null) {
            Object data = consumablesSection.getData();
            if (data instanceof ConsumablesItem) {
                ConsumablesItem consumablesItem = (ConsumablesItem) data;
                itemBinding.setItem(consumablesItem);
                TextView sizeView = itemBinding.quantityText;

                // Sizes of 1000 mm or more are shown in whole meters
                StringBuilder sb = new StringBuilder();
                // Integer division drops the remainder. A width of 1500 gives 1500/1000 = 1 and
                // prints 1m, while 800 gives 0 and prints 800mm, so a 1500 by 800 item reads
                // 1m*800mm.
                if (consumablesItem.getWidth() / 1000 > 0) {
                    StringBuilder part = new StringBuilder();
                    part.append(consumablesItem.getWidth() / 1000);
                    part.append('m');
                    str = part.toString();
                } else {
                    StringBuilder part = new StringBuilder();
                    part.append(String.valueOf(consumablesItem.getWidth()));
                    part.append("mm");
                    str = part.toString();
                }
                sb.append(str);
                sb.append('*');
                // Height follows the same rule; a negative value also lands in the millimetre
                // branch, because its quotient is not above zero.
                if (consumablesItem.getHeight() / 1000 > 0) {
                    StringBuilder part = new StringBuilder();
                    part.append(consumablesItem.getHeight() / 1000);
                    part.append('m');
                    str = part.toString();
                } else {
                    StringBuilder part = new StringBuilder();
                    part.append(String.valueOf(consumablesItem.getHeight()));
                    part.append("mm");
                    str = part.toString();
                }
                sb.append(str);
                sizeView.setText(sb.toString());
                ImageView imageView = itemBinding.icon;
                String thumbnailUrl = consumablesItem.getThumbnailUrl();
                // The request is queued and runs asynchronously, writing into the icon view when
                // the image arrives; crossfade animates the swap.
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                requestBuilder.data(thumbnailUrl);
                requestBuilder.target(imageView);
                requestBuilder.crossfade(true);
                requestBuilder.transformations((RoundedCornersTransformation) this.corners.getValue());
                imageLoader.enqueue(requestBuilder.build());
                // Code 0 is continuous paper, 1 is label paper and 2 is black label; every other
                // value falls to the unknown string. Because the third test is != 2, the final
                // else is reached only for exactly 2. Each branch picks a string and a color
                // resource, and the color is applied once after the chain.
                int paperTypeCode = consumablesItem.getPaperTypeCode();
                if (paperTypeCode == 0) {
                    itemBinding.nameText.setText(R.string.paper_type_continuous_paper);
                    paperTypeView = itemBinding.nameText;
                    context = getContext();
                    colorRes = R.color.consumables_item_paper_continuous_text_color;
                } else if (paperTypeCode == 1) {
                    itemBinding.nameText.setText(R.string.paper_type_label_paper);
                    paperTypeView = itemBinding.nameText;
                    context = getContext();
                    colorRes = R.color.consumables_item_paper_label_text_color;
                } else if (paperTypeCode != 2) {
                    itemBinding.nameText.setText(R.string.paper_type_un_know);
                    paperTypeView = itemBinding.nameText;
                    context = getContext();
                    colorRes = R.color.consumables_item_paper_un_know_text_color;
                } else {
                    itemBinding.nameText.setText(R.string.paper_type_black_label);
                    paperTypeView = itemBinding.nameText;
                    context = getContext();
                    colorRes = R.color.consumables_item_paper_black_label_text_color;
                }
                paperTypeView.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            itemBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Only the item (-100) and header (-99) view types use data binding
        if (i == -100 || i == -99) {
            // Other view types get no binding, so getBinding returns null for them and both
            // convert methods do nothing.
            DataBindingUtil.bind(baseViewHolder.itemView);
        }
    }
}
