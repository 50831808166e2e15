// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry
// serves. The analytics calls the app makes do nothing here.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        /**
         * Umeng's enum also has MANUAL and legacy modes.
         */
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
