/*
 * Hosts the horizontal label editor: a BarEditor canvas whose height is fixed at baseWidth units
 * while its width follows the canvas aspect, plus a tab bar that adds elements or opens attribute
 * pages in a pager. Selection and size changes on the canvas arrive through LiveData and drive the
 * tab and pager state, while element edits mark the label unsaved. Saving, printing and loading
 * run through EditViewModel, and its uiState is turned into dialogs, toasts and navigation here.
 * Graffiti, image crop and print preview screens report back through onActivityResult by request
 * code, and a back press with unsaved elements asks to save first. The companion accessors and
 * several helper classes expose this activity's state to other classes of the screen.
 */
package com.evbelor.hmark.toc.ui.edit

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.ElementObserver
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.extension.EditorScrollLayout
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.BarEditorBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ElementHolder
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.line.LineAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2
import com.evbelor.hmark.toc.ui.edit.bubble.category.BubbleCategoryFragment
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryFragment
import com.evbelor.hmark.toc.config.CoilImageEngine
import com.evbelor.hmark.toc.util.GuideLabelHelper
import com.evbelor.hmark.toc.widget.ConfirmDialog
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.hmark.toc.widget.LabelWidthSetPopup
import com.evbelor.hmark.toc.widget.LoadingDialog
import com.evbelor.hmark.toc.widget.MessageDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ext.clickWithTrigger
import com.evbelor.lib.mvvm.ext.withTrigger
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

