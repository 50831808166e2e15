/*
 * Starts a printer connection for a given path and name, or defers it while another connection is
 * in progress. The deferred step is a PrintFileAction holding the same path and name, stored on
 * the activity for later.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.widget.LoadingDialog;

import kotlin.Unit;

final class ConnectionCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final String $name;
    final String $path;
    final PrintPreviewActivity this$0;

    ConnectionCheckAction(PrintPreviewActivity printPreviewActivity, String str, String str2) {
        super(0);
        this.this$0 = printPreviewActivity;
        this.$path = str;
        this.$name = str2;
    }

    /**
     * Only a live-data value equal to Boolean.TRUE defers; null or false goes straight to
     * connectPrinter with false as the third argument.
     */
    public Object invoke() {
        // While a connection is in progress, the connect request waits behind a loading dialog
        if (kotlin.jvm.internal.Intrinsics.areEqual(ConnectService.Companion.getConnectingLiveData().getValue(), Boolean.TRUE)) {
            // When run later, this PrintFileAction passes the same path and name to
            // connectSelected.
            PrintPreviewActivity.setPendingConnectAction(this.this$0, new PrintFileAction(this.this$0, this.$path, this.$name));
            LoadingDialog loadingDialogOf = PrintPreviewActivity.getLoadingDialogOf(this.this$0);
            loadingDialogOf.setMessageRes(R.string.preparing);
            loadingDialogOf.show();
        } else {
            PrintPreviewActivity.getSearchViewModelOf(this.this$0).connectPrinter(this.$path, this.$name, false);
        }
        return Unit.INSTANCE;
    }
}
