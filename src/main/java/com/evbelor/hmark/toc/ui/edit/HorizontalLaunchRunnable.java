/*
 * Runnable that passes the activity and binding it captured at construction to
 * InitElementsCoroutineKt.launchInitElements, so element setup starts only when run is called.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.BarEditorBinding;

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
        kotlinx.coroutines.Dispatchers dispatcherFlag = kotlinx.coroutines.Dispatchers.INSTANCE;
        // All the work, including which coroutine is started, belongs to launchInitElements; run
        // only forwards the two captured references.
        InitElementsCoroutineKt.launchInitElements(owner, editorBinding);
    }
}
