/*
 * Immutable insert element that wraps one BubbleEntity; unlike the string-based elements, its
 * constructor stores the value without a null check.
 */
package com.evbelor.hmark.toc.model.bean.insert;

import com.evbelor.hmark.toc.model.entity.BubbleEntity;

/**
 * bubble insert data
 */
public final class BubbleInsertElement implements IInsertElement {
    private final BubbleEntity bubbleEntity;

    public BubbleInsertElement(final BubbleEntity bubbleEntity) {
        this.bubbleEntity = bubbleEntity;
    }

    public final BubbleEntity getBubbleEntity() {
        return bubbleEntity;
    }
}
