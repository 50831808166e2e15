/*
 * Hands the search result at a captured position to the content fragment's presenter as the chosen
 * template.
 */
package com.evbelor.hmark.toc.ui.template.search;

import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TemplateFunClickAction extends Lambda<Unit> implements Function0<Unit> {
    final TemplateFunSearchContentFragment owner;
    final TemplateFunSearchAdapter adapter;
    final int position;

    @Override
    public Unit invoke() {
        // The item is fetched from the adapter's data only at invocation, so position indexes
        // whatever list the adapter holds at that moment.
        TemplateFunSearchContentFragment.presenterOf(owner)
                .selectTemplate((TemplateFunDataItem) adapter.getData().get(position));
        return Unit.INSTANCE;
    }

    TemplateFunClickAction(TemplateFunSearchContentFragment owner, TemplateFunSearchAdapter adapter, int position) {
        super(0);
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }
}
