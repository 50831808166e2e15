/*
 * Runnable that, when run, launches an InitDataCoroutine for the vertical editor activity on the
 * main dispatcher with default start.
 */
package com.evbelor.hmark.toc.ui.edit;

public final class VerticalLaunchRunnable implements Runnable {
    public final EditVerticalActivity activity;

    public VerticalLaunchRunnable(EditVerticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditVerticalActivity owner = activity;
        int requestNone = EditVerticalActivity.REQUEST_NONE;
        kotlinx.coroutines.Dispatchers dispatcherFlag = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The CoroutineScope built from the activity owns the job, so the job's lifetime follows
        // that scope, not this runnable.
        kotlinx.coroutines.BuildersKt.launch(HPRTAndroidSDK.d_2.g0(owner), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitDataCoroutine(owner, null));
    }
}
