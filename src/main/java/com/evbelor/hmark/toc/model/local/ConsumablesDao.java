/*
 * Declares the suspend-style operations on stored consumables: an insert returning the row id, a
 * list filtered by dimension, and a single lookup by id and dimension.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ConsumablesDao {

    Object insertConsumable(ConsumablesEntity consumablesEntity, Continuation<? super Long> continuation);


    Object getConsumablesByDimension(int dimension, Continuation<? super List<ConsumablesEntity>> continuation);

    Object getConsumableByIdAndDimension(int id, int dimension, Continuation<? super ConsumablesEntity> continuation);

}
