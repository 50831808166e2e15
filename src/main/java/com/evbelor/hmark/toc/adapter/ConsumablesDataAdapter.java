/*
 * Lists ConsumablesItem entries in rows built from the consumables data item layout. Each row's
 * view is bound once when its holder is created. On every bind, a ConsumablesItemLoader holding
 * the binding and the item is posted to the preview image view rather than run inside convert.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ImageItemBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

public final class ConsumablesDataAdapter extends BaseQuickAdapter<ConsumablesItem, BaseViewHolder> {

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public ConsumablesDataAdapter() {
        super(R.layout.label_set_from_consumables_data_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsumablesItem item) {
        ImageItemBaseBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Posting runs the loader on the UI thread after work already queued, such as a
            // pending layout pass, and not during the bind itself.
            binding.ivPreview.post(new ConsumablesItemLoader(binding, item));

            binding.executePendingBindings();
        }
    }

}
