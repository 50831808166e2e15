/*
 * Holds the graffiti binding from construction. On each click it checks that the binding is not
 * null, which throws otherwise, before calling the sketchpad's redo.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that brings back the stroke last taken back on the sketchpad of the binding
 * passed in.
 */
public final class RedoClickListener implements View.OnClickListener {
    public final GraffitiBinding binding;

    public RedoClickListener(GraffitiBinding graffitiBinding) {
        this.binding = graffitiBinding;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        this.binding.sketchpad.redo();
    }
}
