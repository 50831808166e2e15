package com.evbelor.hmark.toc.ui.edit;

/**
 * Starts InitDataCoroutine for the vertical editor when run.
 */
public final class VerticalLaunchRunnable implements Runnable {
    public final EditVerticalActivity activity;

    public VerticalLaunchRunnable(EditVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditVerticalActivity owner = activity;
        int requestNone = EditVerticalActivity.REQUEST_NONE;
        int dispatcherFlag = h.a.o0.a;
        h.a.e_2.l(HPRTAndroidSDK.d_2.g0(owner), h.a.n2.q.a_5, null, new InitDataCoroutine(owner, null), 2, null);
    }
}
