/*
 * Declares stick storage: a suspend-style insert returning the row id, and a read of the sticks
 * whose printer size does not exceed a limit.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.StickEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface StickDao {
    Object insertStick(StickEntity stickEntity,
            Continuation<? super Long> continuation);

    Object getSticksByMaxPrinterSize(int maxPrinterSize, Continuation<? super List<StickEntity>> continuation);

}
