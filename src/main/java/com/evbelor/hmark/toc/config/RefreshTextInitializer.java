/*
 * Overwrites the static label strings of the SmartRefresh classic header and footer with text from
 * the app's string resources, read through the application context returned by App.Companion. The
 * fields are static, so the labels apply process-wide. They hold the strings resolved at call
 * time, so a later locale change needs another call. App.Companion must be able to return a
 * context before this runs.
 */
package com.evbelor.hmark.toc.config;

import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.intl.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class RefreshTextInitializer {
    /**
     * Each assignment stands alone, so their order does not matter; the header gets an UPDATE
     * label and the footer a NOTHING label, and neither has the other's.
     */
    public static final void initRefreshTexts() {
        // The companion is cached once in a local and queried for the context on every line.
        App.Companion companion = App.Companion;
        ClassicsHeader.REFRESH_HEADER_PULLING = companion.getContext().getString(R.string.refresh_header_pulling);
        ClassicsHeader.REFRESH_HEADER_RELEASE = companion.getContext().getString(R.string.refresh_header_release);
        ClassicsHeader.REFRESH_HEADER_LOADING = companion.getContext().getString(R.string.refresh_header_loading);
        ClassicsHeader.REFRESH_HEADER_REFRESHING = companion.getContext().getString(R.string.refresh_header_refreshing);
        ClassicsHeader.REFRESH_HEADER_FINISH = companion.getContext().getString(R.string.refresh_header_finish);
        ClassicsHeader.REFRESH_HEADER_FAILED = companion.getContext().getString(R.string.refresh_header_failed);
        ClassicsHeader.REFRESH_HEADER_UPDATE = companion.getContext().getString(R.string.refresh_header_update);
        ClassicsFooter.REFRESH_FOOTER_PULLING = companion.getContext().getString(R.string.refresh_footer_pulling);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = companion.getContext().getString(R.string.refresh_footer_release);
        ClassicsFooter.REFRESH_FOOTER_LOADING = companion.getContext().getString(R.string.refresh_footer_loading);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = companion.getContext().getString(R.string.refresh_footer_refreshing);
        ClassicsFooter.REFRESH_FOOTER_FINISH = companion.getContext().getString(R.string.refresh_footer_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = companion.getContext().getString(R.string.refresh_footer_failed);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = companion.getContext().getString(R.string.refresh_footer_nothing);
    }
}
