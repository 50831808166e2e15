/*
 * Lets the user enter label width and height for a printer model, prefilled from values stored in
 * MmkvStore, and returns them to the caller. initView fills the fields and wires the back,
 * outside-tap and save clicks. saveLabelAttr checks both fields through PrinterCatalog, stores
 * them and finishes with RESULT_OK. initListeners registers a soft keyboard listener that calls
 * adjustForKeyboard to move the operation area, and onDestroy unregisters it. A two-page newbie
 * guide is built lazily in guideDialog.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.SizeSettingsBinding;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.LabelAttr;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

/**
* 纸张设置<br />
*
*/
@Route(path = "/App/LabelAttr")
public final class LabelAttrInputActivity extends BaseVBActivity<SizeSettingsBinding> {

    /**
     * Created in initView from stored values; saveLabelAttr does nothing while it is null.
     */
    private LabelAttr labelAttr;

    /**
     * Injected by ARouter under "printer_model". The empty default is what reaches MmkvStore and
     * PrinterCatalog when no value is injected.
     */
    @Autowired(name = "printer_model")
    public String printerModel = "";

    /**
     * Each field is parsed only after the non-empty and digits-only checks pass. Because && stops
     * at the first false, parseFloat never sees other text.
     */
    public static final void saveLabelAttr(LabelAttrInputActivity activity) {
        LabelAttr labelAttr = activity.labelAttr;
        if (labelAttr != null) {
            String widthStr = activity.getBinding().etWidth.getText().toString();
            String heightStr = activity.getBinding().etHeight.getText().toString();
            // The width text is checked with PrinterCatalog.isHeightValid. If that fails, the
            // device vibrates for 200 ms and the getMaxHeight text is shown.
            if (widthStr.length() != 0 && TextUtils.isDigitsOnly(widthStr)
                    && PrinterCatalog.INSTANCE.isHeightValid(activity.printerModel, Float.parseFloat(widthStr))) {
                // The height text is checked with isWidthValid, and a failure shows the
                // getMaxWidth text. For example, "40" and "30" that pass both checks become a 40
                // by 30 labelAttr.
                if (heightStr.length() != 0 && TextUtils.isDigitsOnly(heightStr)
                        && PrinterCatalog.INSTANCE.isWidthValid(activity.printerModel, Float.parseFloat(heightStr))) {
                    labelAttr.setLabelWidth(Integer.parseInt(widthStr));
                    labelAttr.setLabelHeight(Integer.parseInt(heightStr));

                    // Saved per printer model, so the next initView for that model prefills these
                    // values.
                    MmkvStore.setHistoryLabelWidth(activity.printerModel, labelAttr.getLabelWidth());
                    MmkvStore.setHistoryLabelHeight(activity.printerModel, labelAttr.getLabelHeight());

                    // The result intent carries labelAttr under "label_attr". It is set before
                    // onBackPressed so the caller receives it.
                    Intent result = new Intent();
                    result.putExtra("label_attr", activity.labelAttr);
                    activity.setResult(Activity.RESULT_OK, result);

                    activity.onBackPressed();
                    return;
                }
                com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
                ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWhiteTextToast(), PrinterCatalog.INSTANCE.getMaxWidth(activity.printerModel));
            } else {
                com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
                ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWhiteTextToast(), PrinterCatalog.INSTANCE.getMaxHeight(activity.printerModel));
            }
        }
    }

    public LabelAttrInputActivity() {
        super(R.layout.label_attr_input_activity);
    }

    /**
     * 新手引导
     */
    private final kotlin.Lazy guideDialog = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {

        @Override // kotlin.jvm.functions.Function0
        public Controller invoke() {
            // 进出动画
            AlphaAnimation enterAnim = new AlphaAnimation(0F, 1F);
            // Both pages share 400 ms fades; setFillAfter keeps the final alpha once each
            // animation ends.
            enterAnim.setDuration(400L);
            enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            enterAnim.setFillAfter(true);

            AlphaAnimation exitAnim = new AlphaAnimation(1F, 0F);
            exitAnim.setDuration(400L);
            exitAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            exitAnim.setFillAfter(true);

            // Dash and gap are both 5 dp, giving an evenly dashed white 2 dp stroke. BorderDrawer
            // receives this paint, a 3 dp value and the 17 dp radius.
            float corner = SizeUtils.dp2px(5F);
            Paint paint = new Paint();
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(SizeUtils.dp2px(2F));
            float[] intervals = new float[] {corner, corner};
            paint.setPathEffect(new DashPathEffect(intervals, 0F));

            int borderRadius = SizeUtils.dp2px(17F);
            int arrowMargin = SizeUtils.dp2px(10F);

            com.app.hubert.guide.model.HighlightOptions.Builder optionsBuilder = new com.app.hubert.guide.model.HighlightOptions.Builder();
            optionsBuilder.setOnHighlightDrewListener(new BorderDrawer(SizeUtils.dp2px(3F), borderRadius, paint));
            // One HighlightOptions instance is shared by both pages, so both highlights use the
            // same border drawer.
            com.app.hubert.guide.model.HighlightOptions borderDrawer = optionsBuilder.build();

            com.app.hubert.guide.core.Builder guideBuilder = new com.app.hubert.guide.core.Builder(LabelAttrInputActivity.this);
            // The guide label is a fixed prefix plus MmkvStore.getNewbieGuideCount, so a different
            // count gives a different label.
            guideBuilder.setLabel(kotlin.jvm.internal.Intrinsics.stringPlus("label_attr_20210707_", MmkvStore.getNewbieGuideCount("20210707")));
            // Anchored to the decor view, so the guide overlay covers the whole window.
            guideBuilder.anchor(LabelAttrInputActivity.this.getWindow().getDecorView());
            // 第一页引导
            com.app.hubert.guide.model.GuidePage newbiePage1 = new com.app.hubert.guide.model.GuidePage();
            // Highlights newbieGuide1Area as a rounded rectangle with the 17 dp radius and zero
            // padding.
            newbiePage1.addHighLightWithOptions(LabelAttrInputActivity.this.getBinding().newbieGuide1Area, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, borderRadius, 0, borderDrawer);
            // ivIKnow is passed as a click id within this page's layout.
            newbiePage1.setLayoutRes(R.layout.label_attr_input_newbie_guide_1_layout, R.id.ivIKnow);
            // LabelArrowMarginListener receives the 10 dp arrow margin once the page layout is
            // inflated.
            newbiePage1.setOnLayoutInflatedListener(new LabelArrowMarginListener(LabelAttrInputActivity.this, arrowMargin));
            // A touch outside the highlight does not dismiss the page.
            newbiePage1.setEverywhereCancelable(false);
            newbiePage1.setEnterAnimation(enterAnim);
            newbiePage1.setExitAnimation(exitAnim);
            guideBuilder.addGuidePage(newbiePage1);

            // 第二页引导
            com.app.hubert.guide.model.GuidePage newbiePage2 = new com.app.hubert.guide.model.GuidePage();
            newbiePage2.addHighLightWithOptions(LabelAttrInputActivity.this.getBinding().newbieGuide2Area, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, borderRadius, 0, borderDrawer);
            // Unlike page one, page two passes no click id with its layout.
            newbiePage2.setLayoutRes(R.layout.label_attr_input_newbie_guide_2_layout);
            // Page two uses LabelArrowPositioner with the same 10 dp margin.
            newbiePage2.setOnLayoutInflatedListener(new LabelArrowPositioner(LabelAttrInputActivity.this, arrowMargin));
            newbiePage2.setEverywhereCancelable(false);
            newbiePage2.setEnterAnimation(enterAnim);
            newbiePage2.setExitAnimation(exitAnim);
            guideBuilder.addGuidePage(newbiePage2);

            return guideBuilder.build();
        }
    });

    @Override
    public void initData() {
    }

    /**
     * Each lazy holds one Rect, which getGlobalVisibleRect refills on every keyboard change.
     */
    private final kotlin.Lazy leftRectCache = kotlin.LazyKt.lazy(LeftRectFactory.INSTANCE);

    private final kotlin.Lazy rightRectCache = kotlin.LazyKt.lazy(RightRectFactory.INSTANCE);

    /**
     * 软键盘弹出时上移操作区域，收起时复位
     *
     * @param activity
     * @param heightDiff
     */
    public static void adjustForKeyboard(LabelAttrInputActivity activity, int heightDiff) {
        // heightDiff is the soft input height reported by KeyboardUtils. A positive value may lift
        // the area; zero or less returns it to offset 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        SizeSettingsBinding binding = activity.getBinding();
        if (heightDiff > 0) {
            binding.tvPaperType.getGlobalVisibleRect((Rect) activity.leftRectCache.getValue());
            binding.llOpeArea.getGlobalVisibleRect((Rect) activity.rightRectCache.getValue());
            // Subtracting the current translationY gives llOpeArea's unshifted bottom. For
            // example, with an unshifted bottom of 1800, a tvPaperType bottom of 600 and a
            // keyboard of 1300, the result is -100 and the area moves up 100 px. A keyboard of 900
            // gives 300.
            int translateValue = ((Rect) activity.rightRectCache.getValue()).bottom - (int) binding.llOpeArea.getTranslationY() - ((Rect) activity.leftRectCache.getValue()).bottom - heightDiff;
            HPRTAndroidSDK.d_2.L0("translateValue -> " + translateValue, null, 1);
            // A positive value leaves the current translation as it is and skips the animation.
            if (translateValue > 0) {
                return;
            }
            // translationY sets the offset from the unshifted position. Hiding the keyboard resets
            // the offset to 0 in the else branch.
            binding.llOpeArea.animate().translationY(translateValue)
                    .setDuration(200L)
                    .start();
        } else {
            // With the keyboard hidden, the area animates back to its unshifted position over 200
            // ms.
            binding.llOpeArea.animate().translationY(0F)
                    .setDuration(200L)
                    .start();
        }
    }

    @Override
    public void initListeners() {
        // The listener is tied to this activity's window and removed in onDestroy.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this, heightDiff -> LabelAttrInputActivity.adjustForKeyboard(this, heightDiff));
    }

    @Override
    public void initView() {
        ImmersionBar with = ImmersionBar.with(this);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(with, "this");
        with.statusBarDarkFont(false, 0.2F);
        with.init();

        // Prefills the sizes that saveLabelAttr last stored for this printer model.
        int width = MmkvStore.getHistoryLabelWidth(this.printerModel);
        int height = MmkvStore.getHistoryLabelHeight(this.printerModel);

        this.labelAttr = new LabelAttr(width, height, null, 4);
        SizeSettingsBinding binding = getBinding();
        binding.etWidth.setText(String.valueOf(labelAttr.getLabelWidth()));
        EditText editText = binding.etWidth;
        // Puts the cursor after the prefilled text, for example after "40".
        editText.setSelection(editText.length());
        binding.etHeight.setText(String.valueOf(labelAttr.getLabelHeight()));
        EditText editText2 = binding.etHeight;
        editText2.setSelection(editText2.length());
        // 隐藏软件盘
        ViewClickUtil.singleClick(binding.touchView, 0L, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)it, "it");
                // A tap on touchView first hides an open soft keyboard; only a tap with no
                // keyboard showing closes the screen.
                if (com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(LabelAttrInputActivity.this)) {
                    Activity activity = LabelAttrInputActivity.this;
                    if (activity != null) {
                        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.getWindow());
                    }
                } else {
                    LabelAttrInputActivity.this.onBackPressed();
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.ivBack, 0L, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView)it, "it");
                LabelAttrInputActivity.this.onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
        }, 3);
        // Save goes through saveLabelAttr, and the screen stays open when either value fails its
        // check.
        ViewClickUtil.singleClick(binding.btnSave, 0L, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Button)it, "it");
                LabelAttrInputActivity.saveLabelAttr(LabelAttrInputActivity.this);
                return kotlin.Unit.INSTANCE;
            }
        }, 3);

        // Prefers the applied app language and falls back to the system language when none is
        // applied.
        Locale firstLocale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
        if (firstLocale == null) {
            firstLocale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
        }
        boolean isCn = kotlin.jvm.internal.Intrinsics.areEqual("intl", "cn") && kotlin.jvm.internal.Intrinsics.areEqual(firstLocale.getLanguage(), Locale.CHINA.getLanguage());
        if (isCn) {
            // 显示新手引导
            ((Controller) this.guideDialog.getValue()).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The llOpeArea animation is cancelled after super.onBackPressed, and the exit uses
        // center_to_bottom_view with no enter animation.
        super.onBackPressed();
        getBinding().llOpeArea.animate().cancel();
        overridePendingTransition(0, R.anim.center_to_bottom_view);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in initListeners.
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

}
