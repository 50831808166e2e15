package com.evbelor.hmark.toc.model.bean.insert;

import g.t.c.k_2;

/**
 * qrcode insert data
 */
public final class QrCodeInsertElement implements IInsertElement {
    /**
     * Set once in the constructor and never reassigned; there is no setter.
     */
    private final String content;

    public QrCodeInsertElement(final String content) {
        k_2.f(content, "content");
        this.content = content;
    }

    public final String getContent() {
        return content;
    }
}
