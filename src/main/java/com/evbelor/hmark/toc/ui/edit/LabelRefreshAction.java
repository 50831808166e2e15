/*
 * No-argument callback that calls EditLabelActivity.dismissAndExit on the captured activity and
 * returns Unit, as Function0 requires.
 */
package com.evbelor.hmark.toc.ui.edit;

import kotlin.jvm.functions.Function0;

final class LabelRefreshAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final EditLabelActivity activity;

    LabelRefreshAction(EditLabelActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        EditLabelActivity.dismissAndExit(activity);
        return kotlin.Unit.INSTANCE;
    }
}
