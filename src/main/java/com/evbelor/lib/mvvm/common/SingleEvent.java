/*
 * Wrapper that hands its content to the first caller of getContentIfNotHandled and null to every
 * later caller, while peekContent always returns it.
 */
package com.evbelor.lib.mvvm.common;

final public class SingleEvent<T> {
    private final T content;

    private boolean handled;

    public SingleEvent(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    public final T peekContent() {
        return content;
    }
}
