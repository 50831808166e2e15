/*
 * Shows stick categories through data binding. The row is bound once when its holder is made, and
 * each convert call sets the StickCategory on that binding and applies it immediately.
 */
package com.evbelor.hmark.toc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.StickCategoryItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.StickCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stick category.
 */
public final class StickCategoryAdapter extends BaseQuickAdapter<StickCategory, BaseViewHolder> {

    public StickCategoryAdapter() {
        super(R.layout.edit_ope_stick_category_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, StickCategory item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Null when the row has no binding; in that case it is left unchanged.
        StickCategoryItemBinding binder = (StickCategoryItemBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {
            binder.setStickCategory(item);
            // Applies the new item now, so a reused row does not show the previous category for a
            // frame.
            binder.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Creates the binding that convert reads; without it, convert would do nothing.
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
