/*
 * Lists past template searches, writing each entry's search text into a single text view of a
 * data-bound row whose binding is attached when the holder is created.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.TextBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity;

public final class TemplateSearchHistoryAdapter extends BaseQuickAdapter<TemplateSearchHistoryEntity, BaseViewHolder> {
    public TemplateSearchHistoryAdapter() {
        super(R.layout.template_fun_search_history_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TemplateSearchHistoryEntity templateSearchHistoryEntity) {
        TextBaseBinding textBaseBinding = (TextBaseBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (textBaseBinding != null) {
            // The text is set on the view directly rather than through a binding variable.
            textBaseBinding.tvText.setText(templateSearchHistoryEntity.getSearch());
            textBaseBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Without this attach, getBinding in convert returns null and the row stays blank.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
