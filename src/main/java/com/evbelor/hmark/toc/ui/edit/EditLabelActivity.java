/*
 * Runs the label editor screen. It works out the label's size in mm from the extras or from the
 * size last used with the printer, scales both editor views to that ratio, and wires the tool tabs
 * to EditViewModel calls and a pager of attribute pages. Element events from barEditor mark the
 * label as edited and open the element's page. The view models' LiveData return inserted elements,
 * save results, print data and consumable picks. Saves and prints run as coroutines on the
 * lifecycle scope, and onActivityResult first hands each screen's result to every page, then
 * handles it here.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.Size;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.hubert.guide.core.Controller;
import com.blankj.utilcode.util.SizeUtils;
import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.element.base.ElementObserver;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.complexeditor.item.DateElement;
import com.evbelor.complexeditor.item.ImageFilterElement;
import com.evbelor.complexeditor.item.LineElement;
import com.evbelor.complexeditor.item.QrCodeElement;
import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;
import com.evbelor.hmark.toc.config.CoilImageEngine;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.consumables.label.LabelSetDialogFragment;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.model.bean.LabelAttr;
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode;
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment;
import com.evbelor.hmark.toc.ui.edit.attr.line.LineAttrFragment;
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment;
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2;
import com.evbelor.hmark.toc.ui.edit.bubble.category.BubbleCategoryFragment;
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryFragment;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LabelAttrSetPopup;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.List;
import java.util.Locale;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Label editor: one label of a fixed size (labelAttr, in mm) drawn on barEditor over the label's
 * background (barEditorRight). Opened with "labelAttr" from Home or a consumable, or with
 * "templateDecode" from the history and the template gallery. Request codes: 2449 graffiti, 1384
 * image crop, 545 print preview, 1213 the label size screen.
 */
