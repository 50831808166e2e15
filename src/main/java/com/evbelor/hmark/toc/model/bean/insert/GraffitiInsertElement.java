/*
 * Immutable insert element that stores the path of a graffiti image; a null path is rejected when
 * the element is constructed.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.Intrinsics;

/**
 * graffiti insert data
 */
public final class GraffitiInsertElement implements IInsertElement {
    private final String imagePath;

    public GraffitiInsertElement(final String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
    }

    public final String getImagePath() {
        return imagePath;
    }

}
