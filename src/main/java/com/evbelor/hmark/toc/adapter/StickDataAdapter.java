/*
 * Shows a grid of stick images. Each row is data-bound when its holder is created. convert reads
 * the binding back and has Coil fetch the StickItem's file URL into the icon view with a
 * crossfade. No variables are set on the binding, so the image is the only per-item content.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.FrameImageBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.StickItem;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class StickDataAdapter extends BaseQuickAdapter<StickItem, BaseViewHolder> {

    public StickDataAdapter() {
        super(R.layout.edit_ope_stick_data_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, StickItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Null if onItemViewHolderCreated did not bind the row; then nothing is loaded.
        FrameImageBaseBinding binder = (FrameImageBaseBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {

            ImageView ivPreview = binder.icon;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
            String imgUrl = item.getFileUrl();
            ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                    .data(imgUrl).target(ivPreview)
                    .crossfade(true);
            // Asynchronous, so the image may arrive after convert has returned.
            imageLoader.enqueue(request.build());
            binder.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Must precede convert, which looks this binding up.
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