@Route(path = "/App/LabelEditor")
public final class EditLabelActivity extends BaseVBActivity<EditorLayoutBaseBinding>
        implements ElementObserver, ImageFilterElement.OnTapListener {

    public static final int DEFAULT_FLAG = 0;

    @Autowired(name = "labelAttr")
    public LabelAttr labelAttr;

    @Autowired(name = "templateDecode")
    public TemplateDecode templateDecode;

    /**
     * True while LabelTemplateFillJob adds a template's elements; their changes are not edits.
     */
    private boolean saving;

    /**
     * Set by every element change and every inserted element, cleared by a save or a print.
     * onBackPressed offers to save only while it is true.
     */
    private boolean edited;

    /**
     * Set when the user asks to save on the way out, from the back prompt or from the preview's
     * save_and_exit extra. When the save's text state then arrives, the uiStateLiveData observer
     * closes the screen.
     */
    private boolean saveAndExit;

    /**
     * NONE mode builds both view models without locking, so their first read has to happen on one
     * thread, the main thread here.
     */
    private final Lazy editorViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getViewModel(this, null,
            Reflection.getOrCreateKotlinClass(EditViewModel.class), null, null));

    private final Lazy printViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getViewModel(this, null,
            Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), null, null));

    /**
     * The dialogs, the popup and the engine are built on first use. Each one is then kept for the
     * activity's lifetime.
     */
    private final Lazy loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this));

    private final Lazy tipDialog = LazyKt.lazy(() -> new TipDialog(this));

    private final Lazy saveDialog = LazyKt.lazy(() -> new MessageDialog(this));

    /**
     * A chosen size goes through LabelAttrApplyAction, the same action that onActivityResult runs
     * for the size screen's result.
     */
    private final Lazy labelAttrPopup = LazyKt.lazy(() -> new LabelAttrSetPopup(this, new LabelAttrApplyAction(this)));

    /**
     * The dialog fragment is built with a ShowLabelAttrPopupAction bound to this activity.
     */
    private final Lazy resultDispatcher = LazyKt.lazy(() -> new LabelSetDialogFragment(new ShowLabelAttrPopupAction(this)));

    private final Lazy imageEngine = LazyKt.lazy(CoilImageEngine::new);

    /**
     * One style gives every picker window the same enter and exit animations.
     */
    private final Lazy pictureWindowAnimationStyle = LazyKt.lazy(() -> {
        PictureWindowAnimationStyle style = new PictureWindowAnimationStyle();
        style.ofAllAnimation(R.anim.right_to_center_view, R.anim.center_to_right_view);
        return style;
    });

    /**
     * The attribute pages; tabs find their page by type, so the order may change.
     */
    private final Lazy pageFragments = LazyKt.lazy(() -> CollectionsKt.listOf(
            new BubbleCategoryFragment(),
            new StickCategoryFragment(),
            new TextAttrFragment2(),
            new TextAttrFragment(),
            new LineAttrFragment(),
            new CodeAttrFragment()));

    public EditLabelActivity() {
        super(R.layout.edit_label_activity);
    }

    /**
     * These static accessors let other classes that hold this activity, such as the runnables,
     * listeners and coroutines it creates, reach its state and its private lazy values.
     */
    public static float getLabelWidth(EditLabelActivity activity) {
        return activity.getLabelWidth();
    }

    public static float getLabelHeight(EditLabelActivity activity) {
        return activity.getLabelHeight();
    }

    public static EditViewModel getEditorViewModel(EditLabelActivity activity) {
        return activity.getEditorViewModel();
    }

    public static List<BaseVBFragment<?>> getPageFragmentsOf(EditLabelActivity activity) {
        // Unchecked cast: the lazy holds only BaseVBFragment subclasses, so every element is a
        // BaseVBFragment.
        return (List<BaseVBFragment<?>>) activity.pageFragments.getValue();
    }

    public static LabelAttrSetPopup getLabelAttrPopup(EditLabelActivity activity) {
        return (LabelAttrSetPopup) activity.labelAttrPopup.getValue();
    }

    public static String getCachedPathOf(EditLabelActivity activity) {
        return activity.getCachedPathOf();
    }

    public static LabelSetDialogFragment getResultDispatcher(EditLabelActivity activity) {
        return (LabelSetDialogFragment) activity.resultDispatcher.getValue();
    }

    /**
     * Closes the save prompt and leaves without saving.
     */
    public static void dismissAndExit(EditLabelActivity activity) {
        activity.getSaveDialog().dismiss();
        // exitEditor calls the base back handling directly, so the save prompt is not shown again.
        activity.exitEditor();
    }

    public final EditViewModel getEditorViewModel() {
        return (EditViewModel) editorViewModel.getValue();
    }

    public final ConsumablesLabelViewModel getPrintViewModel() {
        return (ConsumablesLabelViewModel) printViewModel.getValue();
    }

    public final LoadingDialog getLoadingDialogOf() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    public final TipDialog getTipDialogOf() {
        return (TipDialog) tipDialog.getValue();
    }

    private MessageDialog getSaveDialog() {
        return (MessageDialog) saveDialog.getValue();
    }

    public final boolean isSaving() {
        return saving;
    }

    public final void setSaving(boolean saving) {
        this.saving = saving;
    }

    public final void setEdited(boolean edited) {
        this.edited = edited;
    }

    /**
     * The model of the chosen printer, which the label is made for.
     */
    public final String getCachedPathOf() {
        // Reads the app-wide printer LiveData. An unset value gives "", never null, so the
        // MmkvStore size lookups and the printer_model extra always get a string.
        String model = App.Companion.getMessageLiveData().getValue();
        return model == null ? "" : model;
    }

    /**
     * Label width in mm.
     */
    public final float getLabelWidth() {
        // Requires labelAttr, which initView fills when no extra supplied it; calling this earlier
        // throws.
        return labelAttr.getLabelWidth();
    }

    /**
     * Label height in mm.
     */
    public final float getLabelHeight() {
        return labelAttr.getLabelHeight();
    }

    public final boolean isLandscape() {
        // A square label counts as landscape.
        return getLabelWidth() >= getLabelHeight();
    }

    /**
     * Width in px inside the editor's safe margins.
     */
    public final float getAvailableWidth() {
        BarEditor editor = getBinding().barEditor;
        // Example: 1000 px measured with 40 px margins on each side gives 920 px.
        return editor.getMeasuredWidth() - editor.getSafeMarginLeft() - editor.getSafeMarginRight();
    }

    /**
     * Height in px inside the editor's safe margins.
     */
    public final float getAvailableHeight() {
        BarEditor editor = getBinding().barEditor;
        return editor.getMeasuredHeight() - editor.getSafeMarginTop() - editor.getSafeMarginBottom();
    }

    public final Size getLabelSize() {
        // Both sizes are truncated to whole pixels, so 920.7 becomes 920.
        return new Size((int) getAvailableWidth(), (int) getAvailableHeight());
    }

    /**
     * The largest square that fits inside the safe margins.
     */
    public final int getMaxWidthPx() {
        // Example: 920 by 600 px available gives a 600 px square.
        return (int) Math.min(getAvailableWidth(), getAvailableHeight());
    }

    /**
     * Printed width in mm: the preview leaves out the safe margins.
     */
    public final float getEditorWidthOffset() {
        int measured = getBinding().barEditor.getMeasuredWidth();
        // Example: a 50 mm label measured at 1000 px with 900 px available gives 50 × 900 / 1000 =
        // 45 mm. Before the first measure the width is 0, and the full label width is returned
        // instead of dividing by zero.
        return measured == 0 ? getLabelWidth() : getLabelWidth() * getAvailableWidth() / measured;
    }

    /**
     * Printed height in mm: the preview leaves out the safe margins.
     */
    public final float getEditorHeightOffset() {
        int measured = getBinding().barEditor.getMeasuredHeight();
        // Same scaling as the width: a 30 mm label measured at 600 px with 540 px available gives
        // 27 mm; an unmeasured editor gives the full height.
        return measured == 0 ? getLabelHeight() : getLabelHeight() * getAvailableHeight() / measured;
    }

    /**
     * Sizes both editors to the label's aspect ratio, sets the element defaults for its canvas,
     * shows the size and draws the label's background (the consumable's picture) behind the
     * elements.
     */
    public final void refreshLayout() {
        EditorLayoutBaseBinding binding = getBinding();
        // Height over width: a 40 by 30 mm label gives 0.75. Both editors take the same ratio, so
        // the background view keeps the canvas's shape.
        float ratio = getLabelHeight() / getLabelWidth();
        binding.barEditor.setRatio(ratio);
        binding.barEditorRight.setRatio(ratio);
        // The canvas keeps its width, so its pixels per millimetre are the width's.
        EditHorizontalActivity.setElementDefaults(this, binding.barEditor, binding.barEditor.getMeasuredWidth() / getLabelWidth());
        showSizeInfo();
        // The label's own background comes first. A template's background file, resolved against
        // the template's root path, is used only when the label has none.
        Pair<Integer, String> bgPair = labelAttr.getBgPair();
        String bgPath = bgPair == null ? null : bgPair.getSecond();
        if (bgPath == null && templateDecode != null && templateDecode.getBackgroundSrc() != null
                && !templateDecode.getBackgroundSrc().isEmpty()) {
            bgPath = new File(templateDecode.getRootPath(), templateDecode.getBackgroundSrc()).getAbsolutePath();
        }
        // A missing path, or one that is not a regular file, gives plain white, so a previous
        // background never stays after the label changes.
        if (bgPath != null && new File(bgPath).isFile()) {
            binding.barEditorRight.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(bgPath)));
        } else {
            binding.barEditorRight.setBackgroundColor(Color.WHITE);
        }
    }

    private void showSizeInfo() {
        // Also runs on every canvas size change, so the text always shows labelAttr's current
        // size.
        getBinding().tvInfo.setText(getString(R.string.edit_info_size, formatMm(getLabelWidth()), formatMm(getLabelHeight())));
    }

    private static String formatMm(float value) {
        // Drops the fraction only for whole values: 40.0 shows as "40", and 40.5 as "40.5".
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public void initListeners() {
        EditorLayoutBaseBinding binding = getBinding();
        // Selections and size changes come from barEditor's own LiveData. Inserted elements, save
        // results and print data come from EditViewModel, and consumable picks come from
        // ConsumablesLabelViewModel.
        binding.barEditor.getSelectedLiveData().observe(this, element -> onElementSelected((Element) element));
        binding.barEditor.getSizeLiveData().observe(this, size -> showSizeInfo());
        EditViewModel viewModel = getEditorViewModel();
        viewModel.getInsertElement().observe(this, new LabelInsertElementObserver(this));
        viewModel.getUiStateLiveData().observe(this, state -> {
            // Only a state carrying text counts as a finished save; other states pass through here
            // untouched.
            if (state == null || state.getText() == null) {
                return;
            }
            // saveHistory posts its "saved" text once the label is written.
            getLoadingDialogOf().cancel();
            edited = false;
            ToastPresets.INSTANCE.setText(ToastPresets.INSTANCE.getPrimaryToast(), state.getText());
            // The screen closes only after the save has written the label, and only if the exit
            // was asked for from the back prompt or the preview.
            if (saveAndExit) {
                exitEditor();
            }
        });
        viewModel.getUiState().observe(this, state -> {
            // printHistory posts the print data, which opens the print preview under request 545.
            if (state != null && state.getPrintData() != null) {
                ARouter.getInstance().build("/App/PrintPreview")
                        .withParcelable("print_date_info", state.getPrintData())
                        .navigation(this, 545);
            }
        });
        getPrintViewModel().getLabelState().observe(this, state -> {
            // A label picked in the consumables dialog replaces the size and background.
            if (state != null && state.getLabelAttr() != null) {
                labelAttr = state.getLabelAttr();
                refreshLayout();
            }
        });
    }

    @Override
    public void initView() {
        // Status bar in the primary colour with dark icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();

        // With no labelAttr extra, the size comes from the template, truncated to whole mm (40.6
        // becomes 40), or else from the size last used with this printer model. The background is
        // null in both cases.
        if (labelAttr == null) {
            String model = getCachedPathOf();
            labelAttr = templateDecode != null
                    ? new LabelAttr((int) templateDecode.getWidth(), (int) templateDecode.getHeight(), null, 4)
                    : new LabelAttr(MmkvStore.getHistoryLabelWidth(model), MmkvStore.getHistoryLabelHeight(model), null, 4);
        }

        EditorLayoutBaseBinding binding = getBinding();
        // A tap selects the element with the holder's flag true; change and selection callbacks
        // pass false.
        binding.barEditor.setOnItemClickListener(element -> getEditorViewModel().selectElement(new ElementHolder(element, true)));
        click(binding.ivBack, this::onBackPressed);
        click(binding.tvExtra, this::save);
        click(binding.tvPrint, this::print);
        // Posted to tvInfo's queue, so LabelDialogRunnable runs after the current click has been
        // handled.
        click(binding.tvInfo, () -> binding.tvInfo.post(new LabelDialogRunnable(this)));
        // The title opens the label size screen; its result comes back as request 1213.
        click(binding.tvTitle, () -> ARouter.getInstance().build("/App/LabelAttr")
                .withString("printer_model", getCachedPathOf())
                .navigation(this, 1213));
        // Flips the selected element's lock and shows the new state on the icon; with nothing
        // selected the tap does nothing.
        click(binding.ivLock, () -> {
            ElementView element = binding.barEditor.getSelectedElement();
            if (element != null) {
                element.setLocked(!element.isLocked());
                binding.ivLock.setSelected(element.isLocked());
            }
        });
        binding.ivCopy.setOnClickListener(new LabelElementAddClickListener(binding, this));
        binding.ivLayerUp.setOnClickListener(new LabelApplyClickListener(binding));
        binding.ivLayerDown.setOnClickListener(new VerticalApplyClickListener(binding));
        // Text and image close the attribute pager; the element that addText creates comes back
        // through getInsertElement.
        click(binding.tvOpeText, () -> {
            hideEditorArea();
            getEditorViewModel().addText();
        });
        click(binding.tvOpeImage, () -> {
            hideEditorArea();
            pickImage();
        });
        // Bubble, sticker and code only open their page, while date and line also add an element
        // straight away.
        click(binding.tvOpeBubble, () -> showPage(binding.tvOpeBubble, BubbleCategoryFragment.class));
        click(binding.tvOpeStick, () -> showPage(binding.tvOpeStick, StickCategoryFragment.class));
        // The graffiti screen returns its file path under request 2449.
        click(binding.tvOpeGraffiti, () -> {
            hideEditorArea();
            ARouter.getInstance().build("/App/Graffiti").navigation(this, 2449);
        });
        click(binding.tvOpeDate, () -> {
            showPage(binding.tvOpeDate, TextAttrFragment.class);
            getEditorViewModel().addDate();
        });
        click(binding.tvOpeCode, () -> showPage(binding.tvOpeCode, CodeAttrFragment.class));
        click(binding.tvOpeLine, () -> {
            showPage(binding.tvOpeLine, LineAttrFragment.class);
            getEditorViewModel().addLine();
        });

        List<BaseVBFragment<?>> pages = getPageFragmentsOf(this);
        // Keeps every page alive once it is built, so switching tabs does not rebuild a page or
        // lose its state.
        binding.vpOpe.setOffscreenPageLimit(pages.size());
        binding.vpOpe.setAdapter(new LabelPagerAdapter(this));
        // Pages change only through showPage, never by swiping.
        binding.vpOpe.setUserInputEnabled(false);
        // Starts with the pager hidden and no tab selected.
        hideEditorArea();

        // Uses the app's applied language, or the system language when none is applied.
        Locale locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
        if (locale == null) {
            locale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
        }
        if ("intl".equals("cn") && Locale.CHINA.getLanguage().equals(locale.getLanguage())) {
            // Posted so the guide is built once scrollLayout has been laid out.
            binding.scrollLayout.post(() -> createNewbieGuide().show());
        }
    }

    @Override
    public void initData() {
        // Posted so the fill runs after the first layout, when the editor's size is known.
        getBinding().barEditor.post(new LabelLaunchRunnable(this, getBinding()));
    }

    /**
     * Every button goes through ViewClickUtil.singleClick with a 0 interval; returning Unit
     * satisfies its Kotlin function type.
     */
    private static void click(View view, Runnable action) {
        ViewClickUtil.singleClick(view, 0L, false, v -> {
            action.run();
            return Unit.INSTANCE;
        }, 3);
    }

    private void save() {
        // An empty label is never saved: a warning shows and no coroutine starts, so a pending
        // saveAndExit does not close the screen.
        if (getBinding().barEditor.getElements().isEmpty()) {
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWarningToast(), R.string.edit_content_is_empty);
            return;
        }
        // Launched on the main dispatcher in the lifecycle scope, so the save is cancelled if the
        // activity is destroyed.
        BuildersKt.launch(BindingAdapters.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SaveOperationCoroutine(this, getBinding(), null));
    }

    private void print() {
        // Same empty check and scope as save; the print data comes back through getUiState.
        if (getBinding().barEditor.getElements().isEmpty()) {
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWarningToast(), R.string.edit_content_is_empty);
            return;
        }
        BuildersKt.launch(BindingAdapters.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new PreparePrintCoroutine(getBinding(), this, null));
    }

    private void pickImage() {
        // Opens the gallery for images, with Coil drawing the previews, and hands the chosen media
        // to LabelMediaSelectCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine((CoilImageEngine) imageEngine.getValue())
                .theme(R.style.PictureSelectorTheme)
                .setPictureWindowAnimationStyle((PictureWindowAnimationStyle) pictureWindowAnimationStyle.getValue())
                .isAndroidQTransform(true)
                .forResult(new LabelMediaSelectCallback(this));
    }

    private void exitEditor() {
        // Goes straight to the base handling, which bypasses the save prompt in onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Prompts only for unsaved edits on a non-empty label; an emptied canvas leaves without
        // asking.
        if (edited && !getBinding().barEditor.getElements().isEmpty()) {
            MessageDialog dialog = getSaveDialog();
            dialog.setTitleRes(R.string.edit_whether_save_history);
            dialog.setMessageRes(R.string.save, () -> {
                // saveAndExit is set before save runs, so the observer of the save's text closes
                // the screen once the label is written.
                saveAndExit = true;
                save();
                return Unit.INSTANCE;
            });
            // Exit runs LabelRefreshAction bound to this activity.
            dialog.setCancelRes(R.string.exit, new LabelRefreshAction(this));
            dialog.setCancelable2(true);
            dialog.show();
        } else {
            exitEditor();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page gets every result, whatever its request code or outcome, before this method
        // filters on RESULT_OK and non-null data.
        for (BaseVBFragment<?> fragment : getPageFragmentsOf(this)) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 2449) {
            String path = data.getStringExtra("Graffiti");
            if (path != null) {
                getEditorViewModel().addGraffiti(path);
            }
        } else if (requestCode == 1384) {
            String path = data.getStringExtra("imagePath");
            // The crop is applied only if an image element is still selected when the result
            // arrives; otherwise the file is ignored.
            ElementView selected = getBinding().barEditor.getSelectedElement();
            if (path != null && selected instanceof ImageFilterElement) {
                ImageFilterElement element = (ImageFilterElement) selected;
                android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(path);
                int width = element.getElementWidth();
                // Keeps the element's width and follows the new picture's aspect ratio.
                element.setSource(bitmap);
                // Example: width 200 and a 400 by 300 picture give a height of round(300 × 200 /
                // 400) = 150.
                element.setSize(width, Math.round(bitmap.getHeight() * width * 1F / bitmap.getWidth()));
            }
        } else if (requestCode == 545) {
            // A print made in the preview counts as keeping the edits, so back no longer prompts.
            if (data.getBooleanExtra("has_print_ope", false)) {
                edited = false;
            }
            if (data.getBooleanExtra("save_and_exit", false)) {
                saveAndExit = true;
                save();
            }
        } else if (requestCode == 1213) {
            LabelAttr attr = data.getParcelableExtra("label_attr");
            if (attr != null) {
                // The size screen's pick is applied the same way as the popup's, then the editors
                // are resized and the background redrawn.
                new LabelAttrApplyAction(this).invoke(attr);
                refreshLayout();
            }
        }
    }

    @Override
    public void onElementChanged(Element element) {
        // Changes made while a template is being filled are not user edits, so they neither mark
        // the label as edited nor reselect the element.
        if (saving) {
            return;
        }
        edited = true;
        // Keeps the lock icon in step with the changed element.
        getBinding().ivLock.setSelected(isLockedElement(element));
        getEditorViewModel().selectElement(new ElementHolder(element, false));
    }

    private static boolean isLockedElement(Element element) {
        // Null and elements that are not views count as unlocked.
        return element instanceof ElementView && ((ElementView) element).isLocked();
    }

    @Override
    public void onTapped(ImageFilterElement element) {
        // The element's label is passed as the image path. The crop comes back under request 1384
        // and goes to whichever image is selected at that moment.
        ARouter.getInstance().build("/App/ImageCrop")
                .withString("imagePath", element.getLabel())
                .navigation(this, 1384);
    }

    private void onElementSelected(Element element) {
        // Selections are ignored while a template is being filled, so the fill does not open
        // attribute pages.
        if (saving) {
            return;
        }
        getEditorViewModel().selectElement(new ElementHolder(element, false));
        EditorLayoutBaseBinding binding = getBinding();
        // A null selection disables lock and copy and falls through to hiding the pager.
        binding.ivLock.setEnabled(element != null);
        binding.ivCopy.setEnabled(element != null);
        binding.ivLock.setSelected(isLockedElement(element));
        // DateElement before TextElement: a date is a text element with its own tab.
        if (element instanceof DateElement) {
            showPage(binding.tvOpeDate, TextAttrFragment.class);
        } else if (element instanceof TextElement) {
            TextElement text = (TextElement) element;
            // A text with a background image is a bubble, so the bubble tab lights up, but the
            // page shown is the same text page.
            showPage(text.getBackgroundImage() == null ? binding.tvOpeText : binding.tvOpeBubble, TextAttrFragment2.class);
        } else if (element instanceof BarcodeElement || element instanceof QrCodeElement) {
            showPage(binding.tvOpeCode, CodeAttrFragment.class);
        } else if (element instanceof LineElement) {
            showPage(binding.tvOpeLine, LineAttrFragment.class);
        } else {
            hideEditorArea();
        }
    }

    private void showPage(TextView tab, Class<?> pageClass) {
        // Shows the pager, selects the tab, then jumps without animation to the first page of
        // pageClass. If no page matches, the pager stays visible on its current page.
        EditorLayoutBaseBinding binding = getBinding();
        binding.vpOpe.setVisibility(View.VISIBLE);
        selectTab(tab);
        List<BaseVBFragment<?>> pages = getPageFragmentsOf(this);
        for (int i = 0; i < pages.size(); i++) {
            if (pageClass.isInstance(pages.get(i))) {
                binding.vpOpe.setCurrentItem(i, false);
                return;
            }
        }
    }

    private void hideEditorArea() {
        getBinding().vpOpe.setVisibility(View.GONE);
        selectTab(null);
    }

    private void selectTab(View tab) {
        EditorLayoutBaseBinding binding = getBinding();
        // At most one tool tab is selected; passing null clears them all.
        for (View view : new View[]{binding.tvOpeText, binding.tvOpeImage, binding.tvOpeBubble, binding.tvOpeStick,
                binding.tvOpeGraffiti, binding.tvOpeDate, binding.tvOpeCode, binding.tvOpeLine}) {
            view.setSelected(view == tab);
        }
    }

    /**
     * The first-use guide: the size info, the element tools (a tap adds a text) and the print
     * button.
     */
    private Controller createNewbieGuide() {
        // The controller goes into a Ref because the clickable highlight's listener is created
        // before build() returns it; it is filled in before the guide is shown.
        Ref.ObjectRef<Controller> controllerRef = new Ref.ObjectRef<>();
        int colorBg = ContextCompat.getColor(this, R.color.newbie_guide_bg_color);
        // Every page fades in and out over 400 ms and keeps its end state.
        AlphaAnimation enterAnim = new AlphaAnimation(0F, 1F);
        enterAnim.setDuration(400L);
        enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAnim.setFillAfter(true);
        AlphaAnimation exitAnim = new AlphaAnimation(1F, 0F);
        exitAnim.setDuration(400L);
        exitAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        exitAnim.setFillAfter(true);

        // A white dashed border, 2 dp wide with 5 dp dashes and gaps, is drawn by BorderDrawer
        // around each highlight with 12 dp corners.
        float dash = SizeUtils.dp2px(5F);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(2F));
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0F));
        int radius = SizeUtils.dp2px(12F);
        int margin = SizeUtils.dp2px(10F);

        com.app.hubert.guide.model.HighlightOptions.Builder plainBuilder = new com.app.hubert.guide.model.HighlightOptions.Builder();
        plainBuilder.setOnHighlightDrewListener(new BorderDrawer(SizeUtils.dp2px(3F), radius, paint));
        com.app.hubert.guide.model.HighlightOptions plain = plainBuilder.build();
        // The same border, plus a click listener that drives the guide from the highlight itself.
        com.app.hubert.guide.model.HighlightOptions.Builder clickBuilder = new com.app.hubert.guide.model.HighlightOptions.Builder();
        clickBuilder.setOnHighlightDrewListener(new BorderDrawer(SizeUtils.dp2px(3F), radius, paint));
        clickBuilder.setOnClickListener(new LabelTempControllerClick(controllerRef, this));
        com.app.hubert.guide.model.HighlightOptions clickable = clickBuilder.build();

        EditorLayoutBaseBinding binding = getBinding();
        com.app.hubert.guide.core.Builder builder = new com.app.hubert.guide.core.Builder(this);
        // The guide's label carries MmkvStore's count for this key, so each count value gives a
        // different label.
        builder.setLabel("edit_label_20210707_" + MmkvStore.getNewbieGuideCount("20210707"));
        // Anchored to the decor view, so the guide's backdrop covers the whole window.
        builder.anchor(getWindow().getDecorView());
        // Five pages; tapping the third page's highlight adds a text and jumps to the fifth.
        builder.addGuidePage(guidePage(binding.scrollLayout, R.layout.edit_newbie_guide_1_layout, R.id.ivOk, plain, null, colorBg, radius, enterAnim, exitAnim));
        builder.addGuidePage(guidePage(binding.newbieGuide2Area, R.layout.edit_newbie_guide_2_layout, R.id.ivOk, plain, null, colorBg, radius, enterAnim, exitAnim));
        builder.addGuidePage(guidePage(binding.newbieGuide3Area, R.layout.edit_newbie_guide_3_layout, 0, clickable,
                new ArrowBottomMarginSetter(this, margin), colorBg, radius, enterAnim, exitAnim));
        builder.addGuidePage(guidePage(binding.scrollLayout, R.layout.edit_newbie_guide_4_layout, R.id.ivIKnow, plain, null, colorBg, radius, enterAnim, exitAnim));
        builder.addGuidePage(guidePage(binding.newbieGuide5Area, R.layout.edit_newbie_guide_5_layout, R.id.ivOk, plain,
                new LabelArrowBottomMarginSetter(this, margin), colorBg, radius, enterAnim, exitAnim));
        Controller controller = builder.build();
        controllerRef.element = controller;
        return controller;
    }

    private static com.app.hubert.guide.model.GuidePage guidePage(View target, int layoutRes, int buttonId,
            com.app.hubert.guide.model.HighlightOptions options, com.app.hubert.guide.listener.OnLayoutInflatedListener listener,
            int colorBg, int radius, AlphaAnimation enterAnim, AlphaAnimation exitAnim) {
        com.app.hubert.guide.model.GuidePage page = new com.app.hubert.guide.model.GuidePage();
        page.setBackgroundColor(colorBg);
        // Every page highlights its target as a rounded rectangle with the shared radius and no
        // padding.
        page.addHighLightWithOptions(target, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, 0, options);
        // The third page has no button: its highlight moves the guide on.
        if (buttonId == 0) {
            page.setLayoutRes(layoutRes);
        } else {
            // The given view in the page's layout moves the guide on to the next page.
            page.setLayoutRes(layoutRes, buttonId);
        }
        if (listener != null) {
            page.setOnLayoutInflatedListener(listener);
        }
        // A tap outside the highlight or button never dismisses a page.
        page.setEverywhereCancelable(false);
        page.setEnterAnimation(enterAnim);
        page.setExitAnimation(exitAnim);
        return page;
    }
}
