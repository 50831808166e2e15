/*
 * Walks from the Mine tab to the consumables list and a roll's detail, then on to the label editor
 * or the shop page. Each step is a click followed by StartDriver.follow, which gives the screen
 * that opened. openList and openRoll are the shared path, and await polls while the list and the
 * detail load on other threads. The editor's size is checked against the roll read from the list,
 * not against fixed numbers.
 */
package com.evbelor.hmark.toc.ui.consumables

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evbelor.hmark.toc.adapter.ConsumablesAdapter
import com.evbelor.hmark.toc.model.bean.ConsumablesItem
import com.evbelor.hmark.toc.ui.main.mine.MineFragment
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailActivity
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListActivity
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Mine's consumables row lists the rolls; a roll opens its labels, whose edit button
 * downloads the shown one and opens the label editor at its size over its background; the buy button and the
 * roll's shop button open the shop.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsumablesFromMineTest {

    /** Mine's consumables row, from the main screen. */
    private fun openList(): ConsumablesListActivity {
        val main = openMine()
        // single() fails unless exactly one MineFragment is attached.
        val mine = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // The cast fails if clicking the row opens any screen other than the consumables list.
        return click(main, mine.binding.llContent) as ConsumablesListActivity
    }

    private fun click(screen: Activity, view: View): Activity {
        view.performClick()
        return StartDriver.follow(screen)
    }

    /** Taps the list's first roll; returns the roll and the detail screen it opens. */
    private fun openRoll(list: ConsumablesListActivity): Pair<ConsumablesItem, ConsumablesDetailActivity> {
        val rows = list.binding.rvList
        val adapter = rows.adapter as ConsumablesAdapter
        // Returns the first attached row whose item holds a ConsumablesItem, skipping rows of
        // other kinds. null keeps await polling until the list has loaded.
        val row = await {
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { adapter.data[rows.getChildAdapterPosition(it)].data is ConsumablesItem }
        }
        // The row's position is looked up again, because await returns the row's view, not its
        // item.
        val roll = adapter.data[rows.getChildAdapterPosition(row)].data as ConsumablesItem
        return roll to click(list, row) as ConsumablesDetailActivity
    }

    @Test
    fun aRollFromMyConsumablesOpensItsLabelInTheEditor() {
        val (roll, detail) = openRoll(openList())
        // The roll's spec code reaches the detail screen as the spec_code extra.
        assertEquals(roll.specCode, detail.intent.getStringExtra("spec_code"))
        // Waits until tvSpecCode shows text, the sign that the detail has loaded, before the edit
        // button is tapped.
        await { detail.binding.tvSpecCode.text.takeIf { it.isNotEmpty() } }

        val editor = click(detail, detail.binding.tvEdit) as EditLabelActivity
        // The editor shows the roll's width and height as width × height mm.
        assertEquals("${roll.width} × ${roll.height} mm", editor.binding.tvInfo.text.toString())
        // The cast fails unless the background is a BitmapDrawable, and its bitmap must be
        // non-null.
        assertNotNull("the roll's background under the label", (editor.binding.barEditorRight.background as BitmapDrawable).bitmap)
    }

    @Test
    fun theRollsShopButtonOpensTheShopPage() {
        val (_, detail) = openRoll(openList())
        await { detail.binding.tvSpecCode.text.takeIf { it.isNotEmpty() } }
        assertEquals(WebActivity::class.java, click(detail, detail.binding.tvShop).javaClass)
    }

    @Test
    fun theBuyButtonOpensTheShopPage() {
        val list = openList()
        // btnAction on the list screen opens WebActivity directly.
        val shop = click(list, list.binding.btnAction)
        assertEquals(WebActivity::class.java, shop.javaClass)
    }
}
