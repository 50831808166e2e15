package com.evbelor.hmark.toc.ui.edit.attr.text;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.model.bean.ElementHolder;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Receives the text entered in the popup, writes it to the element, then dismisses the popup.
 */
final class TextInputCallback extends l_2 implements g.t.b.l_2 {
    final ElementHolder holder;
    final TextAttrFragment2 owner;

    TextInputCallback(ElementHolder elementHolder, TextAttrFragment2 textAttrFragment) {
        super(1);
        holder = elementHolder;
        owner = textAttrFragment;
    }

    @Override
    public Object e(Object input) {
        String str = (String) input;
        k_2.f(str, "str");
        ((TextElement) holder.getElement()).setText(str);
        TextAttrFragment2.getPopup(owner).dismiss();
        return m_2.a;
    }
}
