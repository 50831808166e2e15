/*
 * Centres a text element inside its template rectangle after the rectangle's position and size are
 * scaled by scale. It uses the element's measured size at the moment run() executes.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import com.evbelor.complexeditor.item.TextElement;

/**
 * Centres a text element inside the scaled bounds of its template item.
 */
public final class TextElementPositioner implements Runnable {

    public final TemplateText text;
    public final float scale;
    public final TextElement element;

    @Override
    public final void run() {
        float freeWidth = text.getWidth() * scale - element.getMeasuredWidth();
        float half = 2;
        // This is half the vertical slack. For example, y=5, height=40, scale=1.5 and measured
        // height 20 give (60-20)/2=20, so translationY is 7.5+20=27.5.
        float offsetY = (text.getHeight() * scale - element.getMeasuredHeight()) / half;
        element.setTranslationX(text.getX() * scale + freeWidth / half);
        element.setTranslationY(text.getY() * scale + offsetY);
    }

    public TextElementPositioner(TemplateText text, float scale, TextElement element) {
        this.text = text;
        this.scale = scale;
        this.element = element;
    }
}
