package com.evbelor.hmark.toc.model.bean.insert;

import g.t.c.k_2;

/**
 * stick insert data
 */
public final class StickInsertElement implements IInsertElement {
    /**
     * Set once in the constructor and never reassigned; there is no setter.
     */
    private final String imagePath;

    public StickInsertElement(final String imagePath) {
        k_2.f(imagePath, "imagePath");
        this.imagePath = imagePath;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
