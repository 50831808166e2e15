/*
 * Unchecked marker exception with no fields, message or cause of its own.
 */
package com.evbelor.hmark.toc.exception;

public final class SessionException extends RuntimeException {
}
