package com.evbelor.hmark.toc.ui.edit

import android.os.Looper
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.consumables.StandInModules
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel
import com.evbelor.hmark.toc.ui.edit.stick.EditOpeStickDataViewModel
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel
import com.evbelor.lib.mvvm.common.AppLaunch
import java.time.Duration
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

/** The vertical editor (J20): its date and line tabs add elements (J22, J28) and its save button saves them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerticalEditorScreenTest {

    @Test
    fun theVerticalEditorAddsAndSaves() {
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
        val activity = Robolectric.buildActivity(EditVerticalActivity::class.java).setup().get()
        val binding = activity.binding
        val editor = binding.editor
        shadowOf(Looper.getMainLooper()).idle()

        binding.clearText.performClick()
        await { editor.elements.takeIf { it.size == 1 } }
        binding.labelText.performClick()
        await { editor.elements.takeIf { it.size == 2 } }
        assertTrue(editor.elements[0] is DateElement)
        assertTrue(editor.elements[1] is LineElement)

        binding.saveHistoryText.performClick()
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            saveContinuousDir.listFiles()?.singleOrNull()?.takeIf { java.io.File(it, "template.json").isFile }
        }
    }
}
