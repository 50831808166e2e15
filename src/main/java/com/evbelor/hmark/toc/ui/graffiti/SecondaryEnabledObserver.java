/*
 * Observes a Boolean LiveData and mirrors each new value onto the sample text's enabled state for
 * one graffiti binding.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.GraffitiBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryEnabledObserver implements Observer {
    public final GraffitiBinding binding;

    public SecondaryEnabledObserver(GraffitiBinding graffitiBinding) {
        this.binding = graffitiBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = GraffitiActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
        // Only an exact Boolean.TRUE enables the view; false or a null value disables it, and a
        // non-Boolean value fails the cast.
        this.binding.sampleText.setEnabled(Intrinsics.areEqual((Boolean) obj, Boolean.TRUE));
    }
}
