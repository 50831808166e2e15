/*
 * A deferred click action for a category row: when invoked, it looks up the category at the
 * captured position and passes it to StickCategoryFragment.selectCategory.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category;

import com.evbelor.hmark.toc.adapter.StickCategoryAdapter;
import com.evbelor.hmark.toc.model.bean.StickCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectCategoryAction extends Lambda implements Function0 {
    final StickCategoryFragment fragment;

    final StickCategoryAdapter adapter;

    final int position;

    SelectCategoryAction(StickCategoryFragment fragment, StickCategoryAdapter adapter, int position) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // Function0
    public Object invoke() {
        // The position is looked up in the adapter's data as it is when invoke runs, so it must
        // still be in range then, or get throws.
        StickCategoryFragment.selectCategory(this.fragment, (StickCategory) this.adapter.getData().get(this.position));
        return Unit.INSTANCE;
    }
}
