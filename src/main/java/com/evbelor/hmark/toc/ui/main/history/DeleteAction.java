/*
 * Action run by the delete button of the history confirm dialog. It passes the selected items,
 * captured when the dialog was set up, to the fragment's view model through the static accessor,
 * then returns Unit.
 */
package com.evbelor.hmark.toc.ui.main.history;

import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteAction extends Lambda implements Function0 {

    final HistoryContentFragment fragment;

    final List<TemplateLocalHistoryItem> items;

    DeleteAction(final HistoryContentFragment fragment, final List<TemplateLocalHistoryItem> items) {
        super(0);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        HistoryContentFragment.getViewModelOf(fragment).deleteHistory(items);
        return Unit.INSTANCE;
    }
}
