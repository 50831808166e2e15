/*
 * Shows locally saved template previews with their size and save date, plus a mask and a selection
 * icon in delete mode. The preview width is measured once, from the first row that is laid out,
 * and stored in imageWidth. Each row then sizes its image view to that width and to a height
 * scaled from the image file's own aspect ratio, capped at BindingAdapters.getMaxHeight. Coil
 * loads the file only after that sizing.
 */
package com.evbelor.hmark.toc.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ImageItemBinding3;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;

import java.io.File;
import java.util.Date;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import HPRTAndroidSDK.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateHistoryAdapter extends BaseQuickAdapter<TemplateLocalHistoryItem, BaseViewHolder> {

    /**
     * Zero means not yet measured. After measuring, this holds the preview view's width, reused
     * for every later row.
     */
    private int imageWidth = 0;

    /**
     * Static accessor through which the load lambda in convert reads the measured width.
     */
    public static final int getImageWidth(TemplateHistoryAdapter adapter) {
        return adapter.imageWidth;
    }

    public TemplateHistoryAdapter() {
        super(R.layout.history_content_item, null);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TemplateLocalHistoryItem item) {
        ImageItemBinding3 binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) return;
        // Built now but run either at once or after a post, depending on whether the width is
        // already known.
        Function0<Unit> imageLoadUnit = () -> {
            // 只进行加宽缩放，
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoding only the bounds gives the image's pixel size without allocating a bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.getPreviewPath(), options);

            // Keeps the aspect ratio at the fixed width: a 400x600 image at width 200 gets
            // 600*200/400 = 300. An unreadable file leaves outWidth not positive, giving height 0.
            int imgHeight = options.outWidth > 0
                    ? options.outHeight * getImageWidth(TemplateHistoryAdapter.this) / options.outWidth
                    : 0;
            // Tall images are clipped to the shared maximum height, so one long preview cannot
            // fill the list.
            if (imgHeight > BindingAdapters.getMaxHeight()) {
                imgHeight = BindingAdapters.getMaxHeight();
            }

            ImageView ivPreview = binding.ivPreview;
            ViewGroup.LayoutParams lp = ivPreview.getLayoutParams();
            // If the view has no layout params, the sizing is skipped and null is set back.
            if (lp != null) {
                lp.width = getImageWidth(TemplateHistoryAdapter.this);
                lp.height = imgHeight;
            }
            ivPreview.setLayoutParams(lp);

            ImageView ivPreview1 = binding.ivPreview;
            Intrinsics.checkNotNullExpressionValue(ivPreview1, "ivPreview");
            File file = new File(item.getPreviewPath());
            // Coil 开始
            ImageLoader imageLoader = Coil.imageLoader(ivPreview1.getContext());
            ImageRequest request = new ImageRequest.Builder(ivPreview1.getContext())
                    .data(file)
                    .target(ivPreview1)
                    .crossfade(true)
                    .build();
            imageLoader.enqueue(request);
            // End
            return Unit.INSTANCE;
        };
        // Before the first layout the measured width is 0, so the load waits for a post that reads
        // it. Rows bound after that use the stored width straight away.
        if (imageWidth == 0) {
            binding.ivPreview.post(() -> {
                imageWidth = binding.ivPreview.getMeasuredWidth();
                imageLoadUnit.invoke();
            });
        } else {
            imageLoadUnit.invoke();
        }
        binding.tvSize.setText(getContext().getString(R.string.history_size, item.getWidth(), item.getHeight()));
        // saveTime is used directly as milliseconds and shown as month and day only.
        binding.tvDate.setText(TimeUtils.date2String(new Date(item.getSaveTime()), "MM-dd"));
        // The mask and selection icon show only in delete mode. INVISIBLE rather than GONE keeps
        // their space, so the row layout does not shift.
        binding.maskView.setVisibility(item.getDeleteMode() ? View.VISIBLE : View.INVISIBLE);
        binding.ivSelect.setVisibility(item.getDeleteMode() ? View.VISIBLE : View.INVISIBLE);
        // The root's selected state mirrors the item's flag.
        binding.getRoot().setSelected(item.getSelected());
        binding.executePendingBindings();
    }

}
