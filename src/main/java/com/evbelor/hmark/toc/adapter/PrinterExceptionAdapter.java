/*
 * Shows a list of printer fault conditions. Each row is data-bound at creation. convert marks the
 * row as selected with a faint dark background, or gives it a transparent one. It then maps the
 * item's key to an icon value and a label string resource, and loads the icon through Coil. Keys 1
 * to 6 each have a fixed pair.
 */
package com.evbelor.hmark.toc.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ShadowButtonBinding;
import com.evbelor.hmark.toc.intl.R;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterExceptionAdapter extends BaseQuickAdapter<PrinterExceptionItem, BaseViewHolder> {

    public PrinterExceptionAdapter() {
        super(R.layout.printer_exception_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, PrinterExceptionItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ShadowButtonBinding binder = (ShadowButtonBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {
            Integer iconRes;
            int titleRes;

            // The selected state is set on the row itself as well as being reflected in the
            // background colour below.
            holder.itemView.setSelected(item.isSelected());

            if (item.isSelected()) {
                // #0D000000 is black at alpha 0x0D out of 0xFF, about 5% opaque.
                binder.slContainer.setLayoutBackground(Color.parseColor("#0D000000"));
            } else {
                // Reset explicitly, so a reused row that was selected loses the tint.
                binder.slContainer.setLayoutBackground(Color.TRANSPARENT);
            }

            // For example, key 3 picks the low-battery label and its matching icon value, while
            // key 0 or 7 falls through to default.
            switch (item.getKey()) {
                case 1:
                    iconRes = 2131231342;
                    titleRes = R.string.printer_exception_high_temperature_label;
                    break;

                case 2:
                    iconRes = 2131231350;
                    titleRes = R.string.printer_exception_low_temperature_label;
                    break;

                case 3:
                    iconRes = 2131231348;
                    titleRes = R.string.printer_exception_low_battery_label;
                    break;

                case 4:
                    iconRes = 2131231352;
                    titleRes = R.string.printer_exception_miss_paper_label;
                    break;

                case 5:
                    iconRes = 2131231354;
                    titleRes = R.string.printer_exception_position_error_label;
                    break;

                case 6:
                    iconRes = 2131231358;
                    titleRes = R.string.printer_exception_uncap_label;
                    break;

                default:
                    // Unknown keys stop here, after the selection styling but before the icon and
                    // label are set, so both keep what the view already showed.
                    return;
            }
            ImageView ivPreview = binder.ivIcon;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(iconRes).target(ivPreview)
                    .crossfade(true);
            // Reached only for keys 1 to 6, since every other key has already returned above.
            imageLoader.enqueue(request.build());
            binder.tvLabel.setText(titleRes);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
