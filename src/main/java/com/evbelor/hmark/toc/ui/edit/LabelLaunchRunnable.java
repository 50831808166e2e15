/*
 * Runnable that, when run, launches a LabelTemplateFillJob coroutine for the activity and its
 * layout binding on the main dispatcher.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

public final class LabelLaunchRunnable implements Runnable {
    public final EditLabelActivity activity;
    public final EditorLayoutBaseBinding binding;

    public LabelLaunchRunnable(EditLabelActivity activity, EditorLayoutBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        EditLabelActivity owner = activity;
        EditorLayoutBaseBinding layout = binding;
        int defaultFlag = EditLabelActivity.DEFAULT_FLAG;
        kotlinx.coroutines.Dispatchers dispatcherFlag = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The first argument is the CoroutineScope the job lives in, built from the activity.
        // CoroutineStart.DEFAULT schedules the job right away on Dispatchers.Main rather than
        // waiting for an explicit start.
        kotlinx.coroutines.BuildersKt.launch(HPRTAndroidSDK.d_2.g0(owner), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LabelTemplateFillJob(owner, layout, null));
    }
}
