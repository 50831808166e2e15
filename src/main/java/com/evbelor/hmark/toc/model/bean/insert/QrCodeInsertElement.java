/*
 * Immutable insert element that carries the text content for a QR code; a null content fails in
 * the constructor.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import kotlin.jvm.internal.Intrinsics;

/**
 * qrcode insert data
 */
public final class QrCodeInsertElement implements IInsertElement {
    private final String content;

    public QrCodeInsertElement(final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return content;
    }
}
