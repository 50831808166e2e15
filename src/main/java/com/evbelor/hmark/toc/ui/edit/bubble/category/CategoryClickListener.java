/*
 * Forwards a tap on a category row to BubbleCategoryFragment.onCategoryClicked with the category
 * found in the adapter's data at that position.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.category;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.BubbleCategoryAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;

public final class CategoryClickListener implements OnItemClickListener {
    public final BubbleCategoryFragment fragment;
    public final BubbleCategoryAdapter signedAdapter;

    public CategoryClickListener(BubbleCategoryFragment fragment, BubbleCategoryAdapter signedAdapter) {
        this.fragment = fragment;
        this.signedAdapter = signedAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter noName_0, View view, int position) {
        // The action is a Kotlin function passed to ViewClickUtil.singleClick, hence the
        // Unit.INSTANCE return. The position is looked up in the adapter's data only when the
        // action runs.
        ViewClickUtil.singleClick(view, 0L, () -> {
            BubbleCategoryFragment.onCategoryClicked(fragment, signedAdapter.getData().get(position));
            return Unit.INSTANCE;
        }, 1);
    }
}
