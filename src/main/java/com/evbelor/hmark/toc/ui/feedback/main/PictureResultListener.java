/*
 * Receives the picker's final selection and replaces the adapter's whole list with a mutable copy
 * of it, so images deselected in the picker drop out. At three or more images the add footer is
 * removed; otherwise the existing footer is left as it was.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public final class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
    final FeedbackMainActivity activity;

    /**
     * A cancelled pick leaves the current images and footer unchanged.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Once the data holds three or more images, adapter.removeAllFooterView() runs. The threshold matches
        // maxSelectNum(3) in openPictureSelector.
        FeedbackMainActivity.access$getImageAdapter(this.activity).setList(kotlin.collections.CollectionsKt.toMutableList(result));
        if (FeedbackMainActivity.access$getImageAdapter(this.activity).getData().size() >= 3) {
            FeedbackMainActivity.access$getImageAdapter(this.activity).removeAllFooterView();
        }
    }

    PictureResultListener(FeedbackMainActivity activity) {
        this.activity = activity;
    }
}
