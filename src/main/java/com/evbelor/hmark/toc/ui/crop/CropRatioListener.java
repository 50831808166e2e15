/*
 * Turns the checked button of the ratio group into an aspect setting on cropView.
 * ImageCropActivity attaches it in initView once the image is loaded.
 */
package com.evbelor.hmark.toc.ui.crop;

import android.widget.RadioGroup;

import com.evbelor.hmark.toc.binding.ImageCropBinding;
import com.evbelor.hmark.toc.intl.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 裁剪区域的快捷比例设置
 */
public final class CropRatioListener implements RadioGroup.OnCheckedChangeListener {

    public final ImageCropBinding binding;

    public CropRatioListener(ImageCropBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ImageCropBinding binding = this.binding;
        int DEFAULT_FLAG = ImageCropActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        float cropRatio;
        // Each known id locks the aspect and uses the first number of its name divided by the
        // second. For example, rbRatio169 gives 16/9 = 1.7777778F and rbRatio34 gives 3/4 = 0.75F.
        switch (i) {
            case R.id.rbRatio11:
                binding.cropView.setAspectLocked(true);
                cropRatio = 1.0F;
                break;
            case R.id.rbRatio169:
                binding.cropView.setAspectLocked(true);
                cropRatio = 1.7777778F;
                break;
            case R.id.rbRatio34:
                binding.cropView.setAspectLocked(true);
                cropRatio = 0.75F;
                break;
            case R.id.rbRatio43:
                binding.cropView.setAspectLocked(true);
                cropRatio = 1.3333334F;
                break;
            case R.id.rbRatio916:
                binding.cropView.setAspectLocked(true);
                cropRatio = 0.5625F;
                break;
            // Any other id unlocks the aspect and returns early, so setCropRatio is not called and
            // the view keeps the last ratio it was given.
            default:
                binding.cropView.setAspectLocked(false);
                return;
        }
        binding.cropView.setCropRatio(cropRatio);
    }
}
