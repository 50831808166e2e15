package com.evbelor.hmark.toc.ui.about;

import com.evbelor.hmark.toc.binding.ToolbarLayoutBinding;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.m_2;
import g.t.b.a;
import g.t.c.l_2;

/**
 * Run when the service agreement span in tvSubtitle is clicked. It goes through the same
 * tvSubtitle click check as the privacy link.
 */
final class ServiceAgreementLinkAction extends l_2 implements a {
    final ToolbarLayoutBinding binding;
    final AboutActivity activity;


    ServiceAgreementLinkAction(ToolbarLayoutBinding binding, AboutActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object p() {
        ViewClickUtil.checkSingleClick(this.binding.tvSubtitle, 0L, new ServiceAgreementAction(this.activity), 1);
        return m_2.a;
    }
}
