/*
 * Stacks print preview images in a list as one continuous strip. Every row gets the item's start
 * and end padding, but only the first row gets top padding and only the last row gets bottom
 * padding. The image itself is loaded by a PrintPreviewLoader posted to the preview view.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.SingleImageBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.PrintPreviewItem;

public final class PrintPreviewAdapter extends BaseQuickAdapter<PrintPreviewItem, BaseViewHolder> {

    public PrintPreviewAdapter() {
        super(R.layout.print_preview_item, null);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, PrintPreviewItem item) {
        SingleImageBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            int pl = item.getPaddingStart();
            int pr = item.getPaddingEnd();
            // With three rows, row 0 gets top padding, row 2 bottom padding and row 1 neither; a
            // single row gets both.
            int pt = helper.getLayoutPosition() == 0 ? item.getPaddingTop() : 0;
            int pb = helper.getLayoutPosition() == getItemCount() - 1 ? item.getPaddingBottom() : 0;

            binding.ivPreview.setPadding(pl, pt, pr, pb);

            // Posting after setPadding lets the loader run after the padding change has been
            // handled by layout.
            binding.ivPreview.post(new PrintPreviewLoader(binding, item));

            binding.executePendingBindings();
        }
    }

}
