/*
 * Renders template entries as cards with a title, a formatted size and a thumbnail. Text is set
 * directly on the data-bound views. The thumbnail is requested asynchronously and rounded at 6 dp
 * by a lazily built transformation.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.StatusItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemplateFunDataAdapter extends BaseQuickAdapter<TemplateFunDataItem, BaseViewHolder> {
    /**
     * Created on the first getValue and reused for every thumbnail request from this adapter.
     */
    private final Lazy corners = LazyKt.lazy(TemplateFunDataCorners.INSTANCE);

    public TemplateFunDataAdapter() {
        super(R.layout.template_fun_data_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TemplateFunDataItem templateFunDataItem) {
        StatusItemBinding statusItemBinding = (StatusItemBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (statusItemBinding != null) {
            // The item's title goes into the subtitleText view, and the size string goes into
            // titleText.
            statusItemBinding.subtitleText.setText(templateFunDataItem.getTitle());
            // The size is substituted into a formatted string resource, so its placement and units
            // come from that resource.
            statusItemBinding.titleText.setText(getContext().getString(R.string.template_fun_data_item_size, templateFunDataItem.getSize()));

            ImageView imageView = statusItemBinding.icon;
            String thumbnailUrl = templateFunDataItem.getThumbnailUrl();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(thumbnailUrl);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            requestBuilder.transformations((RoundedCornersTransformation) this.corners.getValue());
            imageLoader.enqueue(requestBuilder.build());
            // Flushes pending binding work so the row is complete before it is laid out.
            statusItemBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
