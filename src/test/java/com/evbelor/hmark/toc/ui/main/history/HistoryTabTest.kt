package com.evbelor.hmark.toc.ui.main.history

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.saveLabelDir
import com.evbelor.hmark.toc.model.bean.LabelAttr
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tapFirstRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The History tab of the main screen, in the app's own wiring: a label saved in the label editor
 * is listed, opens again in its editor with its text, and is deleted after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {

    @Test
    fun aSavedLabelIsListedReopensAndIsDeleted() {
        val main = startApp() as FragmentActivity
        App.messageLiveData.value = "HPRT Q2"
        saveLabelDir.deleteRecursively()
        val intent = Intent(RuntimeEnvironment.getApplication(), EditLabelActivity::class.java)
            .putExtra("labelAttr", LabelAttr(40, 12, null, 4))
        val editor = Robolectric.buildActivity(EditLabelActivity::class.java, intent).setup().get()
        editor.binding.tvOpeText.performClick()
        await { editor.binding.barEditor.elements.singleOrNull() as TextElement? }.setText("Shelf A3")
        editor.binding.tvExtra.performClick()
        await { saveLabelDir.listFiles()?.singleOrNull() }
        editor.finish()

        StartDriver.find(main.window.decorView, "tvHistory").performClick()
        StartDriver.follow(main)
        val history = main.supportFragmentManager.fragments.first { it is HistoryFragment } as HistoryFragment
        history.binding.llBottom.performClick() // the labels, not the continuous prints
        val content = history.childFragmentManager.fragments.first { it is HistoryContentFragment } as HistoryContentFragment
        val list = content.binding.mRecyclerView
        // A pull to refresh, each round: the layout switch starts no scan while the first one is pending.
        await { HistoryContentFragment.requestData(content); list.adapter?.itemCount?.takeIf { it == 1 } }
        list.tapFirstRow()
        val reopened = StartDriver.follow(main) as EditLabelActivity
        assertEquals("Shelf A3", await { reopened.binding.barEditor.elements.singleOrNull() as TextElement? }.text)
        reopened.finish()

        history.binding.tvDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        content.binding.mIvSelectAll.performClick()
        content.binding.mIvDelete.performClick()
        (StartDriver.find(ShadowDialog.getLatestDialog().window!!.decorView, "tvOperationR") as TextView).performClick()
        await { list.adapter?.itemCount?.takeIf { it == 0 } }
        assertEquals(0, saveLabelDir.listFiles()?.size ?: 0)
    }
}
