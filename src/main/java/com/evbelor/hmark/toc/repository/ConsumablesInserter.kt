package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.model.entity.ConsumablesEntity
import com.evbelor.hmark.toc.model.local.ConsumablesDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun insertLocalConsumables(
    consumablesDao: ConsumablesDao,
    selected: Int,
    entityId: String,
    width: Int,
    dimension: String,
    height: Int,
    type: Int
): Flow<ConsumablesEntity?> = flow {
    // The body runs on each collection, so every collect inserts again with a fresh timestamp.
    val entity = ConsumablesEntity(
        selected = selected,
        entityId = entityId,
        width = width,
        dimension = dimension,
        height = height,
        type = type,
        timestamp = System.currentTimeMillis()
    )

    // A non-positive row id means the insert failed
    val newRowId = consumablesDao.insertConsumable(entity)
    // The emitted entity is the one built here, not reread from the database.
    emit(if (newRowId > 0) entity else null)
}
