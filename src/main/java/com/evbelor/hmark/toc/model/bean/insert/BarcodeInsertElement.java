/*
 * Immutable insert element that carries the text content for a barcode; a null content is rejected
 * when the element is built.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.Intrinsics;

/**
 * barcode insert data
 */
public final class BarcodeInsertElement implements IInsertElement {
    private final String content;

    public BarcodeInsertElement(final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return content;
    }
}
