/*
 * Centres a date element inside its template rectangle after the rectangle is scaled by scale. It
 * reads the element's measured size at the moment run() executes.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import com.evbelor.complexeditor.item.DateElement;

/**
 * Centres a date element inside the scaled bounds of its template item.
 */
public final class DateElementPositioner implements Runnable {

    public final TemplateDate templateDate;
    public final float scale;
    public final DateElement element;

    @Override
    public final void run() {
        // This goes negative when the element is wider than the scaled box, which shifts it left
        // of the box edge. For example, x=10, width=100, scale=2 and measured width 50 give
        // translationX 20+75=95.
        float freeWidth = templateDate.getWidth() * scale - element.getMeasuredWidth();
        float half = 2;
        float offsetY = (templateDate.getHeight() * scale - element.getMeasuredHeight()) / half;
        element.setTranslationX(templateDate.getX() * scale + freeWidth / half);
        element.setTranslationY(templateDate.getY() * scale + offsetY);
    }

    public DateElementPositioner(TemplateDate templateDate, float scale, DateElement element) {
        this.templateDate = templateDate;
        this.scale = scale;
        this.element = element;
    }
}
