/*
 * Sizes and fills a consumables cover tile once its image view has a width. run scales the item's
 * stored height by the view's current width, keeping the item's aspect ratio, and applies those
 * layout params. It then loads the image from the item's local file path with Coil and sets the
 * name and selection state. It holds the binding and entity it was built with and does nothing
 * until run is called.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evbelor.hmark.toc.binding.AvatarItemBinding;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;

import java.io.File;

import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesCoverLoader implements Runnable {
    public final ConsumablesEntity item;
    public final AvatarItemBinding binding;

    public ConsumablesCoverLoader(AvatarItemBinding binding, ConsumablesEntity item) {
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void run() {
        AvatarItemBinding $this$apply = binding;
        ConsumablesEntity item = this.item;

        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");

        // getWidth is 0 until the view is laid out, which would make both the height and the
        // fallback 0, so this must run after layout.
        int itemWidth = $this$apply.ivAvatar.getWidth();
        // Multiplies before dividing to keep precision in integer math; item width is the divisor
        // and must be non-zero. For example, a 300 px view and a 600x400 item give 400*300/600 =
        // 200.
        int itemHeight = item.getHeight() * itemWidth / item.getWidth();
        // Fall back to a fraction of the width when the scaled height is too small to show.
        if (itemHeight < 10) {
            // For example, a 300 px view and a 1000x20 item give 20*300/1000 = 6, which is below
            // 10, so the height becomes 300/3 = 100.
            itemHeight = itemWidth / 3;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        $this$apply.ivAvatar.setLayoutParams(params);
        ImageView ivPreview = $this$apply.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivPreview, "ivPreview");
        String imgUrl = item.getFilePath();
        ImageLoader imageLoader = coil.Coil.imageLoader(ivPreview.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(ivPreview.getContext())
                .data(new File(imgUrl)).target(ivPreview)
                .crossfade(true);
        imageLoader.enqueue(request.build());

        $this$apply.tvName.setText(item.getName());
        // The divider's selected state and the icon's visibility both follow isSelected; INVISIBLE
        // keeps the icon's space, so the layout does not shift.
        $this$apply.dividerView.setSelected(item.isSelected());
        $this$apply.ivIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
