/*
 * Fills each page of the consumable detail pager with one item's thumbnail. The base quick adapter
 * inflates the page layout passed to its constructor and calls convert once per bound item.
 * convert loads the item's thumbnail URL into the page's preview ImageView through Coil's
 * asynchronous image loader.
 */
package com.evbelor.hmark.toc.ui.consumables.detail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The pages of the detail screen's pager: one picture of each of the consumable's labels.
 */
public final class ConsumablesImageAdapter extends BaseQuickAdapter<ConsumablesItem, BaseViewHolder> {

    public ConsumablesImageAdapter() {
        super(R.layout.consumables_detail_image_fragment);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsumablesItem item) {
        ImageView imageView = holder.getView(R.id.ivPreview);
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(item.getThumbnailUrl());
        requestBuilder.target(imageView);
        Coil.imageLoader(imageView.getContext()).enqueue(requestBuilder.build());
    }
}
