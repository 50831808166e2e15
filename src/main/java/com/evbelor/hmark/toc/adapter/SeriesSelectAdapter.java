/*
 * Lets the user pick a printer series from a list of series strings. Each row is data-bound at
 * creation. convert attaches a SeriesClickListener to the whole row and shows the display name
 * PrinterCatalog gives for the series. It also loads the catalog's icon value for that series
 * through Coil. A tap passes the raw series string to the callback, not the display name.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.IconItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Receives the chosen series; SeriesClickListener reads it through getCallback.
     */
    private final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public SeriesSelectAdapter(Function1<? super String, Unit> callback) {
        super(R.layout.series_select_item, null);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast narrows the wildcard; this holds because the function only receives strings.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        IconItemBinding binder = (IconItemBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {

            // The listener captures this row's item, so each bind replaces it with one for the
            // series now shown.
            ViewClickUtil.singleClick(binder.rootLayout, 0L, false, new SeriesClickListener(this, item), 3);

            // The display text and the icon both come from PrinterCatalog, keyed by the same
            // series string.
            binder.labelText.setText(PrinterCatalog.INSTANCE.getSeriesDisplayName(item));
            ImageView ivPreview = binder.iconImage;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            Integer iconRes = PrinterCatalog.INSTANCE.getSeriesResId(item);
            ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(iconRes).target(ivPreview)
                    .crossfade(true);
            imageLoader.enqueue(request.build());
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Exposes the private callback to SeriesClickListener in this package.
     */
    public static final Function1 getCallback(SeriesSelectAdapter adapter) {
        return adapter.callback;
    }
}
