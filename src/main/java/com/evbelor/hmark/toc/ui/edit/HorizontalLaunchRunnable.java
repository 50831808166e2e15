package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

/**
 * Starts InitElementsCoroutine for the horizontal editor when run.
 */
public final class HorizontalLaunchRunnable implements Runnable {
    public final EditHorizontalActivity activity;
    public final BarEditorBinding binding;

    public HorizontalLaunchRunnable(EditHorizontalActivity activity, BarEditorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        EditHorizontalActivity owner = activity;
        BarEditorBinding editorBinding = binding;
        int defaultCode = EditHorizontalActivity.DEFAULT_CODE;
        int dispatcherFlag = h.a.o0.a;
        // Activity and binding are captured at construction; the coroutine gets those same
        // instances.
        h.a.e_2.l(HPRTAndroidSDK.d_2.g0(owner), h.a.n2.q.a_5, null, new InitElementsCoroutine(owner, editorBinding, null), 2, null);
    }
}
