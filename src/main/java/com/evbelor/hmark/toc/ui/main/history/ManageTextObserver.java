/*
 * Observes the view mode and sets the tvDate text in the HistoryFragment binding. Mode 2 shows the
 * completed label, and any other value, null included, shows the manage label.
 */
package com.evbelor.hmark.toc.ui.main.history;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.HistoryBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

public final class ManageTextObserver implements Observer {
    public ManageTextObserver(final HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object selectMode) {
        final BaseVBFragment<?> owner = fragment;
        final Integer selectMode2 = (Integer) selectMode;
        final int FROM_DEFAULT = HistoryFragment.FROM_DEFAULT;
        ((HistoryBindingBase) owner.getBinding()).tvDate.setText((selectMode2 == null || selectMode2 != 2) ? R.string.history_manage : R.string.history_completed);
    }

    public final HistoryFragment fragment;
}
