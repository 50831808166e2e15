/*
 * Runs one tap on a history list item. In delete mode the tap toggles the item's selection,
 * mirrors it on the item view and recomputes the select-all icon. Otherwise it checks the item's
 * editor type and size against what PrinterCatalog reports for the address held in App's message
 * LiveData. It then either shows a not-supported tip or passes the item to the view model's
 * analyseHistory.
 */
package com.evbelor.hmark.toc.ui.main.history;

import android.view.View;
import android.widget.ImageView;

import com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;
import com.evbelor.hmark.toc.widget.TipDialog;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemClickAction extends Lambda implements Function0 {

    final TemplateHistoryAdapter adapter;

    final int position;

    final View itemView;

    final HistoryContentFragment fragment;

    ItemClickAction(TemplateHistoryAdapter adapter, int pos, View v, HistoryContentFragment fragment) {
        super(0);
        this.adapter = adapter;
        this.position = pos;
        this.itemView = v;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The position is the one captured at click time and is read from the adapter's current
        // data.
        final TemplateLocalHistoryItem item = (TemplateLocalHistoryItem)this.adapter.getData().get(this.position);
        String address = (String) App.Companion.getMessageLiveData().getValue();
        // A missing address becomes an empty string, so PrinterCatalog never receives null.
        if (address == null) {
            address = "";
        }
        if (item.getDeleteMode()) {
            item.setSelected(!item.getSelected());
            this.itemView.setSelected(item.getSelected());
            final ImageView mIvSelectAll = fragment.getBinding().mIvSelectAll;
            final List<TemplateLocalHistoryItem> data = this.adapter.getData();
            boolean allSelected = true;
            // An empty list counts as all selected. Otherwise the loop stops at the first
            // unselected item. For example, with three items of which two are selected after the
            // toggle, the icon ends up unselected.
            if (data instanceof Collection && data.isEmpty()) {
                allSelected = true;
            } else {
                for (final Object element : data) {
                    if (!((TemplateLocalHistoryItem)element).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            mIvSelectAll.setSelected(allSelected);
            return Unit.INSTANCE;
        }

        // Open only templates whose editor type the connected printer supports
        if (((item.getEditorType() != 2) ||
                !(PrinterCatalog.INSTANCE.hasTypeOne(address) &&
                        PrinterCatalog.INSTANCE.isHeightValid(address, item.getWidth()) &&
                        PrinterCatalog.INSTANCE.isWidthValid(address, item.getHeight()))) &&
                ((item.getEditorType() != 3) || !PrinterCatalog.INSTANCE.hasTypeTwo(address)) &&
                ((item.getEditorType() != 1) || !PrinterCatalog.INSTANCE.hasTypeThree(address))) {
            // The tip appears when none of these holds: type 2 with hasTypeOne and both size
            // checks passing, type 3 with hasTypeTwo, or type 1 with hasTypeThree. For example, a
            // type 3 item while hasTypeTwo is false shows the tip.
            final TipDialog confirmDialog3 = HistoryContentFragment.getTipDialog(fragment);
            confirmDialog3.setMessageRes(R.string.history_content_un_support_history);
            TipDialog.setConfirmButton$default(confirmDialog3, R.string.i_know, null, 2);
            confirmDialog3.show();

        } else {
            HistoryContentFragment.getViewModelOf(fragment).analyseHistory(item);
        }
        return Unit.INSTANCE;
    }

}
