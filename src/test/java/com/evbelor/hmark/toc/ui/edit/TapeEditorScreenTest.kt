package com.evbelor.hmark.toc.ui.edit

import android.os.Looper
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.lib.mvvm.common.AppLaunch
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel
import com.evbelor.hmark.toc.ui.edit.stick.EditOpeStickDataViewModel
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel
import com.evbelor.hmark.toc.ui.consumables.StandInModules
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The continuous-tape editor (J20) opened for a model: its tabs add text, a date and a line (J21, J22, J28), the lock and layer buttons act on the selection (J29) and the save button saves (J30). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TapeEditorScreenTest {

    @Test
    fun theTapeEditorAddsLocksReordersAndSaves() {
        StandInModules.load()
        loadKoinModules(module {
            viewModel { EditViewModel(get(), get(), TemplateProcessRepository()) }
            viewModel { StickCategoryViewModel(get()) }
            viewModel { StickRecentlyViewModel(get()) }
            viewModel { EditOpeStickDataViewModel(get()) }
            viewModel { EditOpeBubbleViewModel(get()) }
            viewModel { EditOpeBubbleRecentlyViewModel(get()) }
            viewModel { EditOpeBubbleDataViewModel(get()) }
        })
        App.messageLiveData.value = "HPRT M11"
        saveContinuousDir.deleteRecursively()
        AppLaunch.markLaunched()
        val activity = Robolectric.buildActivity(EditHorizontalActivity::class.java).setup().get()
        val binding = activity.binding
        val editor = binding.editor
        shadowOf(Looper.getMainLooper()).idle()
        // the model's margins of 1.5 mm, at the editor's height of 15 mm
        assertEquals(1.5f * editor.measuredHeight / 15f, editor.safeMarginTop, 0.01f)

        binding.confirmText.performClick()
        await { editor.elements.takeIf { it.size == 1 } }
        binding.dateText.performClick()
        await { editor.elements.takeIf { it.size == 2 } }
        binding.lineText.performClick()
        await { editor.elements.takeIf { it.size == 3 } }
        assertTrue(editor.elements[0] is TextElement)
        assertTrue(editor.elements[1] is DateElement)
        assertTrue(editor.elements[2] is LineElement)

        val line = editor.selectedLiveData.value!!
        binding.redoIcon.performClick()
        assertTrue(line.isLocked)
        assertTrue(binding.redoIcon.isSelected)
        binding.strikeIcon.performClick()
        assertSame(line, editor.getChildAt(1))

        binding.saveLabelText.performClick()
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            saveContinuousDir.listFiles()?.singleOrNull()?.takeIf { java.io.File(it, "template.json").isFile }
        }
    }
}
