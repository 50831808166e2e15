/*
 * Shared steps for the screen tests: starting the app, opening tabs, tapping views by id name and
 * following to the next screen through StartDriver. They also make users through the app's own
 * UserRepository from Koin. The account helpers start StandInServer and block on the first value
 * of each repository flow, so they finish before any screen reads the user. loggedIn also
 * publishes the user to App.userLiveData.
 */
package com.evbelor.hmark.toc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.splash.StartDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Starts the app as StartTest does (consent given, a series picked); returns the last screen it opens. */
internal fun startApp(): Activity {
    MmkvStore.isPolicyAccepted()
    // Saves the catalog's first series name as the chosen one; allSeriesNames must not be empty.
    MmkvStore.setPrinterSeries(PrinterCatalog.INSTANCE.allSeriesNames[0])
    return StartDriver.launch()
}

/** Starts the app as StartTest does and opens the main screen's Mine tab. */
internal fun openMine(): Activity {
    val main = startApp()
    // The Mine tab opens inside the same activity, so follow runs for its effect and main itself
    // is returned.
    StartDriver.find(main.window.decorView, "tvMine").performClick()
    StartDriver.follow(main)
    return main
}

/** The Mine tab's view. */
internal fun Activity.mine(): View =
    (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "MineFragment" }.requireView()

/** The main screen's Home tab. */
internal fun Activity.home(): View =
    (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "HomeFragment" }.requireView()

/** Lays the list out on a phone-sized screen and taps its first row. */
internal fun RecyclerView.tapFirstRow() {
    // Both specs are 0, which means UNSPECIFIED with size 0. The fixed layout below is what gives
    // the list its bounds.
    measure(0, 0)
    // A 1080 × 1920 layout lets the RecyclerView bind the rows that fit, so position 0 has a view
    // holder. Without it the lookup returns null and !! throws.
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(0)!!.itemView.performClick()
}

/** Clicks the view with the given id name under this screen (or root) and returns the screen that follows. */
internal fun Activity.tap(idName: String, root: View = window.decorView): Activity {
    // !! throws a NullPointerException when no view under root has that id name.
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
    // nanoTime makes each address new, so repeated calls in one process never register the same
    // account twice.
    val email = "user${System.nanoTime()}@mail.test"
    val users = GlobalContext.get().get<UserRepository>()
    runBlocking {
        // Asks for a code for the address. mailedCode then reads that code back from StandInServer
        // so it can be used to register.
        users.getEmailVCode(email, 1).first()
        users.register(email, StandInServer.mailedCode(email), password).first()
    }
    return email
}

/** Registers a new account, logs it in through the app's own repository and makes it the app's user. */
internal fun loggedIn(password: String): UserEntity {
    // Cleared before the new account is made, so no earlier user stays published while this one is
    // set up.
    App.userLiveData.value = null
    val email = newAccount(password)
    val users = GlobalContext.get().get<UserRepository>()
    return runBlocking {
        // Login gives the user id. The full profile is then fetched and saved together with the
        // login result, and saveUser's first emission is the user that is returned.
        val user = users.emailLogin(email, password).first().data
        users.saveUser(user, users.getUserInfo(user.userId).first().data).first()
    }!!.also { App.userLiveData.value = it }
}

/** Hands this left screen's result to the screen that started it for a result, as the system does; returns the screen that follows. */
internal fun Activity.returnTo(caller: Activity): Activity {
    // receiveResult matches this screen's intent against the one the caller started for a result.
    // It then delivers the result code and data this screen set.
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    return StartDriver.follow(caller)
}
