/*
 * Lists printers found while searching. Each row is data-bound at creation. convert shows an icon
 * value that PrinterCatalog picks from the printer's Bluetooth name, and shows the name and MAC
 * address as text. It uses the same row layout as PrinterAdapter but sets no selection state and
 * attaches no click handling.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.ItemInfoBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.SearchPrinterItem;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPrinterAdapter extends BaseQuickAdapter<SearchPrinterItem, BaseViewHolder> {

    public SearchPrinterAdapter() {
        super(R.layout.search_printer_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchPrinterItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Null only if the row was not bound in onItemViewHolderCreated; in that case the row is
        // skipped.
        ItemInfoBaseBinding binder = (ItemInfoBaseBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {

            ImageView ivPreview = binder.ivIcon;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            // Looked up by name, so two printers with the same Bluetooth name get the same icon.
            Integer iconRes = PrinterCatalog.INSTANCE.getSeriesCodeByBluetoothName(item.getName());
            ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(iconRes).target(ivPreview)
                    .crossfade(true);
            imageLoader.enqueue(request.build());

            binder.tvSubtitle.setText(item.getName());
            // The MAC goes in the title and the name in the subtitle, as in PrinterAdapter.
            binder.tvTitle.setText(item.getMac());
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Runs once per new holder so that convert can fetch the binding.
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
