/*
 * Shows fonts grouped in sections, with header rows holding a section title and item rows holding
 * one font each. An item row shows the font name, a Coil-loaded preview with 12dp rounded corners
 * and a download icon. Header and item rows share the FontSection type; each convert method acts
 * only when the section's data is a String for headers or a FontItem for items. Tapping an item
 * row passes its FontItem to the callback given at construction.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.DividerHeaderBaseBinding;
import com.evbelor.hmark.toc.binding.FontItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.hmark.toc.model.bean.FontSection;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontManageAdapter extends BaseSectionQuickAdapter<FontSection, BaseViewHolder> {

    /**
     * Shared 12dp corner transformation, created on the first preview request and reused for all
     * later ones.
     */
    private final Lazy cornerRadius = LazyKt.lazy(CornerRadius12dp.INSTANCE);
    private final Function1<FontItem, Unit> callback;

    public FontManageAdapter(Function1<? super FontItem, Unit> callback) {
        // The first layout is used for section headers and the second for font items.
        super(R.layout.font_manage_header_item, R.layout.font_manage_item, null);
        this.callback = ((Function1<FontItem, Unit>) callback);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // only the item (-100) and header (-99) view types use data binding
        if (viewType == -100 || viewType == -99)
            DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, FontSection item) {
        DividerHeaderBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null && item.getData() instanceof String) {
            // The divider is hidden for the header at position 0, so the list does not open with a
            // line; every later header shows one.
            binding.divider.setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
            binding.headerText.setText((CharSequence) item.getData());
        }
    }

    @Override
    public void convert(BaseViewHolder helper, FontSection item) {
        FontItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Rows whose data is not a FontItem are left unchanged.
        if (binding != null && item.getData() instanceof FontItem) {
            FontItem font = (FontItem) item.getData();
            binding.tvFontName.setText(font.getName());

            ImageView ivPreview = binding.ivPreview;
            String previewImage = font.getPreviewImage();

            // Coil 开始
            ImageLoader imageLoader = Coil.imageLoader(ivPreview.getContext());
            // The placeholder colour fills the view while the preview loads. The rounded corners
            // are applied to the loaded image, which crossfades in.
            ImageRequest request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(previewImage)
                    .target(ivPreview)
                    .crossfade(true)
                    .placeholder(R.color.font_item_placeholder_bg_color)
                    .transformations((RoundedCornersTransformation) cornerRadius.getValue())
                    .build();
            imageLoader.enqueue(request);
            // End

            binding.ivDownload.setVisibility(font.hasCache() || Intrinsics.areEqual(font.getName(), FontInfo.getDefaultName()) ? View.GONE : View.VISIBLE);

            // Before this, the download icon is hidden when the font has a cache or its name
            // equals FontInfo's default name, and shown otherwise. The click action ignores the
            // clicked view and passes the font bound in this call to the callback.
            Function1<? super ConstraintLayout, Unit> clickFun = (Function1<ConstraintLayout, Unit>) it -> {
                callback.invoke(font);
                return Unit.INSTANCE;
            };

            // mask 3: the debounce interval and flag take their default values
            ViewClickUtil.singleClick(binding.layoutRoot, 0L, false, clickFun, 3);
        }
    }

}
