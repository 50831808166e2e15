/*
 * Keeps the graffiti binding given to its constructor and calls the sketchpad's undo on each
 * click, with no null check of its own.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

/**
 * One tap takes back the last stroke on the sketchpad.
 */
public final class UndoClickListener implements View.OnClickListener {
    public final GraffitiBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        binding.sketchpad.undo();
    }

    public UndoClickListener(GraffitiBinding graffitiBinding) {
        this.binding = graffitiBinding;
    }
}
