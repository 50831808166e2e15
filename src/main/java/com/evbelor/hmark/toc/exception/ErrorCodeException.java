/*
 * Unchecked exception that carries an integer code, read back through getCode; no message is set.
 */
package com.evbelor.hmark.toc.exception;

public final class ErrorCodeException extends RuntimeException {
    private final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
