/*
 * Renders template search results with the same TemplateFunDataItem model as the data list but a
 * different row layout: title and formatted size text plus a preview image. The preview is loaded
 * asynchronously into the image view, with all corners rounded at 9 dp by a transformation built
 * once per adapter.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.FileItemBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemplateFunSearchAdapter extends BaseQuickAdapter<TemplateFunDataItem, BaseViewHolder> {
    /**
     * Initialized on first access, then shared by all preview requests from this adapter.
     */
    private final Lazy corners = LazyKt.lazy(TemplateFunSearchCorners.INSTANCE);

    public TemplateFunSearchAdapter() {
        super(R.layout.template_fun_search_data_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TemplateFunDataItem templateFunDataItem) {
        FileItemBindingBase fileItemBindingBase = (FileItemBindingBase) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (fileItemBindingBase != null) {
            fileItemBindingBase.tvTitle.setText(templateFunDataItem.getTitle());
            // Uses the same size format resource as the data list, so both lists show sizes the
            // same way.
            fileItemBindingBase.tvSize.setText(getContext().getString(R.string.template_fun_data_item_size, templateFunDataItem.getSize()));

            ImageView imageView = fileItemBindingBase.ivPreview;
            String thumbnailUrl = templateFunDataItem.getThumbnailUrl();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(thumbnailUrl);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            requestBuilder.transformations((RoundedCornersTransformation) this.corners.getValue());
            // enqueue returns at once; the image is written into ivPreview later, after the
            // transformation is applied.
            imageLoader.enqueue(requestBuilder.build());
            fileItemBindingBase.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
