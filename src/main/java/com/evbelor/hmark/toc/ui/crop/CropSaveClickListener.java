package com.evbelor.hmark.toc.ui.crop;

import android.view.View;

import com.evbelor.hmark.toc.binding.ImageCropBinding;

import g.t.c.k_2;

import h.a.e_2;
import h.a.o0;

/**
 * 点击确认按钮后启动裁剪协程
 */
public final class CropSaveClickListener implements View.OnClickListener {

    public final ImageCropActivity activity;

    public final ImageCropBinding binding;

    public CropSaveClickListener(ImageCropActivity activity, ImageCropBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageCropActivity activity = this.activity;
        ImageCropBinding binding = this.binding;
        int DEFAULT_FLAG = ImageCropActivity.DEFAULT_FLAG;
        k_2.f(activity, "this$0");
        k_2.f(binding, "$this_apply");

        // Each tap starts a new ImageCropSaveCoroutine with this binding and activity. The
        // listener itself keeps no state between taps.
        e_2.l(HPRTAndroidSDK.d_2.g0(activity), o0.b(), null, new ImageCropSaveCoroutine(binding, activity, null), 2, null);
    }
}
