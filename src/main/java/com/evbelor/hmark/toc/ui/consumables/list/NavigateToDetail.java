/*
 * Opens the consumables detail screen for one list row, keeping the adapter and the row position
 * captured when the row was tapped.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.bean.ConsumablesSection;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class NavigateToDetail extends Lambda implements kotlin.jvm.functions.Function0 {
    final ConsumablesAdapter adapter;
    final int position;

    NavigateToDetail(ConsumablesAdapter consumablesAdapter, int position) {
        super(0);
        adapter = consumablesAdapter;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // The row's ConsumablesSection is read from the adapter when invoke runs. ARouter
        // navigates to /App/ConsumablesDetail, passing the item's spec code as spec_code, only
        // when the section's data is a ConsumablesItem, so other rows do nothing.
        Object model = ((ConsumablesSection) adapter.getData().get(position)).getData();
        if (model instanceof ConsumablesItem) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ConsumablesDetail")
                    .withString("spec_code", ((ConsumablesItem) model).getSpecCode())
                    .navigation();
        }
        return Unit.INSTANCE;
    }
}
