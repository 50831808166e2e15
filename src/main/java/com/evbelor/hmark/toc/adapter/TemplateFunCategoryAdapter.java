/*
 * Shows template categories in a list by setting each TemplateFunCategoryItem on the row's data
 * binding and applying it at once; the layout decides how the item is displayed.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.TemplateCategoryBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;

public final class TemplateFunCategoryAdapter extends BaseQuickAdapter<TemplateFunCategoryItem, BaseViewHolder> {
    public TemplateFunCategoryAdapter() {
        super(R.layout.template_fun_category_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TemplateFunCategoryItem templateFunCategoryItem) {
        TemplateCategoryBinding templateCategoryBinding = (TemplateCategoryBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (templateCategoryBinding != null) {
            templateCategoryBinding.setItem(templateFunCategoryItem);
            templateCategoryBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // convert relies on the binding being attached when the holder is made; without it,
        // getBinding returns null and the row stays empty.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
