package com.evbelor.hmark.toc.ui.feedback.main;

import android.view.View;

import com.evbelor.hmark.toc.adapter.ImageContentAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback from ImageContentAdapter. It passes the adapter and the LocalMedia item to
 * removeItem.
 */
final class MediaAddedHandler extends Lambda implements Function2 {
    final FeedbackMainActivity activity;

    @Override
    public Object invoke(Object adapter, Object item) {
        this.removeItem((ImageContentAdapter) adapter, (LocalMedia) item);
        return Unit.INSTANCE;
    }

    /**
     * The limit of 3 matches maxSelectNum in openPictureSelector. Below it, the add button is
     * handed back unless adapter.hasFooterLayout() is true, or skipped if it was never inflated.
     */
    public final void removeItem(ImageContentAdapter adapter, LocalMedia item) {
        adapter.remove(item);
        if (adapter.getData().size() >= 3) {
            adapter.removeAllFooterView();
        } else if (!adapter.hasFooterLayout()) {
            View addImageButton = FeedbackMainActivity.access$getAddImageButton(this.activity);
            if (addImageButton != null) {
                adapter.addFooterView(addImageButton, -1, 0);
            }
        }
    }

    MediaAddedHandler(FeedbackMainActivity activity) {
        super(2);
        this.activity = activity;
    }
}
