package com.evbelor.hmark.toc.ui.edit;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;

/**
 * Starts LabelTemplateFillJob for the label editor when run.
 */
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
        int dispatcherFlag = h.a.o0.a;
        // Activity and layout are captured at construction, not read again when run.
        h.a.e_2.l(HPRTAndroidSDK.d_2.g0(owner), h.a.n2.q.a_5, null, new LabelTemplateFillJob(owner, layout, null), 2, null);
    }
}
