/*
 * Runs a saved search again when a history entry is tapped. It passes the entry's text to the
 * shared view model's search, then reloads template data for the currently selected model. The
 * entry is looked up by the captured position only when invoke runs.
 */
package com.evbelor.hmark.toc.ui.template.search;

import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchHistoryClickAction extends Lambda<Unit> implements Function0<Unit> {
    final TemplateFunSearchFragment owner;
    final TemplateSearchHistoryAdapter adapter;
    final int position;

    @Override
    public Unit invoke() {
        TemplateFunSearchFragment.accessViewModel(owner)
                .search(((TemplateSearchHistoryEntity) adapter.getData().get(position)).getSearch());
        TemplateFunViewModel viewModel = TemplateFunSearchFragment.accessViewModel(owner);
        Object model = App.getModelSelect().getValue();
        // The selected model must already be set: checkNotNull throws on null before the value is
        // cast to String.
        Intrinsics.checkNotNull(model);
        viewModel.loadTemplateData((String) model, 0, 1);
        return Unit.INSTANCE;
    }

    SearchHistoryClickAction(TemplateFunSearchFragment owner, TemplateSearchHistoryAdapter adapter, int position) {
        super(0);
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }
}
