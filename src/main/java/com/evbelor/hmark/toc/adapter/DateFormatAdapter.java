/*
 * Binds date-format choices to list rows by handing each DateFormatItem to the row's data binding,
 * which the layout uses to render it. The binding is attached when the holder is created and
 * flushed immediately after each bind.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.DateFormatBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.DateFormatItem;

public final class DateFormatAdapter extends BaseQuickAdapter<DateFormatItem, BaseViewHolder> {
    public DateFormatAdapter() {
        super(R.layout.edit_attr_date_format_item, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DateFormatItem dateFormatItem) {
        DateFormatBaseBinding dateFormatBaseBinding = (DateFormatBaseBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (dateFormatBaseBinding != null) {
            dateFormatBaseBinding.setModel(dateFormatItem);
            dateFormatBaseBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Required before convert, whose getBinding lookup would otherwise yield null and skip the
        // row.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
