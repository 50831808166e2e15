/*
 * Prepares a print preview image. run widens the preview view to the item's source width in
 * pixels. It then has Coil load the item's image from a local file path into that view with a
 * crossfade. The height is left to the existing layout params.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.evbelor.hmark.toc.binding.SingleImageBinding;
import com.evbelor.hmark.toc.model.bean.PrintPreviewItem;

import java.io.File;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class PrintPreviewLoader implements Runnable {
    public final PrintPreviewItem item;
    public final SingleImageBinding binding;

    public PrintPreviewLoader(SingleImageBinding binding, PrintPreviewItem item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void run() {
        SingleImageBinding $this$apply = binding;
        PrintPreviewItem item = this.item;

        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");

        ImageView ivPreview = $this$apply.ivPreview;
        // Changes the existing params in place, so only the width is altered and the other layout
        // values stay as they were.
        ViewGroup.LayoutParams layoutParams = ivPreview.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = item.getSourceWidthInPx();
        }
        // Setting the params again makes the view request a new layout, so the new width takes
        // effect.
        ivPreview.setLayoutParams(layoutParams);
        Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
        // getImg holds a file path; it is wrapped in a File below.
        String imgUrl = item.getImg();
        ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                .data(new File(imgUrl)).target(ivPreview)
                .crossfade(true);
        request.transformations();
        imageLoader.enqueue(request.build());

    }
}
