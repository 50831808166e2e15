/*
 * Lists known printers, each with a connect or disconnect action. Each row is data-bound when
 * created. convert shows the printer's icon value from PrinterCatalog, looked up by its Bluetooth
 * name, along with its name and MAC address. It also shows a button whose label and selected state
 * follow the entity's selection. Taps on that button go through a PrinterClickListener, which
 * reads the callback via the static getOpeCallback and passes it the row's entity, so the caller
 * decides what the action does.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.ItemInfoBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterAdapter extends BaseQuickAdapter<PrinterEntity, BaseViewHolder> {
    /**
     * Caller-supplied action run with the tapped printer; it is stored once and shared by all
     * rows.
     */
    private final Function1<PrinterEntity, Unit> opeCallback;

    @SuppressWarnings("unchecked")
    public PrinterAdapter(Function1<? super PrinterEntity, Unit> opeCallback) {
        super(R.layout.search_printer_item, null);
        Intrinsics.checkNotNullParameter(opeCallback, "opeCallback");
        // The cast narrows the wildcard type; this holds because the function only receives
        // PrinterEntity values.
        this.opeCallback = (Function1<PrinterEntity, Unit>) opeCallback;
    }

    @Override
    public void convert(BaseViewHolder holder, PrinterEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemInfoBaseBinding binder = (ItemInfoBaseBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        String string;
        if (binder != null) {

            ImageView ivPreview = binder.ivIcon;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            // The value PrinterCatalog returns for this name is handed straight to Coil as the
            // image data.
            Integer iconRes = PrinterCatalog.INSTANCE.getSeriesCodeByBluetoothName(item.getName());
            ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(iconRes).target(ivPreview)
                    .crossfade(true);
            imageLoader.enqueue(request.build());
            binder.tvSubtitle.setText(item.getName());
            // The MAC goes in the title and the name in the subtitle.
            binder.tvTitle.setText(item.getMac());

            TextView tvValue = binder.tvValue;
            // A selected printer offers disconnect and any other offers connect; tvValue's
            // selected state mirrors the same flag, so its style matches its label.
            if (item.isSelected()) {
                string = getContext().getString(R.string.search_printer_click_disconnect);
            } else {
                string = getContext().getString(R.string.search_printer_click_connect);
            }
            tvValue.setText(string);
            binder.tvValue.setSelected(item.isSelected());

            // A new listener is attached on each bind, so a tap always refers to the entity this
            // row currently shows.
            ViewClickUtil.singleClick(binder.tvValue, 0L, false, new PrinterClickListener(this, item), 3);
            binder.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Static accessor for the private callback, used by PrinterClickListener.
     */
    public static final Function1 getOpeCallback(PrinterAdapter adapter) {
        return adapter.opeCallback;
    }
}
