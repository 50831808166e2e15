package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.BubbleEntity;

import java.util.List;

/**
 * Access to tb_bubble rows; BubbleDao_Impl supplies the SQL behind each method.
 */
public interface BubbleDao {

    // Inserts or replaces the bubble; resumes with the row id.
    Object insertBubble(BubbleEntity bubbleEntity, kotlin.coroutines.Continuation<? super Long> continuation);

    // Bubbles whose printer_size is at most the given size, newest first.
    Object getBubblesUpToPrinterSize(int printerSize, kotlin.coroutines.Continuation<? super List<BubbleEntity>> continuation);
}
