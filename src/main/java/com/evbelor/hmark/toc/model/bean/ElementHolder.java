/*
 * Wraps an editor Element together with a doubleClick flag, and both are fixed once constructed.
 * The one-argument constructor defaults the flag to false. The mask form forces false when bit 2
 * is set.
 */
package com.evbelor.hmark.toc.model.bean;

import com.evbelor.complexeditor.element.base.api.Element;

public final class ElementHolder {

    private final Element element;

    private final boolean doubleClick;

    public ElementHolder(Element element) {
        this(element, false);
    }

    public ElementHolder(Element element, boolean doubleClick) {
        this.element = element;
        this.doubleClick = doubleClick;
    }

    /**
     * Mask 2 stores false whatever doubleClick was passed, and mask 0 keeps the argument.
     */
    public ElementHolder(Element element, boolean doubleClick, int mask) {
        if ((mask & 2) != 0) {
            doubleClick = false;
        }
        this.element = element;
        this.doubleClick = doubleClick;
    }

    public final boolean getDoubleClick() {
        return this.doubleClick;
    }

    public final Element getElement() {
        return this.element;
    }
}
