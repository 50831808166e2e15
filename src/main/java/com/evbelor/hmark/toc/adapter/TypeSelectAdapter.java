/*
 * Lists selectable types, showing each item's display name in a data-bound text view; T is the
 * item's payload type, which this adapter never reads.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.TypeItemBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;

public final class TypeSelectAdapter<T> extends BaseQuickAdapter<TypeSelectItem<T>, BaseViewHolder> {
    public TypeSelectAdapter() {
        super(R.layout.type_select_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TypeSelectItem<T> typeSelectItem) {
        TypeItemBindingBase typeItemBindingBase = (TypeItemBindingBase) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (typeItemBindingBase != null) {
            // Only the text is set directly; no pending bindings are executed here.
            typeItemBindingBase.typeText.setText(typeSelectItem.getShowName());
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // convert depends on this binding being attached first.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
