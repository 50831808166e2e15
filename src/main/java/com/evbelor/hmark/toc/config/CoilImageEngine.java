/*
 * Routes every image-loading callback of the picture selector's ImageEngine to Coil using one
 * shared recipe. The given string is checked against the disk: an existing file is passed to Coil
 * as a File, and anything else is passed as the raw string. An asynchronous ImageRequest with
 * crossfade is then enqueued, with the ImageView as its target. No state is kept between calls;
 * each call fetches Coil's process-wide ImageLoader and builds a fresh request, so the methods can
 * be called in any order and for any number of views.
 */
package com.evbelor.hmark.toc.config;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so one instance can serve every caller.
 */
public final class CoilImageEngine implements ImageEngine {

    /**
     * 加载图片
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // The Kotlin null checks run first and throw on a null argument before any disk access or
        // request happens; the request itself is built from imageView's context, not from the
        // context argument.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Constructing a File touches nothing; exists() is the only disk check. A path such as
        // /sdcard/DCIM/a.gif that exists takes the first branch. A web address or a content Uri
        // string names no file, so exists() returns false and the else branch runs.
        File file = new File(url);
        if (file.exists()) {
            // Coil.imageLoader returns the app-wide singleton loader and builds it on first use,
            // so all load methods share its memory and disk caches.
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            // Handing Coil a File makes it read the bytes straight from disk instead of parsing
            // the path as a Uri.
            builder.data(file);
            builder.target(imageView);
            // Crossfade fades from the view's previous drawable to the new one instead of swapping
            // it abruptly.
            builder.crossfade(true);
            // enqueue returns at once. Fetching and decoding run in the background and the
            // drawable is set on the ImageView when they finish, so this method returns before the
            // image is visible.
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            // The string goes to Coil as it is, and Coil's own mappers decide how to fetch it; a
            // string Coil cannot handle ends the request with an error result instead of throwing
            // here.
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }

    }

    /**
     * 加载图片
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // Existence on disk picks the branch, not the string's prefix: a path whose file was
        // deleted takes the string branch and is then handled by Coil as a plain string.
        File file = new File(url);
        if (file.exists()) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(file);
            // With an ImageView as target and no explicit size, Coil takes the decode size from
            // the view's measured size.
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }

    }

    /**
     * 加载图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Grid cells use the same resolution. Repeated paths of the same cell size can be answered
        // from the shared loader's memory cache instead of decoding again.
        File file = new File(url);
        if (file.exists()) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(file);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // This overload builds exactly the same request as the grid and folder loaders, including
        // crossfade and view-sized decoding.
        File file = new File(url);
        if (file.exists()) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(file);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView bigImageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        File file = new File(url);
        if (file.exists()) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(file);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView bigImageView, OnImageCompleteCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        File file = new File(url);
        if (file.exists()) {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(file);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        } else {
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(url);
            builder.target(imageView);
            builder.crossfade(true);
            imageLoader.enqueue(builder.build());
        }

    }
}
