/*
 * Editor-action listener for the search field. Every action is wrapped in a SearchTextSubmitAction
 * and passed to ViewClickUtil.singleClick; that action ignores every id but search.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evbelor.lib.mvvm.util.ViewClickUtil;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final LabelSetFromConsumablesSearchFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int defaultType = LabelSetFromConsumablesSearchFragment.DEFAULT_TYPE;
        // Returning true only for search marks that action as consumed; other actions keep the
        // editor's default handling.
        ViewClickUtil.singleClick(view, 0L, new SearchTextSubmitAction(actionId, this.fragment, view), 1);
        // 3 is EditorInfo.IME_ACTION_SEARCH
        return actionId == 3;
    }

    public SearchEditorActionListener(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment) {
        this.fragment = labelSetFromConsumablesSearchFragment;
    }
}
