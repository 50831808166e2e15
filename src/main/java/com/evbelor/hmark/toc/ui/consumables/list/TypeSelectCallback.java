/*
 * Receives the value chosen in the type popup, stores it as the activity's selectedType, shows it
 * in tvEmpty and reloads the list for it.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import android.widget.TextView;

import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class TypeSelectCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final ConsumablesListActivity activity;

    TypeSelectCallback(ConsumablesListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        ConsumablesListActivity.access$setSelectedType(this.activity, it);
        TextView typeView = this.activity.getBinding().tvEmpty;
        String selectedType = ConsumablesListActivity.access$getSelectedType(this.activity);
        // A null value, which is the all entry, is shown as the R.string.all text, while a series
        // model is shown as itself.
        typeView.setText(
            selectedType == null ? this.activity.getString(R.string.all) : selectedType
        );
        ConsumablesListActivity.access$getViewModel(this.activity).loadConsumables(it);
        return Unit.INSTANCE;
    }
}
