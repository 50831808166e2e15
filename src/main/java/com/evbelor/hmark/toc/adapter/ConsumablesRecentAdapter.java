/*
 * Lists recently used ConsumablesEntity records in rows built from the recently item layout. Each
 * row's view is bound once when its holder is created. On every bind, a ConsumablesCoverLoader
 * holding the binding and the entity is posted to the avatar image view.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.AvatarItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

public final class ConsumablesRecentAdapter extends BaseQuickAdapter<ConsumablesEntity, BaseViewHolder> {

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    public ConsumablesRecentAdapter() {
        super(R.layout.label_set_from_consumables_data_recently_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsumablesEntity item) {
        AvatarItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Posting runs the cover loader on the UI thread after work already queued, such as a
            // pending layout pass, and not during the bind.
            binding.ivAvatar.post(new ConsumablesCoverLoader(binding, item));

            binding.executePendingBindings();
        }
    }

}
