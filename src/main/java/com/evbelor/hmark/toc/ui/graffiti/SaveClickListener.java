/*
 * Click action for the save control. An empty sketchpad gets a warning toast and nothing is saved.
 * Otherwise a SaveGraffitiCoroutine is built with the binding and the activity and then launched.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.GraffitiBinding;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveClickListener extends Lambda implements Function1 {
    final GraffitiBinding $this_run;
    final GraffitiActivity $this_initView;

    @Override
    public Object invoke(Object view) {
        if (this.$this_run.sketchpad.isEmpty()) {
            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getWarningToast(), R.string.graffiti_is_empty);
        } else {
            // A new SaveGraffitiCoroutine is built and launched on every click that finds drawing
            // on the sketchpad.
            new SaveGraffitiCoroutine(this.$this_run, this.$this_initView).launch();
        }
        return Unit.INSTANCE;
    }

    SaveClickListener(GraffitiBinding binding, GraffitiActivity activity) {
        super(1);
        this.$this_run = binding;
        this.$this_initView = activity;
    }
}
