/*
 * Deferred connection step holding a path and a name; invoking it passes both to the activity's
 * static connectSelected. ConnectionCheckAction stores one while a connection is already under
 * way.
 */
package com.evbelor.hmark.toc.ui.print;

import kotlin.Unit;

final class PrintFileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final String $name;
    final String $path;
    final PrintPreviewActivity this$0;

    PrintFileAction(PrintPreviewActivity printPreviewActivity, String str, String str2) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$path = str;
        this.$name = str2;
    }

    public Object invoke() {
        PrintPreviewActivity.connectSelected(this.this$0, this.$path, this.$name);
        return Unit.INSTANCE;
    }
}
