package com.evbelor.hmark.toc.ui.graffiti;

import android.view.View;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that brings back the stroke last taken back on the sketchpad of the binding
 * passed in.
 */
public final class ClearClickListener2 implements View.OnClickListener {
    public final GraffitiBinding binding;

    public ClearClickListener2(GraffitiBinding graffitiBinding) {
        this.binding = graffitiBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = GraffitiActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        this.binding.sketchpad.redo();
    }
}
