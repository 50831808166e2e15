/*
 * Click handler for one font row: it holds the adapter and the FontItem it was built with. When
 * invoked, it ignores its argument, passes that item to the adapter's callback and returns Unit.
 */
package com.evbelor.hmark.toc.adapter;

import com.evbelor.hmark.toc.model.bean.FontItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FontClickAction extends Lambda implements Function1 {
    final FontAdapter adapter;
    final FontItem item;

    FontClickAction(FontAdapter adapter, FontItem fontItem) {
        super(1);
        this.adapter = adapter;
        this.item = fontItem;
    }

    @Override
    public Object invoke(Object obj) {
        Function1 callback = FontAdapter.getCallback(this.adapter);
        FontItem fontItem = this.item;
        callback.invoke(fontItem);
        return Unit.INSTANCE;
    }
}
