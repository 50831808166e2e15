/*
 * Runs as a no-argument Kotlin function for one row of the consumables list. It reads the row's
 * item and the app-wide message value. It then either selects the item through the fragment's view
 * model or shows a white-text toast with the unsupported tip.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConsumableItemSelectAction extends Lambda implements Function0 {
    final ConsumablesDataAdapter adapter;
    final int position;
    final LabelSetFromConsumablesDataMyFragment fragment;

    @Override
    public Object invoke() {
        // The item is read from the adapter at run time, using the position captured when the
        // click arrived.
        ConsumablesItem consumablesItem = (ConsumablesItem)this.adapter.getData().get(this.position);
        // The message LiveData is read once at click time without observing it, so the checks use
        // whatever value it holds at that moment.
        String string = (String)App.Companion.getMessageLiveData().getValue();
        // A null message value becomes "" so the catalog checks always receive a string.
        if (string == null) {
            string = "";
        }
        // Only items whose paper type code is 1 and that pass both catalog checks can be selected.
        if (1 == consumablesItem.getPaperTypeCode() && PrinterCatalog.INSTANCE.isHeightValid(string, consumablesItem.getWidth()) && PrinterCatalog.INSTANCE.isWidthValid(string, consumablesItem.getHeight())) {
            // The item is looked up again by position and passed to selectConsumablesItem with the
            // same string the checks used.
            LabelSetFromConsumablesDataMyFragment.viewModelOf(this.fragment).selectConsumablesItem((ConsumablesItem)this.adapter.getData().get(this.position), string);
        } else {
            // Every other item leaves the selection unchanged and only shows the unsupported tip.
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWhiteTextToast(), R.string.label_set_from_consumables_un_support_tips);
        }
        return kotlin.Unit.INSTANCE;
    }

    ConsumableItemSelectAction(ConsumablesDataAdapter consumablesDataAdapter, int position, LabelSetFromConsumablesDataMyFragment labelSetConsumablesFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.adapter = consumablesDataAdapter;
        this.position = position;
        this.fragment = labelSetConsumablesFragment;
    }
}
