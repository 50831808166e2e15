/*
 * Orders consumables newest first by passing the two update times to Kotlin's compareValues in
 * swapped order; since compareValues ranks null below any value, entries without an update time
 * sort to the end.
 */
package com.evbelor.hmark.toc.labelset.recently;

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders consumables by `updateTime`, newest first.
 */
public final class ConsumablesComparator<T> implements Comparator<ConsumablesEntity> {
    @Override
    public int compare(ConsumablesEntity o1, ConsumablesEntity o2) {
        return ComparisonsKt.compareValues(o2.getUpdateTime(), o1.getUpdateTime());
    }
}
