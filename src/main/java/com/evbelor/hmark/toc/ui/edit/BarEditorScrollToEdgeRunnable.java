/*
 * Asks the BarEditor's ancestors, through requestRectangleOnScreen, to scroll so that the editor's
 * right edge is visible each time run is called.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.evbelor.complexeditor.BarEditor;

public final class BarEditorScrollToEdgeRunnable implements Runnable {
    public final BarEditor barEditor;

    public BarEditorScrollToEdgeRunnable(BarEditor barEditor) {
        this.barEditor = barEditor;
    }

    @Override
    public final void run() {
        ViewGroup editor = barEditor;

        // The rectangle has zero width at x = getRight(), so only a vertical line spanning top to
        // bottom is requested.
        editor.requestRectangleOnScreen(new Rect(editor.getRight(), editor.getTop(), editor.getRight(), editor.getBottom()));
    }
}
