/*
 * Hosts a label editor screen where a BarEditor canvas holds elements and a bottom tab bar opens
 * attribute and category fragments in a pager that the user cannot swipe. Taps on the canvas and
 * selection changes go to the EditViewModel as ElementHolder objects, and the view model's uiState
 * in turn drives the loading and tip dialogs, the save toast and navigation to print preview.
 * Printer search, the graffiti screen and image crop are opened through ARouter with request codes
 * 417, 2449 and 1384, and onActivityResult handles their results. The finishAfterSave flag links
 * the save-and-exit choices to handleUiState, which closes the screen once a save succeeds.
 */
package com.evbelor.hmark.toc.ui.edit

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.ElementObserver
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.ImageFilterElement
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.complexeditor.extension.EditorScrollLayout
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.EditorActivityBinding
import com.evbelor.hmark.toc.config.CoilImageEngine
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ElementHolder
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.line.LineAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.TextAttrFragment2
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryFragment
import com.evbelor.hmark.toc.ui.edit.bubble.category.BubbleCategoryFragment
import com.evbelor.hmark.toc.widget.ConfirmDialog
import com.evbelor.hmark.toc.widget.LoadingDialog
import com.evbelor.hmark.toc.widget.TipDialog
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.base.BaseVBFragment
import com.evbelor.lib.mvvm.ext.singleClick
import com.evbelor.lib.mvvm.ext.withTrigger
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * Besides being the activity, it receives element changes, image taps, undo/redo availability and
 * item clicks from the editor, so its callbacks decide which panel is shown.
 */
