package com.evbelor.hmark.toc.ui.edit

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.ElementObserver
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.saveContinuousDir
import com.evbelor.hmark.toc.model.bean.template.item.TemplateQrCode
import com.evbelor.hmark.toc.model.bean.template.item.TemplateText
import com.evbelor.hmark.toc.model.local.BubbleDao
import com.evbelor.hmark.toc.model.local.ConsumablesDao
import com.evbelor.hmark.toc.model.local.FontDao
import com.evbelor.hmark.toc.model.local.StickDao
import com.evbelor.hmark.toc.model.local.TemplateSearchHistoryDao
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.api.FileDownloadApi
import com.evbelor.hmark.toc.preview.createHorizontalPreviewList
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.await
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The continuous-tape editor's lock and layer buttons (J29) and its save (J30), on BarEditor and EditViewModel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContinuousEditorTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var editor: BarEditor

    @Before
    fun setUp() {
        editor = BarEditor(context, null)
    }

    private fun layout() {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        editor.measure(spec, spec)
        editor.layout(0, 0, editor.measuredWidth, editor.measuredHeight)
    }

    private fun drag(element: View, dx: Float) {
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0)
        val move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50f + dx, 50f, 0)
        element.dispatchTouchEvent(down)
        element.dispatchTouchEvent(move)
        element.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50f + dx, 50f, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unused(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    // J29: the lock button stops drags and tells the screen; the layer buttons reorder
    @Test
    fun lockStopsDragsAndLayersMove() {
        val text = TextElement(context)
        val qr = QrCodeElement(context)
        editor.addView(text)
        editor.addView(qr)
        layout()
        val heard = mutableListOf<Element>()
        val screen = object : ElementObserver {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
            override fun onElementChanged(element: Element) { heard.add(element) }
        }
        qr.getUpdateRegistry().addObserver(screen)

        val selected = editor.selectedLiveData.value!!
        selected.isLocked = !selected.isLocked
        assertTrue(qr.isLocked)
        assertSame(qr, heard.last())
        drag(qr, 30f)
        assertEquals(0f, qr.translationX, 0f)

        qr.isLocked = false
        drag(qr, 30f)
        assertEquals(30f, qr.translationX, 0.5f)

        assertFalse(editor.canMoveUp())
        editor.moveLayerDown()
        assertSame(qr, editor.getChildAt(0))
        assertTrue(editor.canMoveUp())
        editor.moveLayerUp()
        assertSame(qr, editor.getChildAt(1))
    }

    // J30: the save button's path: preview, EditorInfo, saveHistory; the saved label reads back
    @Test
    fun aSavedLabelReadsBackWithItsElements() {
        val viewModel = EditViewModel(
            DownloadRepository(unused(FileDownloadApi::class.java)),
            ResourceRepository(
                unused(AtlasApi::class.java), unused(BusinessApi::class.java), unused(BubbleDao::class.java),
                unused(StickDao::class.java), unused(FontDao::class.java), unused(ConsumablesDao::class.java),
                unused(TemplateSearchHistoryDao::class.java)
            ),
            TemplateProcessRepository()
        )
        editor.addView(TextElement(context).apply { text = "Tape label" })
        editor.addView(QrCodeElement(context).apply { setContent("https://label.test/7") })
        layout()
        saveContinuousDir.deleteRecursively()

        // made on the main thread, as by the screen's save piece
        var previews: List<String>? = null
        MainScope().launch { previews = editor.createHorizontalPreviewList() }
        await { previews }
        viewModel.saveHistory(
            EditorInfo(
                editorWidth = editor.measuredWidth,
                editorHeight = editor.measuredHeight,
                paperWidth = 30f,
                offset = 15f,
                baseWidth = 30f,
                maxHeight = 15f,
                savePath = "",
                printSpeed = 3
            ),
            previews!!.first(), editor.elements, null
        )
        // the save takes at least 400 ms of the main thread's clock
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            viewModel.uiState.value?.takeIf { it.saveSuccess }
        }

        val saved = saveContinuousDir.listFiles()!!.single()
        val decoded = runBlocking { TemplateProcessRepository().analyse(saved.absolutePath).first() }
        assertEquals(3, decoded.editorType)
        val items = decoded.elementData.map { it.data }
        assertEquals("Tape label", (items[0] as TemplateText).content)
        assertEquals("https://label.test/7", (items[1] as TemplateQrCode).content)
    }
}
