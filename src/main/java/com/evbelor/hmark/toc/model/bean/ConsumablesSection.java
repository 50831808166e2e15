package com.evbelor.hmark.toc.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class ConsumablesSection implements SectionEntity {

    private final Object data;

    /**
     * -99 for a header (String data), -100 for a normal item.
     */
    @Override
    public int getItemType() {
        // Any non-String data, null included, is reported as an item (-100).
        return this.data instanceof String ? -99 : -100;
    }

    public ConsumablesSection(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    /** A String data is a section header. */
    @Override
    public boolean isHeader() {
        return this.data instanceof String;
    }
}
