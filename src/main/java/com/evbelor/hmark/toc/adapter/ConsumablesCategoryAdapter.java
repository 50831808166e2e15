/*
 * Shows ConsumablesFragmentHolder items in a list, one category item layout per row. Each row's
 * view is attached to a data binding when its holder is created. On every bind, that binding gets
 * the item as its view model and applies it at once.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ConsumablesFragmentBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesFragmentHolder;

public final class ConsumablesCategoryAdapter extends BaseQuickAdapter<ConsumablesFragmentHolder, BaseViewHolder> {

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding the view here lets convert fetch the same binding with getBinding; if getBinding
        // returns null, the row is left unchanged.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public ConsumablesCategoryAdapter() {
        super(R.layout.label_set_from_consumables_category_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsumablesFragmentHolder item) {
        ConsumablesFragmentBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            // Applies the new view model now rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}
