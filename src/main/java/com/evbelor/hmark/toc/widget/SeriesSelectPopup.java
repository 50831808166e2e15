/*
 * Wraps the series list in a popup. The constructor builds the view, wires the close icon and the
 * connect text, and fills the adapter once from PrinterCatalog's series names. The popup itself
 * goes to SeriesSelectListener, so a tap on a series can close it.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evbelor.hmark.toc.adapter.SeriesSelectAdapter;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.ActionItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * The series selection as a popup over a screen: a tap on a series applies it as the selected
 * model (SeriesSelectListener) and closes the popup; "connect" closes it and runs onConnect.
 */
public final class SeriesSelectPopup extends BasePopupWindow {
    private final Function0<Unit> onConnect;

    public SeriesSelectPopup(Context context, Function0<Unit> onConnect) {
        super(context);
        this.onConnect = onConnect;
        View content = createPopupById(R.layout.series_select_activity);
        ActionItemBinding binding = DataBindingUtil.bind(content);
        setContentView(content);
        binding.tvLabel.setText(R.string.series_select_title);
        binding.ivIcon.setOnClickListener(view -> dismiss());
        TextView connect = content.findViewById(R.id.tvConnect);
        connect.setText(R.string.series_select_connect);
        // dismiss runs first, so onConnect starts with the popup already closed, and its result is
        // returned to the click helper.
        ViewClickUtil.singleClick(connect, 0L, () -> {
            dismiss();
            return this.onConnect.invoke();
        }, 1);
        // The listener gets this popup, which lets a series tap both apply the model and dismiss.
        SeriesSelectAdapter adapter = new SeriesSelectAdapter(new SeriesSelectListener(this));
        binding.setItem(adapter);
        // The items are set only here, so later catalog changes do not reach a popup that already
        // exists.
        adapter.setList(PrinterCatalog.INSTANCE.getAllSeriesNames());
    }
}