@Route(path = "/App/EditorVertical")
class EditVerticalActivity :
    BaseVBActivity<EditorActivityBinding>(R.layout.edit_vertical_activity),
    ElementObserver,
    ImageFilterElement.OnTapListener,
    BarEditor.OnMoveLayerEnableListener, BarEditor.OnItemClickListener {
    // 是否保存后退出
    private var finishAfterSave = false

    /**
     * Shown while uiState carries loading text, and cancelled when that text is null and the
     * dialog is showing.
     */
    internal val loadingDialog by lazy { LoadingDialog(this) }

    internal val tipDialog by lazy { TipDialog(this) }

    /**
     * Used only for the save-or-exit prompt in onBackPressed, while exitDialog is used only for
     * the unsupported-printer prompt after printer search.
     */
    private val saveDialog by lazy { ConfirmDialog(this) }

    private val exitDialog by lazy { ConfirmDialog(this) }

    /**
     * Built once, then used for the enter and exit animation of every gallery opening.
     */
    private val pictureStyle by lazy {
        val style = PictureWindowAnimationStyle()
        style.ofAllAnimation(
            R.anim.right_to_center_view,
            R.anim.center_to_right_view
        )
        style
    }
    private val imageEngine by lazy { CoilImageEngine() }
    internal val editViewModel: EditViewModel by viewModel()

    /**
     * The pager shows pages in this list order, and each tab finds its page by type with
     * indexOfFirst, so reordering the list does not break the tabs. Removing a type makes
     * indexOfFirst return -1 for that tab.
     */
    private val pages by lazy {
        listOf(
            BubbleCategoryFragment(),
            StickCategoryFragment(),
            TextAttrFragment2(),
            TextAttrFragment(),
            LineAttrFragment(),
            CodeAttrFragment(),
        )
    }
    private val pagerAdapter by lazy { PageFragmentAdapter(this) }

    // 可使用的打印宽度
    internal val editWidth = 54f

    // 获取可编辑区域的像素高度
    internal val availableEditorHeight: Float
        get() = binding.editor.run {
            contentWidth - safeMarginLeft - safeMarginRight
        }

    //获取换算后的画布高度
    internal val scaledEditorHeight: Float
        get() = binding.editor.run {
            // Rescales the editor's pixel height to the 54-unit print width. For example, with a
            // measured height of 1000 and a measured width of 500, the result is 1000 * 54 / 500 =
            // 108. Before layout the measured width is 0, so read this only after measuring.
            measuredHeight * editWidth / measuredWidth
        }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.primary_color)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            toolbar.setNavigationOnClickListener(VerticalBackClickListener(this@EditVerticalActivity))
            // The image and pen icons stay disabled until an element is selected, and
            // onElementSelected turns them back on.
            imageIcon.isEnabled = false
            penIcon.isEnabled = false
            editor.run {
                // Selection is only committed when the touch ends, so dragging an element does not
                // trigger a selection change partway through.
                setSelectMode(BarEditor.SelectMode.SelectOnTouchUp)
                setOnItemClickListener(this@EditVerticalActivity)
                setMoveLayerEnableCallback(this@EditVerticalActivity)
            }
            // Scaling is turned off and the content is aligned to the start, so the canvas stays
            // at a fixed scale and scaledEditorHeight keeps the ratio it relies on.
            scrollLayout.setScalingEnabled(false)
            scrollLayout.setAlignment(EditorScrollLayout.Alignment.Start)
            imageIcon.setOnClickListener(VerticalElementAddClickListener(this, this@EditVerticalActivity))
            // Flips the lock state of the selected element and does nothing when no element is
            // selected. The icon's selected state is refreshed later by onItemClick and
            // onElementSelected.
            penIcon.singleClick {
                editor.selectedLiveData.value?.let { element ->
                    element.setLocked(!element.isLocked)
                }
            }
            undoIcon.setOnClickListener(VerticalBarEditorClickListener(this))
            redoIcon.setOnClickListener(VerticalBarEditorSecondaryClickListener(this))

            hideEditorPanels() // 默认隐藏
            // bottom bar
            collapseIcon.singleClick {
                hideEditorPanels()
            }
            noteText.singleClick {
                showEditorPanels()
                pager.setCurrentItem(pages.indexOfFirst { it is TextAttrFragment2 }, false)
            }
            albumText.singleClick {
                hideEditorPanels()
                openGallery()
            }
            hintText.singleClick {
                showEditorPanels()
                updateTabSelection(hintText)
                pager.setCurrentItem(pages.indexOfFirst { it is BubbleCategoryFragment }, false)
            }
            cancelText.singleClick {
                showEditorPanels()
                updateTabSelection(cancelText)
                pager.setCurrentItem(pages.indexOfFirst { it is StickCategoryFragment }, false)
            }
            saveText.singleClick {
                hideEditorPanels()
                // The graffiti result comes back in onActivityResult under request code 2449 and
                // is passed to addGraffiti.
                ARouter.getInstance().build("/App/Graffiti").navigation(this@EditVerticalActivity, 2449)
            }
            clearText.singleClick {
                showEditorPanels()
                updateTabSelection(clearText)
                // This tab and labelText insert a new element through the view model instead of
                // switching pages. The insertElement observer then places that element on the
                // canvas.
                editViewModel.addDate()
            }
            doneText.singleClick {
                showEditorPanels()
                updateTabSelection(doneText)
                pager.setCurrentItem(pages.indexOfFirst { it is CodeAttrFragment }, false)
            }
            labelText.singleClick {
                showEditorPanels()
                updateTabSelection(labelText)
                editViewModel.addLine()
            }
            saveHistoryText.singleClick {
                // Saving is refused only when the canvas has no elements and contentText is also
                // empty. Having either one is enough to save.
                if (editor.elements.isEmpty() && contentText.text.isNullOrEmpty()) {
                    ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.warningToast, R.string.edit_content_is_empty)
                } else {
                    saveDocument()
                }
            }
            printText.singleClick {
                if (editor.elements.isEmpty() && contentText.text.isNullOrEmpty()) {
                    ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.warningToast, R.string.edit_content_is_empty)
                    return@singleClick
                }
                // With no printer name recorded yet, the user is sent to printer search first. The
                // 417 result then retries the print preview.
                if (App.deviceName.value == null) {
                    ARouter.getInstance().build("/App/SearchPrinter").navigation(this@EditVerticalActivity, 417)
                } else {
                    printPreview()
                }
            }
            captionText.singleClick {
                ARouter
                    .getInstance()
                    .build("/App/History")
                    .navigation()
            }

            // Setting the offscreen limit to the page count keeps every fragment alive, so each
            // one can receive the onActivityResult calls forwarded to it.
            pager.offscreenPageLimit = pages.size
            pager.adapter = pagerAdapter
            pager.isUserInputEnabled = false

            editWidthText.text = getString(R.string.edit_info_width, editWidth)
        }
    }

    override fun initListeners() {
        // Selection is driven from the editor's LiveData, so a change made in code reaches
        // onElementSelected the same way a tap does.
        binding.editor.selectedLiveData.observe(this) { element ->
            onElementSelected(element)
        }

        editViewModel.uiState.observe(this) {
            handleUiState(it)
        }

        editViewModel.insertElement.observe(this, VerticalInsertElementObserver(this))
    }

    /**
     * Note the argument order: the first flag enables undo and the second enables redo.
     */
    override fun onMoveLayerEnableChanged(canUndo: Boolean, canRedo: Boolean) {
        with(binding) {
            redoIcon.isEnabled = canRedo
            undoIcon.isEnabled = canUndo
        }
    }

    /**
     * Passes an ElementHolder even when nothing was hit, so a null element clears the selection in
     * the view model.
     */
    override fun onItemClick(element: Element?) {
        binding.penIcon.isSelected = element?.isLocked == true
        editViewModel.selectElement(ElementHolder(element))
    }

    override fun onElementChanged(element: Element) {
        editViewModel.selectElement(ElementHolder(element, true))
    }

    /**
     * The tapped element's label is sent to the crop screen as the image path. The cropped result
     * comes back under request code 1384.
     */
    override fun onTapped(element: ImageFilterElement) {
        element.withTrigger {
            ARouter.getInstance().build("/App/ImageCrop")
                .withString("imagePath", element.getLabel())
                .navigation(this@EditVerticalActivity, 1384)
        }
    }

    override fun initData() {
        // Posting to the editor delays the launch work until the view has been laid out, because
        // the size-based getters read measured dimensions.
        binding.editor.post(VerticalLaunchRunnable(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to every page first, before any result-code check, so each fragment gets
        // cancelled results too.
        pages.forEach{ it.onActivityResult(requestCode, resultCode, data) }
        lifecycleScope.launch(Dispatchers.Main) {
            // From here on, only successful results are handled. A cancelled printer search, crop
            // or graffiti does nothing here.
            if (resultCode != RESULT_OK) return@launch
            when (requestCode) {
                417 -> {
                    val lastDeviceType = App.deviceName.value.orEmpty()
                    // A printer of a supported type goes straight to preview. Any other type gets
                    // a dialog offering to save and exit, or to search again with the same request
                    // code.
                    if (PrinterCatalog.INSTANCE.hasTypeOne(lastDeviceType)) {
                        printPreview()
                    } else {
                        exitDialog.run {
                            setMessage(R.string.print_preview_editor_un_support_printer)
                            setPositiveButton(R.string.print_preview_save_and_exit) {
                                finishAfterSave = true
                                saveDocument()
                            }
                            setNegativeButton(R.string.edit_reconnect) {
                                ARouter.getInstance().build("/App/SearchPrinter").navigation(this@EditVerticalActivity, 417)
                            }
                            show()
                        }
                    }
                }
                1384 -> { // 图片裁切
                    val imagePath = data?.getStringExtra("imagePath") ?: return@launch
                    // The crop applies to the currently selected element, so it is dropped if the
                    // selection has since changed to something other than an image element.
                    val imageElement =
                        binding.editor.selectedLiveData.value as? ImageFilterElement ?: return@launch
                    val bitmap = withContext(Dispatchers.IO) {
                        BitmapFactory.decodeFile(imagePath)
                    }
                    val width = imageElement.getElementWidth()
                    // Keeps the element's width and scales the height to the bitmap's aspect
                    // ratio. For example, an 800x600 bitmap on an element 200 wide gives 600 * 200
                    // / 800 = 150.
                    val height =
                        (bitmap.height * width * 1.0f / bitmap.width).roundToInt()
                    imageElement.source = bitmap
                    imageElement.setSize(width, height)
                }
                2449 -> {
                    val det = data?.getStringExtra("Graffiti") ?: return@launch
                    editViewModel.addGraffiti(det)
                }
            }
        }
    }

    override fun onBackPressed() {
        with(binding) {
            // Closes without asking only when there are no elements and the text is null or empty.
            // `isEmpty() != false` is true for a null text as well.
            if (editor.elements.isEmpty() && (contentText.text?.isEmpty() != false)) {
                super.onBackPressed()
                return
            }
        }
        saveDialog.run {
            setMessage(R.string.edit_whether_save_history)
            // Here the positive button exits without saving and the negative button saves. Saving
            // sets finishAfterSave, so handleUiState closes the screen after a successful save.
            setPositiveButton(R.string.exit) {
                superOnBackPressed()
            }
            setNegativeButton(R.string.save) {
                finishAfterSave = true
                saveDocument()
            }
            setOutsideCancelable(true)
            show()
        }
    }

    /**
     * The view model is updated before the early return, so clearing the selection also reaches
     * it.
     */
    private fun onElementSelected(element: Element?) {
        editViewModel.selectElement(ElementHolder(element))
        binding.imageIcon.isEnabled = element != null
        binding.penIcon.isEnabled = element != null
        if (element == null) {
            hideEditorPanels()
            return
        }
        with(binding) {
            penIcon.isSelected = element.isLocked
            // Only the first matching branch runs, so DateElement is tested ahead of TextElement,
            // and an element that matches both opens the TextAttrFragment page under the clearText
            // tab.
            when {
                element is DateElement -> {
                    showEditorPanels()
                    updateTabSelection(clearText)
                    pager.setCurrentItem(pages.indexOfFirst { it is TextAttrFragment }, false)
                }
                element is TextElement -> {
                    showEditorPanels()
                    updateTabSelection(hintText)
                    pager.setCurrentItem(pages.indexOfFirst { it is TextAttrFragment2 }, false)
                }
                element is BarcodeElement || element is QrCodeElement -> {
                    showEditorPanels()
                    updateTabSelection(doneText)
                    pager.setCurrentItem(pages.indexOfFirst { it is CodeAttrFragment }, false)
                }
                element is LineElement -> {
                    showEditorPanels()
                    updateTabSelection(labelText)
                    pager.setCurrentItem(pages.indexOfFirst { it is LineAttrFragment }, false)
                }
                // 类型为 2 的图片元素保持当前面板
                element is ImageFilterElement && element.layerIndex == 2 -> Unit
                else -> hideEditorPanels()
            }
        }
    }

    /**
     * Each field is handled on its own, so one state can show a loading dialog, a tip, a save
     * toast and print navigation together.
     */
    private fun handleUiState(state: EditUiState) {
        val loadingText = state.loadingText
        if (loadingText != null) {
            loadingDialog.setMessage(loadingText)
            loadingDialog.show()
        } else if (loadingDialog.isShowing) {
            loadingDialog.cancel()
        }
        val tipMessage = state.errorMessage
        if (tipMessage != null) {
            tipDialog.setMessage(tipMessage)
            tipDialog.setConfirmButton(R.string.i_know)
            tipDialog.show()
        }
        if (state.saveSuccess) {
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.primaryToast, R.string.save_success)
            // Only a save started from a save-and-exit choice closes the screen. A plain save just
            // shows the toast.
            if (finishAfterSave) {
                superOnBackPressed()
            }
        }
        // Any state that carries print data opens the preview screen, passing that data under the
        // print_date_info key.
        val printInfo = state.printData
        if (printInfo != null) {
            ARouter.getInstance().build("/App/PrintPreview")
                .withParcelable("print_date_info", printInfo)
                .navigation()
        }
    }

    /**
     * Results are handled by MediaResultCallback, and isAndroidQTransform is turned on for the
     * selection.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(imageEngine)
            .selectionMode(1)
            .maxSelectNum(3)
            .theme(R.style.PictureSelectorTheme)
            .setPictureWindowAnimationStyle(pictureStyle)
            .isAndroidQTransform(true)
            .forResult(MediaResultCallback(this))
    }

    private fun printPreview() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The print preparation runs on the main thread inside lifecycleScope, so it is
            // cancelled when the activity is destroyed.
            VerticalPreparePrintCoroutine(this@EditVerticalActivity, binding)()
        }
    }

    private fun saveDocument() {
        lifecycleScope.launch(Dispatchers.Main) {
            SaveCoroutine(this@EditVerticalActivity, binding)()
        }
    }

    private fun showEditorPanels() {
        with(binding) {
            pager.visibility = View.VISIBLE
            collapseIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Calls the base back handling directly and skips the save prompt in onBackPressed, so the
     * dialog callbacks can close the screen without showing the prompt again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Hiding the panels also clears every tab highlight, so after collapsing no tab appears
     * active.
     */
    private fun hideEditorPanels() {
        with(binding) {
            pager.visibility = View.GONE
            collapseIcon.visibility = View.GONE
            updateTabSelection(null)
        }
    }

    /**
     * Exactly one tab is highlighted, the one equal to the given view, and passing null clears
     * them all. noteText is not in this list, so it is never highlighted.
     */
    private fun updateTabSelection(view: View?) {
        with(binding) {
            albumText.isSelected = view == albumText
            hintText.isSelected = view == hintText
            cancelText.isSelected = view == cancelText
            saveText.isSelected = view == saveText
            clearText.isSelected = view == clearText
            doneText.isSelected = view == doneText
            labelText.isSelected = view == labelText
        }
    }

    /**
     * These members give static access from Java. EditViewModel and the page list are otherwise
     * internal or private to this class.
     */
    companion object {
        const val REQUEST_NONE: Int = 0x0

        // For the Java pieces of this screen, which reach its state through these.
        @JvmStatic
        fun getEditViewModelOf(activity: EditVerticalActivity): EditViewModel = activity.editViewModel

        @JvmStatic
        fun getPagesOf(activity: EditVerticalActivity): List<BaseVBFragment<*>> = activity.pages
    }
}
