/*
 * Starts ImageCropSaveCoroutine on the IO dispatcher when the confirm button is clicked, passing
 * it the activity and binding. The save work then runs off the main thread and the click handler
 * returns at once.
 */
package com.evbelor.hmark.toc.ui.crop;

import android.view.View;

import com.evbelor.hmark.toc.binding.ImageCropBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");

        // Each click launches a new coroutine that starts straight away (CoroutineStart.DEFAULT).
        BuildersKt.launch(HPRTAndroidSDK.d_2.g0(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageCropSaveCoroutine(binding, activity, null));
    }
}
