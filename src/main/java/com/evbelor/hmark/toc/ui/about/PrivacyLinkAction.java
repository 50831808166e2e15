/*
 * Action attached to the privacy range of the About subtitle. When run, it does not navigate
 * itself; it attaches a single-click handler to the whole subtitle view, and that handler opens
 * the privacy policy through PrivacyPolicyAction.
 */
package com.evbelor.hmark.toc.ui.about;

import com.evbelor.hmark.toc.binding.ToolbarLayoutBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyLinkAction extends Lambda implements Function0 {
    final ToolbarLayoutBinding binding;
    final AboutActivity activity;

    PrivacyLinkAction(ToolbarLayoutBinding binding, AboutActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewClickUtil.singleClick(this.binding.tvSubtitle, 0L, new PrivacyPolicyAction(this.activity), 1);
        return Unit.INSTANCE;
    }
}
