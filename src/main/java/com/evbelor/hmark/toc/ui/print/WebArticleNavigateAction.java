/*
 * Opens the in-app web page route for a help article, titled with the activity's position-error
 * link string. The title and the address travel as the extras named title and Url.
 */
package com.evbelor.hmark.toc.ui.print;

import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;

final class WebArticleNavigateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final PrintPreviewActivity this$0;

    WebArticleNavigateAction(PrintPreviewActivity printPreviewActivity) {
        super(0);
        this.this$0 = printPreviewActivity;
    }

    public Object invoke() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web").withString("title", this.this$0.getString(R.string.printer_exception_position_error_link)).withString("Url", "https://docs.example/help/article-info.html?id=21").navigation();
        return Unit.INSTANCE;
    }
}
