/*
 * Sizes and fills a consumables preview tile. run takes the preview view's current width and
 * derives a height that keeps the item's width-to-height ratio. It applies the new layout params
 * and has Coil load the item's file URL. Finally it shows the title, with the border and flag
 * reflecting selection. It must run after the view is laid out, because it reads the measured
 * width.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evbelor.hmark.toc.binding.ImageItemBaseBinding;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesItemLoader implements Runnable {
    public final ConsumablesItem item;
    public final ImageItemBaseBinding binding;

    public ConsumablesItemLoader(ImageItemBaseBinding binding, ConsumablesItem item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void run() {
        ImageItemBaseBinding $this$apply = binding;
        ConsumablesItem item = this.item;

        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");

        int itemWidth = $this$apply.ivPreview.getWidth();
        // Integer math with the item width as divisor, so that width must be non-zero. For
        // example, a 400 px view and an 800x600 item give 600*400/800 = 300.
        int itemHeight = item.getHeight() * itemWidth / item.getWidth();
        // Fall back to a fraction of the width when the scaled height is too small to show.
        if (itemHeight < 10) {
            // The fallback is a quarter of the width here rather than a third: a 400 px view with
            // a too-flat item gets 400/4 = 100.
            itemHeight = itemWidth / 4;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        $this$apply.ivPreview.setLayoutParams(params);
        ImageView ivPreview = $this$apply.ivPreview;
        Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
        // Loaded as a URL string, whereas the cover loader reads a local File.
        String imgUrl = item.getFileUrl();
        ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                .data(imgUrl).target(ivPreview)
                .crossfade(true);
        imageLoader.enqueue(request.build());

        $this$apply.tvName.setText(item.getTitle());
        $this$apply.border.setSelected(item.isSelected());
        // INVISIBLE rather than GONE keeps the flag's space, so toggling selection does not move
        // the title.
        $this$apply.ivFlag.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
