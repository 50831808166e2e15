/*
 * Runnable that, when run, asks the editor to scroll so the given element's on-screen bounds
 * become visible.
 */
package com.evbelor.complexeditor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRectRunnable implements Runnable {
    public final BarEditor editor;
    public final View target;

    public RequestRectRunnable(BarEditor barEditor, View elementView) {
        this.editor = barEditor;
        this.target = elementView;
    }

    @Override
    public final void run() {
        int noFlags = BarEditor.NO_FLAGS;
        Intrinsics.checkNotNullParameter(editor, "this$0");
        // The target must also implement Element, or the cast throws; its bounds are read when the
        // task runs, not when it is created.
        editor.requestRectangleOnScreen(((com.evbelor.complexeditor.element.base.api.Element) target).getBounds());
    }
}
