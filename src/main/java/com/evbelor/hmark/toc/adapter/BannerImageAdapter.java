/*
 * Supplies a banner carousel with full-size image pages. onCreateHolder builds a bare ImageView
 * that fills its parent and crops to centre, then wraps it in ImageHolder. onBindView asks the
 * shared Coil image loader to fetch each BannerItem's image URL into that view with a crossfade.
 * The adapter starts from an empty list, so it has no pages until data is supplied.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.model.bean.BannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class BannerImageAdapter extends BannerAdapter<BannerItem, BannerImageAdapter.ImageHolder> {

    /**
     * Holds the single ImageView that makes up the whole page; that view is both the holder's
     * itemView and the image load target.
     */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public ImageHolder(ImageView imageView) {
            super(imageView);
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            this.imageView = imageView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public BannerImageAdapter() {
        // Starts with an empty list, so the banner has no pages until items are set.
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(ImageHolder holder, BannerItem data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView imageView = holder.getImageView();
        String imageUrl = data.getImageUrl();
        // Loading is asynchronous, so bind returns before the image arrives.
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext())
                .data(imageUrl).target(imageView)
                .crossfade(true);
        imageLoader.enqueue(request.build());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both width and height, so each page fills the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
