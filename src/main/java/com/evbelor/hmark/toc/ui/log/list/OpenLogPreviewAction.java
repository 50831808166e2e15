/*
 * Navigates through ARouter to /App/LogPreview and passes the absolute path of the adapter's file
 * at the stored position as the log_path string extra.
 */
package com.evbelor.hmark.toc.ui.log.list;

import com.evbelor.hmark.toc.adapter.LogFileAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.io.File;

final class OpenLogPreviewAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final LogFileAdapter adapter;
    final int position;

    @Override
    public Object invoke() {
        // The adapter data is read when the action is invoked, not when it is created. An item
        // that is not a File throws ClassCastException.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/LogPreview")
                .withString("log_path", ((File) this.adapter.getData().get(this.position)).getAbsolutePath())
                .navigation();
        return Unit.INSTANCE;
    }

    OpenLogPreviewAction(LogFileAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }
}
