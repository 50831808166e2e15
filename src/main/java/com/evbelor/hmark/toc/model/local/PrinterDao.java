/*
 * Declares printer storage in both suspend-style and blocking forms: inserts returning the row id,
 * a full read, and a delete by MAC address that returns the number of rows removed.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PrinterDao {
    /**
     * The blocking variant runs on the calling thread and returns the row id directly.
     */
    long insertPrinterBlocking(PrinterEntity printerEntity);

    Object insertPrinter(PrinterEntity printerEntity,
            Continuation<? super Long> continuation);

    Object getAllPrinters(Continuation<? super List<PrinterEntity>> continuation);

    Object deletePrinterByMac(String mac, Continuation<? super Integer> continuation);

    List<PrinterEntity> queryAllPrinters();

}
