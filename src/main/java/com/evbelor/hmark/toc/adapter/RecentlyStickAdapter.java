/*
 * Shows a grid of stickers, each loaded from the file path stored in its StickEntity.
 * onItemViewHolderCreated binds each row view once, and convert later looks that binding up with
 * DataBindingUtil.getBinding. Without the first step, convert finds null and leaves the row
 * unchanged.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.FrameImageBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.StickEntity;

import java.io.File;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Sticker grid whose images come from local files. Each row view is bound once when its holder is
 * created, then rebound on every scroll.
 */
public final class RecentlyStickAdapter extends BaseQuickAdapter<StickEntity, BaseViewHolder> {

    public RecentlyStickAdapter() {
        // Each row is inflated from edit_ope_stick_data_item, whose binding must be a
        // FrameImageBaseBinding for the cast in convert to succeed.
        super(R.layout.edit_ope_stick_data_item, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, StickEntity stickEntity) {
        // Null only if the view was never bound; in that case the row is left as it was.
        FrameImageBaseBinding binding = (FrameImageBaseBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            // The stored path must be non-null, because the File constructor throws on null.
            File file = new File(stickEntity.getFilePath());
            ImageView imageView = binding.icon;
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(file);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            // Coil loads the file asynchronously and sets the result on the icon when it is ready,
            // fading it in because crossfade is on.
            imageLoader.enqueue(requestBuilder.build());
            // Runs any pending binding pass now instead of on the next frame, so the reused row is
            // current before it is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Binding once per holder lets convert fetch the binding with getBinding instead of
        // binding again on each scroll.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
