/*
 * Immutable insert element that stores the image path of a stick insert; a null path is rejected
 * when the element is constructed.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.Intrinsics;

/**
 * stick insert data
 */
public final class StickInsertElement implements IInsertElement {
    private final String imagePath;

    public StickInsertElement(final String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
