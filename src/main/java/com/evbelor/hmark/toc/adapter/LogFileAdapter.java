/*
 * Lists log files in single-text rows, showing each File's name without its extension. Each row's
 * view is bound when its holder is created, and the text is applied at once on every bind.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.SingleTextBinding;
import com.evbelor.hmark.toc.intl.R;

import java.io.File;

import kotlin.io.FilesKt;

public final class LogFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public LogFileAdapter() {
        super(R.layout.log_file_item, null);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, File item) {
        SingleTextBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Only the part after the last dot is removed, so a.b.log shows as a.b, and a name
            // without a dot is shown whole.
            binding.tvName.setText(FilesKt.getNameWithoutExtension(item));

            binding.executePendingBindings();
        }
    }

}
