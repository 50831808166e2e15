package com.evbelor.hmark.toc.ui.feedback.main;

import android.view.View;

import com.evbelor.hmark.toc.adapter.ImageContentAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import g.m_2;
import g.t.b.p_2;
import g.t.c.l_2;

/**
 * Two-argument callback from ImageContentAdapter. It passes the adapter and the LocalMedia item to
 * removeItem.
 */
final class MediaAddedHandler extends l_2 implements p_2 {
    final FeedbackMainActivity activity;

    @Override
    public Object c(Object adapter, Object item) {
        this.removeItem((ImageContentAdapter) adapter, (LocalMedia) item);
        return m_2.a;
    }

    /**
     * The limit of 3 matches maxSelectNum in openPictureSelector. Below it, the add button is
     * handed back unless adapter.l() is true, or skipped if it was never inflated.
     */
    public final void removeItem(ImageContentAdapter adapter, LocalMedia item) {
        adapter.t(item);
        if (adapter.getData().size() >= 3) {
            adapter.u();
        } else if (!adapter.l()) {
            View addImageButton = FeedbackMainActivity.access$getAddImageButton(this.activity);
            if (addImageButton != null) {
                com.chad.library.a.a.d_2.d(adapter, addImageButton, 0, 0, 2, null);
            }
        }
    }

    MediaAddedHandler(FeedbackMainActivity activity) {
        super(2);
        this.activity = activity;
    }
}
