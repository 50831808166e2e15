/*
 * Unchecked exception that carries a printer model string, read back through getPrinterModel; the
 * no-argument super() leaves its message and cause null.
 */
package com.evbelor.hmark.toc.exception;

public final class PrinterModelException extends RuntimeException {
    private final String printerModel;

    public PrinterModelException(String printerModel) {
        super();
        this.printerModel = printerModel;
    }

    public final String getPrinterModel() {
        return printerModel;
    }
}
