package com.evbelor.hmark.toc.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.saveLabelDir
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.consumables.StandInModules
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel
import com.evbelor.hmark.toc.ui.edit.stick.EditOpeStickDataViewModel
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The label screens: type a custom label size (J19); open the label editor at a label size, add
 * an element and save the label (J18, J30), then open the saved label again (issue 13).
 */
@RunWith(RobolectricTestRunner::class)
class LabelEditorJobsTest {

    @Test
    fun typedLabelSizeIsCheckedKeptForTheModelAndReturned() {
        val model = "HPRT Q2"
        val intent = Intent(RuntimeEnvironment.getApplication(), LabelAttrInputActivity::class.java)
            .putExtra("printer_model", model)
        val activity = Robolectric.buildActivity(LabelAttrInputActivity::class.java, intent).setup().get()
        // The screen is opened from the label editor, so leaving it does not ask to exit the app.
        shadowOf(activity).setIsTaskRoot(false)
        val binding = activity.binding

        // 30 mm is outside this model's 1-15 mm height range: nothing is kept, the screen stays.
        binding.etWidth.setText("40")
        binding.etHeight.setText("30")
        binding.btnSave.performClick()
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.etHeight.setText("12")
        binding.btnSave.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val attr = shadowOf(activity).resultIntent.getParcelableExtra<LabelAttr>("label_attr")!!
        assertEquals(40, attr.labelWidth)
        assertEquals(12, attr.labelHeight)
        assertEquals(40, MmkvStore.getHistoryLabelWidth(model))
        assertEquals(12, MmkvStore.getHistoryLabelHeight(model))
    }

    @Test
    fun labelMadeInTheEditorIsSavedAndOpensAgainWithItsElements() {
        StandInModules.load()
        loadKoinModules(module {
            viewModel { EditViewModel(get(), get(), TemplateProcessRepository()) }
            viewModel { ConsumablesLabelViewModel(get(), get()) }
            viewModel { EditOpeBubbleViewModel(get()) }
            viewModel { EditOpeBubbleRecentlyViewModel(get()) }
            viewModel { EditOpeBubbleDataViewModel(get()) }
            viewModel { StickCategoryViewModel(get()) }
            viewModel { StickRecentlyViewModel(get()) }
            viewModel { EditOpeStickDataViewModel(get()) }
        })
        App.messageLiveData.value = "HPRT Q2"
        saveLabelDir.deleteRecursively()
        val intent = Intent(RuntimeEnvironment.getApplication(), EditLabelActivity::class.java)
            .putExtra("labelAttr", LabelAttr(40, 12, null, 4))
        val editor = Robolectric.buildActivity(EditLabelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("40 × 12 mm", editor.binding.tvInfo.text.toString())

        editor.binding.tvOpeText.performClick()
        val text = await { editor.binding.barEditor.elements.singleOrNull() as TextElement? }
        text.setText("Shelf A3")

        editor.binding.tvExtra.performClick()
        val saved = await { saveLabelDir.listFiles()?.singleOrNull()?.takeIf { File(it, "template.json").isFile } }

        val decoded = runBlocking { TemplateProcessRepository().analyse(saved.absolutePath).first() }
        assertEquals(2, decoded.editorType)
        val reopened = Robolectric.buildActivity(
            EditLabelActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditLabelActivity::class.java).putExtra("templateDecode", decoded)
        ).setup().get()
        val again = await { reopened.binding.barEditor.elements.singleOrNull() as TextElement? }
        assertEquals("Shelf A3", again.text)
        assertEquals("40 × 12 mm", reopened.binding.tvInfo.text.toString())
    }
}
