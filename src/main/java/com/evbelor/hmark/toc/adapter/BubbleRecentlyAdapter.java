/*
 * Lists recently used bubbles. An entry whose entity id is -1 is drawn as a selected text tile,
 * and every other entry shows its bubble image loaded from a local file. The row is data-bound
 * when its holder is created. convert switches the visibility of the image and the text, and
 * starts an asynchronous Coil load for image entries.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.FrameImageTextBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.BubbleEntity;

import java.io.File;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleRecentlyAdapter extends BaseQuickAdapter<BubbleEntity, BaseViewHolder> {

    public BubbleRecentlyAdapter() {
        super(R.layout.edit_ope_bubble_recently_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BubbleEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        FrameImageTextBinding binder = (FrameImageTextBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        if (binder != null) {

            // Selection follows the same -1 test: id -1 selects the container and any other id
            // clears it, so a recycled row never keeps an old selection.
            binder.flContainer.setSelected(item.getEntityId() == -1);
            if (item.getEntityId() == -1) {
                // Hide the image and show the text.
                binder.ivImage.setVisibility(View.GONE);
                binder.tvText.setVisibility(View.VISIBLE);
            } else {
                // Show the image and hide the text.
                binder.ivImage.setVisibility(View.VISIBLE);
                binder.tvText.setVisibility(View.GONE);

                // getFilePath is treated as a path on the device, not a URL, so an entry with id 7
                // loads whatever file its stored path names.
                File picFile = new File(item.getFilePath());
                ImageView ivPreview = binder.ivImage;
                Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
                ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                        .data(picFile).target(ivPreview)
                        .crossfade(true);
                imageLoader.enqueue(request.build());
            }
            // Runs in both branches, flushing any pending binding expressions before the row is
            // drawn.
            binder.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Binds each new row once; convert depends on this to get a non-null binding.
        androidx.databinding.DataBindingUtil.bind(viewHolder.itemView);
    }
}
