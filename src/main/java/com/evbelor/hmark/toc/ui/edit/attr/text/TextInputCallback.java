/*
 * Receives the text confirmed in the input popup, stores it on the held text element and dismisses
 * the popup.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.model.bean.ElementHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextInputCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final ElementHolder holder;
    final TextAttrFragment2 owner;

    TextInputCallback(ElementHolder elementHolder, TextAttrFragment2 textAttrFragment) {
        super(1);
        holder = elementHolder;
        owner = textAttrFragment;
    }

    @Override
    public Object invoke(Object input) {
        String str = (String) input;
        // The element is cast without a check; TextAttrFragment2.onElementChanged creates this
        // callback only for TextElement holders.
        Intrinsics.checkNotNullParameter(str, "str");
        ((TextElement) holder.getElement()).setText(str);
        TextAttrFragment2.getPopup(owner).dismiss();
        return Unit.INSTANCE;
    }
}
