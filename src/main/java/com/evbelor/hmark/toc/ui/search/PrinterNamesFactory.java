/*
 * Reads the printer name white list only when invoke runs, not when INSTANCE is created. Each call
 * repeats the read, so a caller that wants one list must keep the result.
 */
package com.evbelor.hmark.toc.ui.search;

import com.evbelor.hmark.toc.config.BluetoothFilterWhiteList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The device name prefixes that count as printers: the remote white list, or the bundled models
 * when it is missing.
 */
final class PrinterNamesFactory extends Lambda implements Function0 {
    public static final PrinterNamesFactory INSTANCE = new PrinterNamesFactory();

    PrinterNamesFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BluetoothFilterWhiteList.getWhiteList();
    }
}
