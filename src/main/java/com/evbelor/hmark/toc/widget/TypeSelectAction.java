package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.adapter.TypeSelectAdapter;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls dismiss() on the popup first, then passes the return value of the item at position to the select
 * callback.
 */
final class TypeSelectAction extends Lambda<Unit> implements Function0<Unit> {
    final TypeSelectAdapter adapter;
    final TypeSelectPopup popup;
    final int position;

    @Override
    public Unit invoke() {
        this.popup.dismiss();
        TypeSelectPopup.getSelectCallback(this.popup).invoke(((TypeSelectItem) this.adapter.getData().get(this.position)).getReturnValue());
        return Unit.INSTANCE;
    }

    TypeSelectAction(TypeSelectPopup popup, TypeSelectAdapter adapter, int position) {
        super(0);
        this.popup = popup;
        this.adapter = adapter;
        this.position = position;
    }
}
