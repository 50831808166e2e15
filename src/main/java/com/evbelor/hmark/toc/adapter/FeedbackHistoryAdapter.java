/*
 * Renders feedback history rows showing status texts picked from the item's status code, the
 * creation time, type, description and up to three thumbnails. The image URLs arrive as one
 * comma-separated string, which is split and stripped of empty pieces. The first three URLs are
 * loaded by Coil into ivImage1 to ivImage3. Every request shares one 2dp rounded-corner
 * transformation, created lazily once per adapter.
 */
package com.evbelor.hmark.toc.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.RecordItemBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FeedbackHistoryItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackHistoryItem, BaseViewHolder> {

    /**
     * Created on the first getCornerRadius call from CornerRadius2dp.INSTANCE, then reused for
     * every thumbnail request of this adapter.
     */
    private final Lazy cornerRadius = LazyKt.lazy(CornerRadius2dp.INSTANCE);

    private RoundedCornersTransformation getCornerRadius() {
        return (RoundedCornersTransformation) cornerRadius.getValue();
    }

    public FeedbackHistoryAdapter() {
        super(R.layout.feedback_history_item, null);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackHistoryItem item) {
        RecordItemBindingBase binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Status 1 selects the in-solution texts; any other value, including 0, selects the
            // solved texts.
            binding.tvProcessStatus.setText(item.getStatus() == 1 ? R.string.feedback_history_status_in_solution : R.string.feedback_history_status_solved);
            binding.tvProcessStatusNext.setText(item.getStatus() == 1 ? R.string.feedback_history_status_next_in_solution : R.string.feedback_history_status_next_solved);
            // Selected is true only for status 1, matching the texts chosen above.
            binding.tvProcessStatusNext.setSelected(item.getStatus() == 1);
            // createTime is multiplied by 1000, so it is read as seconds and turned into the
            // milliseconds Date expects; for example 90 becomes 90000.
            binding.tvDate.setText(TimeUtils.date2String(new Date(item.getCreateTime() * 1000), "yyyy/MM/dd HH:mm:ss"));
            binding.tvType.setText(item.getType());
            binding.tvDescribe.setText(item.getDescribe());

            // Splits on commas with no limit, so "a,,b," gives "a", "", "b", "". The loop below
            // drops the empty pieces, leaving two URLs. An empty string yields one empty piece and
            // so no images.
            List<String> parts = StringsKt.split(item.getImageData(), new char[]{','}, false, 0);

            List<String> images = new ArrayList<>();
            for (String part : parts) {
                if (part.length() > 0) {
                    images.add(part);
                }
            }

            // With no URLs the whole image area is hidden, so thumbnails left from a recycled row
            // never show.
            if (images.isEmpty()) {
                binding.llImageArea.setVisibility(View.GONE);
            } else {
                binding.llImageArea.setVisibility(View.VISIBLE);
                // Slots 2 and 3 are cleared first because this row may have fewer images than the
                // row that last used the view. Slot 1 needs no clearing, since a non-empty list
                // always reloads it.
                binding.ivImage2.setImageDrawable(null);
                binding.ivImage3.setImageDrawable(null);
                int index = 0;
                for (Object item1 : images) {
                    // index is incremented before the switch, so index - 1 is the zero-based
                    // position. The negative check fires only if the counter wraps past
                    // Integer.MAX_VALUE.
                    if (index++ < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String url = (String) item1;
                    // Positions above 2 match no case, so with five URLs only the first three are
                    // loaded and the rest are ignored.
                    switch (index - 1) {
                        case 0:
                            ImageView ivImage1 = binding.ivImage1;
                            Intrinsics.checkNotNullExpressionValue(ivImage1, "ivImage1");

                            // Coil 开始
                            ImageLoader imageLoader = Coil.imageLoader(ivImage1.getContext());
                            // The request crossfades the image in and applies the shared rounded
                            // corners; enqueue loads asynchronously and delivers the result to
                            // ivImage1.
                            ImageRequest request = new ImageRequest.Builder(ivImage1.getContext())
                                    .data(url)
                                    .target(ivImage1)
                                    .crossfade(true)
                                    .transformations(getCornerRadius())
                                    .build();
                            imageLoader.enqueue(request);
                            // End
                            break;
                        case 1:
                            ImageView ivImage2 = binding.ivImage2;
                            Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage2");

                            // Coil 开始
                            imageLoader = Coil.imageLoader(ivImage2.getContext());
                            request = new ImageRequest.Builder(ivImage2.getContext())
                                    .data(url)
                                    .target(ivImage2)
                                    .crossfade(true)
                                    .transformations(getCornerRadius())
                                    .build();
                            imageLoader.enqueue(request);
                            // End
                            break;
                        case 2:
                            ImageView ivImage3 = binding.ivImage3;
                            Intrinsics.checkNotNullExpressionValue(ivImage3, "ivImage3");

                            // Coil 开始
                            imageLoader = Coil.imageLoader(ivImage3.getContext());
                            request = new ImageRequest.Builder(ivImage3.getContext())
                                    .data(url)
                                    .target(ivImage3)
                                    .crossfade(true)
                                    .transformations(getCornerRadius())
                                    .build();
                            imageLoader.enqueue(request);
                            // End
                            break;
                    }
                }
            }

            // Flushes pending binding work so the row's state applies before it is drawn.
            binding.executePendingBindings();
        }
    }

}
