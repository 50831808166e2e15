/*
 * Declares font storage: an insert returning the row id, a read of all fonts, and a delete by id
 * that returns how many rows were removed.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.FontEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FontDao {

    Object insertFont(FontEntity fontEntity,
            Continuation<? super Long> continuation);

    Object getAllFonts(Continuation<? super List<FontEntity>> continuation);

    Object deleteFontById(int fontId, Continuation<? super Integer> continuation);


}
