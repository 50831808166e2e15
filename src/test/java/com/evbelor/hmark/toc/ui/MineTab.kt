package com.evbelor.hmark.toc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.splash.StartDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import standin.StandInServer

/** Starts the app as StartTest does (consent given, a series picked) and opens the main screen's Mine tab. */
internal fun openMine(): Activity {
    MmkvStore.isPolicyAccepted()
    MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.allSeriesNames[0])
    val main = StartDriver.launch()
    StartDriver.find(main.window.decorView, "tvMine").performClick()
    StartDriver.follow(main)
    return main
}

/** The Mine tab's view. */
internal fun Activity.mine(): View =
    (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "MineFragment" }.requireView()

/** Clicks the view with the given id name under this screen (or root) and returns the screen that follows. */
internal fun Activity.tap(idName: String, root: View = window.decorView): Activity {
    StartDriver.find(root, idName)!!.performClick()
    return StartDriver.follow(this)
}

/** The views under root of the given type, in layout order. */
internal fun <T : View> View.all(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)) else listOf()) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: listOf())

/** Registers a new account on the stand-in server through the app's own repository; returns its e-mail. */
internal fun newAccount(password: String): String {
    StandInServer.start()
    val email = "user${System.nanoTime()}@mail.test"
    val users = GlobalContext.get().get<UserRepository>()
    runBlocking {
        users.getEmailVCode(email, 1).first()
        users.register(email, StandInServer.mailedCode(email), password).first()
    }
    return email
}
