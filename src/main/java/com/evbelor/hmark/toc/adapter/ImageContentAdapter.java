/*
 * Lists LocalMedia images, one pair of views per row. A tap on ivFirst hands this adapter and the
 * row's media to the delete callback. ivSecond shows the media's file, found through
 * BindingAdapters.getLocalMediaPath and loaded by Coil with 6dp rounded corners. Each row's view
 * is bound when its holder is created.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ImagePairBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import HPRTAndroidSDK.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private final Lazy cornerRadius = LazyKt.lazy(CornerRadius6dp.INSTANCE);
    /**
     * Receives the adapter as well as the media, so the caller can act on this adapter without
     * keeping its own reference to it.
     */
    private final Function2<ImageContentAdapter, LocalMedia, Unit> deleteCallback;

    public ImageContentAdapter(Function2<? super ImageContentAdapter, ? super LocalMedia, Unit> deleteCallback) {
        super(R.layout.feedback_image_content_item, null);
        this.deleteCallback = ((Function2<ImageContentAdapter, LocalMedia, Unit>) deleteCallback);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        ImagePairBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // The lambda captures the item passed to this convert call, so a tap reports the media
            // bound at that time.
            Function1<? super ImageView, Unit> clickFun = it -> {
                deleteCallback.invoke(ImageContentAdapter.this, item);
                return Unit.INSTANCE;
            };

            // mask 3: the debounce interval and flag take their default values
            ViewClickUtil.singleClick(binding.ivFirst, 0L, false, clickFun, 3);

            ImageView ivImage = binding.ivSecond;
            // Wrapping the path in a File makes Coil read it from local storage instead of
            // treating the string as a URL.
            File file = new File(BindingAdapters.getLocalMediaPath(item));

            // Coil 开始
            ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
            // Crossfades the local image in with the shared 6dp rounded corners; no binding
            // variables are set, so there is no pending binding to flush.
            ImageRequest request = new ImageRequest.Builder(ivImage.getContext())
                    .data(file)
                    .target(ivImage)
                    .crossfade(true)
                    .transformations((RoundedCornersTransformation) cornerRadius.getValue())
                    .build();
            imageLoader.enqueue(request);
            // End
        }
    }

}
