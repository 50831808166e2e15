/*
 * Shows the image at imagePath in a crop view reached through the "/App/ImageCrop" route. If the
 * path is missing, initView shows an error dialog. Otherwise it styles the status bar, decodes the
 * file into cropView and wires the ratio group, cancel button and confirm button to the listener
 * classes in this package. Both dialogs are built lazily on first use.
 */
package com.evbelor.hmark.toc.ui.crop;

import android.graphics.BitmapFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ImageCropBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
* 图片编辑
 */
@Route(path = "/App/ImageCrop")
public final class ImageCropActivity extends BaseVBActivity<ImageCropBinding> {

    /** 默认的标记值 */
    public static final int DEFAULT_FLAG = 0x00;

    /**
     * 加载弹窗
     */
    private final kotlin.Lazy cropHelper = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        // Runs once, on the first getValue call through getCropHelper.
        @Override // kotlin.jvm.functions.Function0
        public LoadingDialog invoke() {
            return new LoadingDialog(ImageCropActivity.this);
        }
    });


    /**
     * 加载错误弹窗
     */
    private final kotlin.Lazy errorDialog = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {

        @Override // kotlin.jvm.functions.Function0
        public TipDialog invoke() {
            return new TipDialog(ImageCropActivity.this);
        }
    });

    /**
     * 图片路径
     */
    @Autowired(name = "imagePath")
    public String imagePath;

    /**
     * Static accessor that lets classes outside the activity reach the LoadingDialog; the first
     * call creates it.
     */
    public static final LoadingDialog getCropHelper(ImageCropActivity activity) {
        return (LoadingDialog) activity.cropHelper.getValue();
    }

    public ImageCropActivity() {
        super(R.layout.image_crop_activity);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // A null or empty path shows the tip dialog, whose confirm button closes the activity. The
        // method then returns before any listener is attached.
        if (imagePath == null || imagePath.length() == 0) {
            ((TipDialog) errorDialog.getValue()).setMessageRes(R.string.data_init_failed);
            ((TipDialog) errorDialog.getValue()).setConfirmButton(R.string.i_know, new kotlin.jvm.functions.Function0() {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
            });
            ((TipDialog) errorDialog.getValue()).show();
            return;
        }
        // 配置状态栏
        ImmersionBar with = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(with, "this");
        with.statusBarColor(R.color.image_crop_status_bar_color);
        with.statusBarDarkFont(true);
        with.init();

        // 初始化图片
        ImageCropBinding binding = getBinding();
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // passed straight to cropView.
        binding.cropView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        binding.cropView.requestLayout();
        // Listeners are attached only on the valid-path branch, after the bitmap has been set.
        binding.rgRatioList.setOnCheckedChangeListener(new CropRatioListener(binding));

        binding.ivCancel.setOnClickListener(new BackClickListener(this));
        binding.ivConfirm.setOnClickListener(new CropSaveClickListener(this, binding));
    }
}
