/*
 * Shows bubble categories through data binding. Each row view is bound once when its holder is
 * created. Every later convert call fetches that binding, sets the BubbleCategory on it and
 * flushes it at once.
 */
package com.evbelor.hmark.toc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.BubbleCategoryBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.BubbleCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bubble category.
 */
public final class BubbleCategoryAdapter extends BaseQuickAdapter<BubbleCategory, BaseViewHolder> {

    public BubbleCategoryAdapter() {
        super(R.layout.edit_ope_bubble_category_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BubbleCategory item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getBinding returns null unless onItemViewHolderCreated bound the row first; in that case
        // the row is left as it is.
        BubbleCategoryBinding binder = (BubbleCategoryBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {
            binder.setBubbleCategory(item);
            // Applies the new category now rather than on the next frame, so a reused row does not
            // briefly show the previous item.
            binder.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Must run before convert, because it attaches the binding that convert later reads back.
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
