/*
 * Immutable insert element that stores the path of an inserted image; a null path is rejected when
 * the element is constructed.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.Intrinsics;

/**
 * image insert data
 */
public final class ImageInsertElement implements IInsertElement {
    private final String imagePath;

    public ImageInsertElement(final String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
    }

    public final String getImagePath() {
        return imagePath;
    }
}
