package com.evbelor.hmark.toc.ui.splash

import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.main.mine.MineFragment
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListActivity
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchH23Test {
    @Test
    fun gallery() {
        ShadowLog.stream = System.out
        MmkvStore.isPolicyAccepted()
        MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.allSeriesNames[0])
        val main = StartDriver.launch()
        App.messageLiveData.value = "HM-T260"
        ARouter.getInstance().build("/App/TemplateMain").navigation()
        val g = StartDriver.follow(main)
        Thread.sleep(3000)
        StartDriver.follow(g)
        StartDriver.write(g.window.decorView, File("target/h23"), "gallery")
        val vm = com.evbelor.hmark.toc.ui.template.main.TemplateFunMainActivity.viewModelOf(g as com.evbelor.hmark.toc.ui.template.main.TemplateFunMainActivity)
        println("STATE " + vm.loadState.value + " BANNER " + vm.bannerState.value)
    }
    @Test
    fun consumables() {
        ShadowLog.stream = System.out
        val main = openMine()
        val mine = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.binding.llContent.performClick()
        val l = StartDriver.follow(main)
        Thread.sleep(3000)
        StartDriver.follow(l)
        StartDriver.write(l.window.decorView, File("target/h23"), "list")
        println("LIST " + (l as ConsumablesListActivity).binding.rvList.adapter?.itemCount)
        l.binding.btnAction.performClick()
        val w = StartDriver.follow(l)
        println("SHOP " + w)
    }
}
