/*
 * Runs when the privacy link span is tapped. It installs a single-click handler on the agreement
 * title view, and that handler opens the privacy policy page.
 */
package com.evbelor.hmark.toc.ui.register;

import com.evbelor.hmark.toc.binding.RegisterBaseBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicySpanAction extends Lambda implements Function0 {
    final RegisterBaseBinding binding;
    final RegisterActivity activity;

    @Override
    public Object invoke() {
        ViewClickUtil.singleClick(binding.mTvTitle, 0L, new PrivacyPolicyClickAction(activity), 1);
        return Unit.INSTANCE;
    }

    PrivacyPolicySpanAction(RegisterBaseBinding binding, RegisterActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }
}
