/*
 * Lists fonts as cards showing a name, a selected state, a preview image loaded asynchronously
 * with 3 dp rounded corners, and an icon whose visibility depends on caching and on the default
 * font. Taps on the preview go through a FontClickAction, which forwards the row's FontItem to the
 * callback passed to the constructor. The static getCallback accessor lets that action reach the
 * private field.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.hmark.toc.binding.ShadowCardBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import java.util.Objects;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FontAdapter extends BaseQuickAdapter<FontItem, BaseViewHolder> {
    private final Function1<FontItem, Unit> onItemClick;
    /**
     * A lazily created 3 dp corner transformation, shared by every preview request from this
     * adapter.
     */
    private final Lazy corners = LazyKt.lazy(FontCorners.INSTANCE);

    @SuppressWarnings("unchecked")
    public FontAdapter(Function1<? super FontItem, Unit> callback) {
        super(R.layout.edit_attr_font_item, null);
        // The cast only drops the wildcard; FontClickAction invokes the callback with FontItem
        // values.
        this.onItemClick = (Function1<FontItem, Unit>) callback;
    }

    public static final Function1 getCallback(FontAdapter adapter) {
        return adapter.onItemClick;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FontItem fontItem) {
        ShadowCardBinding shadowCardBinding = (ShadowCardBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (shadowCardBinding != null) {
            shadowCardBinding.labelText.setText(fontItem.getName());
            // Selection is shown through the card layout's selected state rather than through a
            // bound variable.
            shadowCardBinding.shadowLayout.setSelected(fontItem.isSelected());

            ImageView imageView = shadowCardBinding.arrowImage;
            String previewImage = fontItem.getPreviewImage();
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(previewImage);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            // A color resource fills the view while the preview is loading.
            requestBuilder.placeholder(R.color.font_item_placeholder_bg_color);
            requestBuilder.transformations((RoundedCornersTransformation) this.corners.getValue());
            imageLoader.enqueue(requestBuilder.build());

            // The icon is hidden for cached fonts and for the default font
            ImageView imageView2 = shadowCardBinding.iconImage;
            int visibility = View.VISIBLE;
            if (!fontItem.hasCache()) {
                // Objects.equals lets a null font name be compared without throwing.
                if (Objects.equals(fontItem.getName(), FontInfo.getDefaultName())) {
                    visibility = View.GONE;
                }
            } else {
                visibility = View.GONE;
            }
            imageView2.setVisibility(visibility);

            // A new action carrying the FontItem being bound is created on each bind.
            ViewClickUtil.singleClick(shadowCardBinding.arrowImage, 0L, false, new FontClickAction(this, fontItem), 3);
            shadowCardBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