@Route(path = "/App/EditorHorizontal")
class EditHorizontalActivity :
    BaseVBActivity<BarEditorBinding>(R.layout.edit_horizontal_activity),
    ElementObserver,
    ImageFilterElement.OnTapListener,
    BarEditor.OnMoveLayerEnableListener,
    BarEditor.OnItemClickListener {

    companion object {
        const val DEFAULT_CODE = 0

        // For the Java pieces of this screen, which reach its state through these.
        @JvmStatic
        fun requireViewModel(activity: EditHorizontalActivity): EditViewModel = activity.viewModel

        @JvmStatic
        fun getBaseWidth(activity: EditHorizontalActivity): Float = activity.baseWidth

        @JvmStatic
        fun getEditorWidth(activity: EditHorizontalActivity): Float = activity.editorWidth

        @JvmStatic
        fun getEditPathOf(activity: EditHorizontalActivity): String = activity.getEditPath()

        @JvmStatic
        fun getLabelWidthPopup(activity: EditHorizontalActivity): LabelWidthSetPopup = activity.labelWidthPopup

        @JvmStatic
        fun getFragmentList(activity: EditHorizontalActivity): List<BaseVBFragment<*>> = activity.fragments

        /**
         * Sets the element defaults shared by every editor (new texts, dates and lines) for this
         * editor's canvas, drawn at pxPerMm pixels per millimetre of the label.
         */
        @JvmStatic
        fun setElementDefaults(context: Context, editor: BarEditor, pxPerMm: Float) {
            // 2 mm in pixels, used as the smallest size a new text may shrink to; with pxPerMm 20
            // it is 40 px.
            val lineSpacing = 2 * pxPerMm
            val defaultText = context.getString(R.string.edit_text_default_content)
            // The default text gets 4 mm when it is one line and 2 mm when it holds a newline; at
            // pxPerMm 20 that is 80 px or 40 px.
            val textSize = pxPerMm * (if (!defaultText.contains("\n")) 4 else 2)
            // The largest text size is maxWidth / divisor, which is half the screen width: a 1080
            // px screen gives 5400 / 10 = 540 px.
            val maxWidth = HPRTAndroidSDK.Utils.getScreenWidth() * 5.0f
            val divisor = 10f
            val oneDp = SizeUtils.dp2px(1f).toFloat()
            // The default line width is one eighteenth of a fifth of the screen plus 1 dp: on a
            // 1080 px screen where 1 dp = 3 px, that is (216 + 3) / 18 ≈ 12.2 px.
            LineElement.setDefaultWidth((HPRTAndroidSDK.Utils.getScreenWidth() * 1.0f / 5 + oneDp) * 1 / 18)
            LineElement.setDefaultMin(SizeUtils.dp2px(1f).toFloat())
            // The thickest line is a fifth of the editor's measured width (width * 2 / 10).
            // measuredWidth is 0 before layout, so this must run after the editor has been
            // measured.
            LineElement.setDefaultMax(editor.measuredWidth * 2.0f / divisor)
            TextElement.setDefaultTextSize(textSize)
            TextElement.setDefaultText(defaultText)
            TextElement.setDefaultMinTextSize(lineSpacing)
            TextElement.setDefaultMaxTextSize(maxWidth / divisor)
        }
    }

    /**
     * Filled from the "templateDecode" intent extra by the generated ARouter injector, and null
     * when the screen is opened without one.
     */
    @Autowired(name = "templateDecode")
    @JvmField
    var templateDecode: TemplateDecode? = null

    /**
     * Set just before save() when the save should also close the screen; handleViewState finishes
     * the activity once a saveSuccess state arrives while it is true.
     */
    private var saveAndExit = false
    /**
     * While true, onElementSelected ignores selection changes, so the view model, tab bar and
     * pager keep their current state.
     */
    internal var suppressElementUpdates = false
    /**
     * Set by every onElementChanged call and cleared by a successful save or by a print preview
     * that reports a print. onBackPressed asks to save only while it is true.
     */
    internal var hasUnsavedChanges = false

    /**
     * Built on first use, so the popup and its two handlers exist only once the size text is
     * tapped or getLabelWidthPopup is called.
     */
    internal val labelWidthPopup by lazy {
        LabelWidthSetPopup(
            this,
            SelectedToggleHandler(this),
            BarScaleHandler(this)
        )
    }

    /**
     * Loading dialog driven by uiState.loadingText: shown while that text is non-null, and
     * cancelled when a state without it arrives.
     */
    internal val tipDialog by lazy { LoadingDialog(this) }

    /**
     * Shows uiState.errorMessage with a single confirm button.
     */
    internal val infoDialog by lazy { TipDialog(this) }

    private val promptDialog by lazy { MessageDialog(this) }

    /**
     * Shown on back press when the canvas has elements and unsaved changes.
     */
    private val saveHistoryDialog by lazy { ConfirmDialog(this) }

    /**
     * Slide-in and slide-out animations for the gallery opened by pickImage.
     */
    private val pictureWindowAnimationStyle by lazy {
        PictureWindowAnimationStyle().apply {
            ofAllAnimation(
                R.anim.right_to_center_view,
                R.anim.center_to_right_view
            )
        }
    }

    private val imageEngine by lazy { CoilImageEngine() }

    /**
     * Pages of the attribute pager. Tab handlers find a page by its type with indexOfFirst rather
     * than by a fixed position, and initView sets the offscreen limit to this list's size.
     */
    internal val fragments by lazy {
        listOf(
            BubbleCategoryFragment(),
            StickCategoryFragment(),
            TextAttrFragment2(),
            TextAttrFragment(),
            LineAttrFragment(),
            CodeAttrFragment()
        ) as List<BaseVBFragment<*>>
    }

    private val pagerAdapter by lazy { EditPageAdapter(this) }

    /**
     * Injected by Koin and scoped to this activity; other classes of the screen reach it through
     * requireViewModel.
     */
    internal val viewModel: EditViewModel by viewModel()

    /**
     * 尺寸高度基数
     */
    internal val baseWidth = 15F

    /**
     * 编辑区域宽度
     */
    internal var editorWidth = 30F
        /**
         * Label width in the same units as baseWidth (15), which acts as the fixed label height.
         * Only updateSizeInfo writes it; until the first size update it stays 30, so a ratio taken
         * from it before then is 15 / 30 = 0.5.
         */
        private set

    /**
     * Lazy because it reads on-screen positions and content sizes of the toolbar and editor, which
     * are only valid after layout. showNewbieGuide is reached through a post to toolbarScroll, and
     * the positions are captured once, on first access.
     */
    private val newbieGuide by lazy {
        // The click listener of the third step needs the controller, which exists only after build()
        // returns. The ref is filled in at the end.
        val controllerRef = Ref.ObjectRef<com.app.hubert.guide.core.Controller>()
        val colorBg = ContextCompat.getColor(this, R.color.newbie_guide_bg_color)

        // Fade in and fade out over 400 ms, shared by every guide page; fillAfter keeps the end
        // alpha once each animation stops.
        val animationIn = AlphaAnimation(0f, 1f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
        }

        val animationOut = AlphaAnimation(1f, 0f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
        }

        // Highlight outlines use a 12 dp corner radius and a white 2 dp stroke dashed 5 dp on, 5
        // dp off.
        val radius = SizeUtils.dp2px(12f)
        val dash = SizeUtils.dp2px(5f).toFloat()
        val dashStrokePaint = Paint().apply {
            this.color = Color.WHITE
            this.style = Paint.Style.STROKE
            strokeWidth = SizeUtils.dp2px(2f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
        }

        // Passed to both highlight drawers together with the radius and the dashed paint.
        val boboHighlight = SizeUtils.dp2px(3f)

        val highlights = com.app.hubert.guide.model.HighlightOptions.Builder().apply {
            setOnHighlightDrewListener(RoundRectStrokeDrawer(boboHighlight, radius, dashStrokePaint))
        }.build()

        // Same drawing setup plus a click listener that holds controllerRef. Only the save-button
        // page uses it, and that page's layout is set without a button id.
        val highlights2 = com.app.hubert.guide.model.HighlightOptions.Builder().apply {
            setOnHighlightDrewListener(RoundRectBorderDrawer(boboHighlight, radius, dashStrokePaint))
            setOnClickListener(HorizontalTempControllerClick(controllerRef, this@EditHorizontalActivity))
        }.build()

        // Screen coordinates of toolbarScroll; only the y value is used, as the top of the area
        // the canvas is centred in.
        val location = IntArray(2)
        binding.toolbarScroll.getLocationOnScreen(location)

        /**
         * 尺寸宽
         */
        val sizeWidth = binding.editor.contentWidth.toFloat()

        /**
         * 尺寸高
         */
        val sizeHeight = binding.editor.contentHeight.toFloat()

        /**
         * 提示控件高度
         */
        val tipViewHeight = SizeUtils.dp2px(180f)

        // Canvas-sized rectangle centred across the screen and vertically inside toolbarScroll.
        // For example, a 1080 px screen, 600 x 300 content and a toolbar at y 200 with height 800
        // give left 240, right 840, top 200 + 250 = 450 and bottom 750.
        val left = (HPRTAndroidSDK.Utils.getScreenWidth() - sizeWidth) / 2f
        val top = location[1] + (binding.toolbarScroll.measuredHeight - sizeHeight) / 2
        val right = sizeWidth + left
        val bottom = sizeHeight + top

        // Passed to the arrow-margin listeners of the save-button page and the last page.
        val margin = SizeUtils.dp2px(10f)

        // Six pages are shown in the order they are added. None can be dismissed by tapping the
        // backdrop, so each moves on only through its button id or, on the save-button page, the
        // highlight click.
        com.app.hubert.guide.core.Builder(this).apply {
            setLabel("edit_horizontal_20210707_" + GuideLabelHelper.suffix("20210707"))
            anchor(window.decorView)
            // Opening page: no highlight, only the continuous layout with ivOk.
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    setLayoutRes(R.layout.edit_newbie_guide_continuous_layout, R.id.ivOk)
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
            // Highlights the canvas rectangle computed above; GuideLineOffsetSetter receives its
            // bottom edge for placing the tip layout.
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    // 设置区域镂空形状
                    addHighLightWithOptions(RectF(left, top, right, bottom), com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, highlights)
                    // 设置提示文案布局
                    setLayoutRes(R.layout.edit_newbie_guide_1_layout, R.id.ivOk)
                    // 设置提示文案布局位置
                    setOnLayoutInflatedListener(GuideLineOffsetSetter(bottom))
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    // Highlights the title text with zero padding.
                    addHighLightWithOptions(binding.titleText, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, 0, highlights)
                    setLayoutRes(R.layout.edit_newbie_guide_2_layout, R.id.ivOk)
                    // 设置提示文案布局位置
                    setOnLayoutInflatedListener(GuideLineTopMarginSetter)
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    // Highlights the save text with highlights2, whose click listener is handed
                    // controllerRef.
                    addHighLightWithOptions(binding.saveText, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, 0, highlights2)
                    // 设置提示文案布局
                    setLayoutRes(R.layout.edit_newbie_guide_3_layout)
                    // 设置提示文案布局位置
                    setOnLayoutInflatedListener(HorizontalArrowMarginListener(this@EditHorizontalActivity, margin))
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
            // Wide highlight inset 20 dp from each screen edge, with the canvas top and bottom
            // raised by half of tipViewHeight. If 180 dp is 540 px, top 450 becomes 180 and bottom
            // 750 becomes 480.
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    // 设置区域镂空形状
                    addHighLightWithOptions(
                        RectF(
                            SizeUtils.dp2px(20f).toFloat(),
                            top - tipViewHeight / 2,
                            (HPRTAndroidSDK.Utils.getScreenWidth() - SizeUtils.dp2px(20f)).toFloat(),
                            bottom - tipViewHeight / 2
                        ),
                        com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE,
                        radius,
                        highlights
                    )
                    // 设置提示文案布局
                    setLayoutRes(R.layout.edit_newbie_guide_4_layout, R.id.ivIKnow)
                    //设置提示文案布局位置
                    setOnLayoutInflatedListener(ArrowTopMarginSetter(bottom, tipViewHeight))
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
            // Last page highlights guideLastTarget and is closed through ivOk.
            addGuidePage(
                com.app.hubert.guide.model.GuidePage().apply {
                    setBackgroundColor(colorBg)
                    addHighLightWithOptions(binding.guideLastTarget, com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, 0, highlights)
                    // 设置提示文案布局
                    setLayoutRes(R.layout.edit_newbie_guide_5_layout, R.id.ivOk)
                    // 设置提示文案布局位置
                    setOnLayoutInflatedListener(HorizontalArrowMarginUpdater(this@EditHorizontalActivity, margin))
                    setEverywhereCancelable(false)
                    setEnterAnimation(animationIn)
                    setExitAnimation(animationOut)
                }
            )
        }.build().also {
            // Filled once build() returns; the save-page click listener reads it only when the
            // user taps, so it is set by then.
            controllerRef.element = it
        }
    }

    /**
     * Sets up the status bar, wires every toolbar and tab action, and prepares the attribute
     * pager, which starts hidden.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.primary_color)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        with(binding) {
            // 未选中元素时不可操作
            undoIcon.isEnabled = false
            redoIcon.isEnabled = false

            // Lets the user zoom the canvas inside toolbarScroll while it stays centred.
            toolbarScroll.setScalingEnabled(true)
            toolbarScroll.setAlignment(EditorScrollLayout.Alignment.Center)
            editor.setOnItemClickListener(this@EditHorizontalActivity)
            editor.setMoveLayerEnableCallback(this@EditHorizontalActivity)

            var itemClickListener: View.OnClickListener =
                AddElementClickListener(this, this@EditHorizontalActivity)
            undoIcon.setOnClickListener(itemClickListener)

            /**
             * 编辑结束操作
             */
            backIcon.clickWithTrigger {
                onBackPressed()
            }

            /**
             * 切换选中元素的锁定状态
             */
            redoIcon.clickWithTrigger {
                // Toggles the lock of the selected element and does nothing when none is selected.
                // The icon's selected state is read back from isLocked in onElementChanged and
                // onElementSelected.
                val element = editor.selectedLiveData.value
                element?.isLocked = !element.isLocked
            }

            /**
             * 锁定标签尺寸
             */
            lockSizeIcon.clickWithTrigger {
                // Flips the state first, so both the toast text and setLockSize use the new value.
                lockSizeIcon.isSelected = !lockSizeIcon.isSelected
                ToastPresets.INSTANCE.setTextRes(
                    ToastPresets.INSTANCE.primaryToast,
                    if (lockSizeIcon.isSelected) {
                        R.string.edit_ope_label_size_lock_tip
                    } else {
                        R.string.edit_ope_label_size_un_lock_tip
                    }
                )
                editor.setLockSize(lockSizeIcon.isSelected)
            }

            itemClickListener = LayerUpClickListener(this)
            underlineIcon.setOnClickListener(itemClickListener)

            itemClickListener = LayerDownClickListener(this)
            strikeIcon.setOnClickListener(itemClickListener)

            // The attribute pager starts hidden with no tab selected; tabs that open a page call
            // showEditorArea.
            hideEditorArea()

            /**
             * 收起编辑区域
             */
            collapseIcon.clickWithTrigger {
                hideEditorArea()
            }

            /**
             * 添加文本
             */
            confirmText.clickWithTrigger {
                // The text, image and graffiti tabs close the pager and clear the tab selection
                // before acting.
                hideEditorArea()
                viewModel.addText()
            }

            /**
             * 选择图片
             */
            helpText.clickWithTrigger {
                hideEditorArea()
                pickImage()
            }

            resetText.clickWithTrigger {
                showEditorArea()
                updateTabSelection(resetText)

                // Shows the BubbleCategoryFragment page; setCurrentItem without smooth scroll
                // jumps straight to it.
                val idx = fragments.indexOfFirst { it is BubbleCategoryFragment }
                pager.setCurrentItem(idx, false)
            }

            previewText.clickWithTrigger {
                showEditorArea()
                updateTabSelection(previewText)

                val idx = fragments.indexOfFirst { it is StickCategoryFragment }
                pager.setCurrentItem(idx, false)
            }

            /**
             * 涂鸦
             */
            graffitiText.clickWithTrigger {
                hideEditorArea()
                // The drawing comes back in onActivityResult under request code 2449 and is added
                // through viewModel.addGraffiti.
                ARouter.getInstance()
                    .build("/App/Graffiti")
                    .navigation(this@EditHorizontalActivity, 2449)
            }

            dateText.clickWithTrigger {
                showEditorArea()
                updateTabSelection(dateText)
                // The date and line tabs open the pager and add a new element at once.
                viewModel.addDate()
            }

            codeText.clickWithTrigger {
                showEditorArea()
                updateTabSelection(codeText)

                val idx = fragments.indexOfFirst { it is CodeAttrFragment }
                pager.setCurrentItem(idx, false)
            }

            lineText.clickWithTrigger {
                showEditorArea()
                updateTabSelection(lineText)
                viewModel.addLine()
            }

            saveLabelText.clickWithTrigger {
                // Saving and printing both refuse an empty canvas with a warning toast.
                if (editor.elements.isEmpty()) {
                    ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.warningToast, R.string.edit_content_is_empty)
                } else {
                    save()
                }
            }

            printText.clickWithTrigger {
                if (editor.elements.isEmpty()) {
                    ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.warningToast, R.string.edit_content_is_empty)
                } else {
                    printEditorPreview(this@EditHorizontalActivity, this)
                }
            }

            historyText.clickWithTrigger {
                ARouter.getInstance().build("/App/History").navigation()
            }

            // Keeping as many offscreen pages as there are fragments keeps every page alive.
            // Swipes are disabled, so only the tab and selection handlers change the page.
            pager.setOffscreenPageLimit(fragments.size)
            pager.adapter = pagerAdapter
            pager.isUserInputEnabled = false

            subtitleText.clickWithTrigger {
                // Posted, so the popup opens on a later pass of the UI thread rather than inside
                // the click.
                subtitleText.post(ShowLabelWidthPopupRunnable(this@EditHorizontalActivity, this))
            }

            // The applied app language, or the system language when none is applied.
            val locale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage() ?: com.blankj.utilcode.util.LanguageUtils.getSystemLanguage()
            if ("intl" == "cn" && Locale.CHINA.language == locale.language) {
                toolbarScroll.post { showNewbieGuide() }
            }
        }
    }

    /**
     * Every fragment sees each result first, whatever its code or outcome, so pages that start
     * their own requests get their answers. The activity's own codes are handled afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        // Runs on Main so UI updates stay on the main thread, while the image decode below can hop
        // to IO and come back.
        lifecycleScope.launch(Dispatchers.Main) {
            // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored here.
            if (resultCode == -1) {
                when (requestCode) {
                    // 打印预览
                    545 -> {
                        // A print made from the preview clears hasUnsavedChanges, so back no
                        // longer prompts; a null intent counts as false.
                        if ((data?.getBooleanExtra("has_print_ope", false)
                                ?: false)
                        ) {
                            hasUnsavedChanges = false
                        }
                        // save_and_exit
                        if ((data?.getBooleanExtra("save_and_exit", false)
                                ?: false)
                        ) {
                            // Saves, then closes once handleViewState sees saveSuccess.
                            saveAndExit = true
                            save()
                        }
                    }

                    // 涂鸦
                    2449 -> {
                        // Without a path the coroutine ends and nothing is added.
                        val imagePath = data?.getStringExtra("Graffiti") ?: return@launch
                        viewModel.addGraffiti(imagePath)
                    }

                    // 图片路径
                    1384 -> {
                        val imagePath = data?.getStringExtra("imagePath") ?: return@launch
                        // The crop result only applies while an ImageFilterElement is selected;
                        // otherwise it is dropped.
                        val element = binding.editor.selectedLiveData.value as? ImageFilterElement?
                            ?: return@launch

                        // Decoding a file is disk work, so it runs on the IO dispatcher.
                        val bitmap = withContext(Dispatchers.IO) {
                            BitmapFactory.decodeFile(imagePath)
                        }

                        // Keeps the element's width and derives the height from the bitmap's
                        // aspect: an 800 x 600 bitmap at width 200 gives 600 * 200 / 800 = 150.
                        val width = element.getElementWidth()
                        val height = (bitmap.height * width * 1f / bitmap.width).roundToInt()
                        element.source = bitmap
                        element.setSize(width, height)
                    }
                }
            }
        }
    }

    /**
     * Prompts only when the canvas has elements and unsaved changes. Exit leaves without saving.
     * Save sets saveAndExit, so the screen closes once the save succeeds and stays open if it
     * fails.
     */
    override fun onBackPressed() {
        if (binding.editor.elements.isNotEmpty() && hasUnsavedChanges) {
            saveHistoryDialog.apply {
                setMessage(R.string.edit_whether_save_history)
                setNegativeButton(R.string.exit) {
                    exitEditor()
                }
                setPositiveButton(R.string.save) {
                    saveAndExit = true
                    save()
                }
                setOutsideCancelable(true)
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Goes straight to the base back handling and skips the unsaved-changes check above.
     */
    private fun exitEditor() {
        super.onBackPressed()
    }

    /**
     * Canvas item clicks reach the view model with the second ElementHolder argument set to true;
     * selection and change events use the one-argument form.
     */
    override fun onItemClick(element: Element?) {
        viewModel.selectElement(ElementHolder(element, true))
    }

    /**
     * Opens the crop screen with the element's label as the image path. The result, under 1384,
     * replaces the selected image element's bitmap.
     */
    override fun onTapped(element: ImageFilterElement) {
        element.withTrigger {
            ARouter.getInstance()
                .build("/App/ImageCrop")
                .withString("imagePath", element.getLabel())
                .navigation(this@EditHorizontalActivity, 1384)
        }
    }

    /**
     * In initView, underlineIcon moves the selected element a layer up and strikeIcon moves it a
     * layer down; each button is enabled only while the editor allows that move.
     */
    override fun onMoveLayerEnableChanged(underlineEnabled: Boolean, strikeEnabled: Boolean) {
        binding.strikeIcon.isEnabled = strikeEnabled
        binding.underlineIcon.isEnabled = underlineEnabled
    }

    /**
     * Any change marks the label unsaved, refreshes the lock icon from the element and passes the
     * element to the view model again.
     */
    override fun onElementChanged(element: Element) {
        hasUnsavedChanges = true

        binding.redoIcon.isSelected = element.isLocked
        viewModel.selectElement(ElementHolder(element))
    }

    /**
     * Posted to the editor, so the launch work runs after the current pass of the UI thread
     * instead of during initData.
     */
    override fun initData() {
        binding.editor.post(HorizontalLaunchRunnable(this, binding))
    }

    /**
     * Canvas size updates drive editorWidth and the size text, and selection drives the tabs and
     * pager. The view model's uiState and insertElement streams are observed for this activity's
     * lifecycle.
     */
    override fun initListeners() {
        with(binding) {
            editor.sizeLiveData.observe(this@EditHorizontalActivity) {
                updateSizeInfo(this, it)
            }

            editor.selectedLiveData.observe(this@EditHorizontalActivity) {
                onElementSelected(this, it)
            }

            viewModel.uiState.observe(this@EditHorizontalActivity) {
                handleViewState(it)
            }

            viewModel.insertElement.observe(this@EditHorizontalActivity, InsertElementObserver(this@EditHorizontalActivity))
        }
    }

    /**
     * 按标签高度换算编辑区域及默认元素尺寸
     */
    internal fun initEditorSize() {
        // Ratio of label height to width, taken from the current editorWidth.
        val editor = binding.editor
        editor.setRatio(baseWidth / editorWidth)
        // Margins come in the same units as baseWidth. Multiplying by measuredHeight / baseWidth
        // converts them to pixels, as the element defaults' pxPerMm does below.
        val margin = PrinterCatalog.INSTANCE.getPaddingRect(getEditPath())
        // For example, measuredHeight 300 and baseWidth 15 give 20 px per unit, so a top margin of
        // 1.5 becomes 30 px.
        editor.setSafeMargins(
            margin.left * editor.measuredHeight / baseWidth,
            margin.top * editor.measuredHeight / baseWidth,
            margin.right * editor.measuredHeight / baseWidth,
            margin.bottom * editor.measuredHeight / baseWidth
        )
        // Element defaults use the same pixels-per-unit factor, so they scale with the canvas
        // height.
        setElementDefaults(this, editor, editor.measuredHeight / baseWidth)
    }

    internal val availableWidth: Float get() {
        val editor = binding.editor
        return editor.contentHeight - editor.safeMarginTop - editor.safeMarginRight
    }

    /**
     * Editable width in label units: the pixel width inside the side margins times
     * editableHeightMm, divided by the pixel height inside the top and bottom margins. With 600 x
     * 300 px, 30 px margins all round and an editable height of 12, that is 540 * 12 / 240 = 27.
     */
    internal fun getScaledWidth(): Float {
        val editor = binding.editor
        return (editor.measuredWidth - editor.safeMarginLeft - editor.safeMarginRight) * editableHeightMm() /
                (editor.measuredHeight - editor.safeMarginTop - editor.safeMarginBottom)
    }

    /**
     * 去除上下边距后的可编辑高度
     */
    internal fun editableHeightMm(): Float {
        // Reads the model's margins again on each call; top and bottom margins of 1.5 give 15 - 3
        // = 12.
        val margin = PrinterCatalog.INSTANCE.getPaddingRect(getEditPath())
        return baseWidth - margin.top - margin.bottom
    }

    /**
     * 保存标签模版
     */
    private fun save() {
        // The outcome returns through uiState: saveSuccess clears hasUnsavedChanges and may close
        // the screen.
        saveEditorLabel(this, binding)
    }

    // ------------------------------ 图片选择 start ------------------------------
    /**
     * from: gallery
     */
    private fun pickImage() {
        // Single-image gallery pick; the chosen media goes to HorizontalMediaSelectCallback.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(imageEngine)
            .selectionMode(PictureConfig.SINGLE)
            .maxSelectNum(1)
            .theme(R.style.PictureSelectorTheme)
            .setPictureWindowAnimationStyle(pictureWindowAnimationStyle)
            .isAndroidQTransform(true)
            .forResult(HorizontalMediaSelectCallback(this))
    }
    // ------------------------------ 图片选择 end ------------------------------

    /**
     * @return 编辑模版工作路径
     */
    internal fun getEditPath(): String {
        // The model the editor was opened for: its margins and its saves follow it.
        return App.messageLiveData.value ?: ""
    }

    /**
     * 处理加载、提示、保存和打印状态
     */
    private fun handleViewState(state: EditUiState) {
        // Each field is handled on its own, so a single state can update the loading dialog, show
        // an error, report a save and start print preview all at once.
        if (state.loadingText != null) {
            tipDialog.setMessage(state.loadingText)
            tipDialog.show()
        } else {
            // Cancels only when the dialog is showing, so states without loading text leave a
            // closed dialog alone.
            if (tipDialog.isShowing()) {
                tipDialog.cancel()
            }
        }

        if (state.errorMessage != null) {
            infoDialog.apply {
                setMessage(state.errorMessage)
                setConfirmButton(R.string.i_know)
            }.show()
        }

        // After a save started with saveAndExit, closes through the base back handling, so no save
        // prompt appears.
        if (state.saveSuccess) {
            hasUnsavedChanges = false
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.primaryToast, R.string.save_success)
            if (saveAndExit) {
                super.onBackPressed()
            }
        }

        // The preview's result comes back under request code 545, where a print or a save-and-exit
        // request is handled.
        if (state.printData != null) {
            ARouter.getInstance()
                .build("/App/PrintPreview")
                .withParcelable(
                    "print_date_info",
                    state.printData
                )
                .navigation(this, 545)
        }
    }

    private fun updateSizeInfo(viewBinding: BarEditorBinding, size: Size) {
        // Canvas pixel width scaled to the fixed label height: 600 x 300 px gives 600 * 15 / 300 =
        // 30.
        this.editorWidth = size.width * (baseWidth / size.height)
        viewBinding.subtitleText.text = getString(
            R.string.edit_info_size,
            editorWidth,
            baseWidth
        )
    }

    private fun showNewbieGuide() {
        // The first call builds the guide and captures view positions at that moment.
        newbieGuide.show()
    }

    private fun onElementSelected(viewBinding: BarEditorBinding, element: Element?) {
        // While suppressed, nothing is forwarded and no tab changes.
        if (suppressElementUpdates) return
        viewModel.selectElement(ElementHolder(element))

        // Buttons that act on a selection are enabled only while one exists; a null selection also
        // hides the pager.
        viewBinding.undoIcon.isEnabled = element != null
        viewBinding.redoIcon.isEnabled = element != null

        if (element == null) {
            hideEditorArea()
            return
        }

        viewBinding.redoIcon.isSelected = element.isLocked
        // DateElement is tested before TextElement, so a date opens the TextAttrFragment page with
        // the date tab selected, not the TextAttrFragment2 page.
        if (element is DateElement) {
            showEditorArea()

            updateTabSelection(viewBinding.dateText)
            val idx = fragments.indexOfFirst { it is TextAttrFragment }
            viewBinding.pager.setCurrentItem(idx, false)
        } else if (element is TextElement) {
            showEditorArea()

            // A text with a background image marks the bubble tab, whose handler opens
            // BubbleCategoryFragment; a plain text marks the text tab.
            updateTabSelection(if (element.backgroundImage == null) viewBinding.confirmText else viewBinding.resetText)
            val idx = fragments.indexOfFirst { it is TextAttrFragment2 }
            viewBinding.pager.setCurrentItem(idx, false)
        } else if (element is BarcodeElement || element is QrCodeElement) {
            showEditorArea()

            updateTabSelection(viewBinding.codeText)
            val idx = fragments.indexOfFirst { it is CodeAttrFragment }
            viewBinding.pager.setCurrentItem(idx, false)
        } else if (element is LineElement) {
            showEditorArea()

            updateTabSelection(viewBinding.lineText)
            val idx = fragments.indexOfFirst { it is LineAttrFragment }
            viewBinding.pager.setCurrentItem(idx, false)
        } else if (element is ImageFilterElement) {
            // An image element whose layerIndex is 2 leaves the pager and tabs as they are; other
            // images close the pager.
            if (element.layerIndex == 2) {
                return
            }
            hideEditorArea()
        } else {
            // Any other element type closes the pager.
            hideEditorArea()
        }
    }

    /**
     * 隐藏底部属性区域
     */
    private fun hideEditorArea() {
        with(binding) {
            pager.setVisibility(View.GONE)
            collapseIcon.setVisibility(View.GONE)
        }

        // Hiding also clears the tab selection. showEditorArea sets none, so its callers follow it
        // with updateTabSelection.
        updateTabSelection(null)
    }

    /**
     * 显示底部属性区域
     */
    private fun showEditorArea() {
        with(binding) {
            pager.setVisibility(View.VISIBLE)
            collapseIcon.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 选中tab
     * @param view
     */
    private fun updateTabSelection(view: View?) {
        // Matches tabs by reference equality, so at most one of the eight is selected; null clears
        // them all.
        with(binding) {
            confirmText.isSelected = view === confirmText
            helpText.isSelected = view === helpText
            resetText.isSelected = view === resetText
            previewText.isSelected = view === previewText
            graffitiText.isSelected = view === graffitiText
            dateText.isSelected = view === dateText
            codeText.isSelected = view === codeText
            lineText.isSelected = view === lineText
        }
    }
}
