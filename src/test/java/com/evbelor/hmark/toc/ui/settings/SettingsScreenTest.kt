/*
 * Reaches the settings screen from the Mine tab through openMine and a tap on its llSettings row,
 * where tap returns the activity that the tap opened. The cache test seeds a file in the cache
 * folder and waits for it to vanish after the confirm dialog. The logout test first logs a new
 * account in through UserRepository and stores it, so that logout has a stored and a live user to
 * forget. The language test follows the relaunch that choosing German causes.
 */
package com.evbelor.hmark.toc.ui.settings

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.ui.language.SwitchLanguageActivity
import java.util.Locale
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.newAccount
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings screen opened from Mine: clear the cache, log out and switch the language. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "cached.bin")
        // 4096 bytes make the file non-empty, so an emptied folder is not mistaken for an
        // untouched one.
        cached.writeBytes(ByteArray(4096))
        val main = openMine()
        val settings = main.tap("llSettings", main.mine())
        assertEquals("SettingsActivity", settings.javaClass.simpleName)

        settings.tap("llCache")
        // The confirm button is looked up in the latest dialog's window; the cast and the !! throw
        // if the cache row opened no dialog.
        StartDriver.find((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "tvConfirm")!!.performClick()

        // await returns only once takeIf stops yielding null, that is, once the file no longer
        // exists.
        await { cached.takeIf { !it.exists() } }
    }

    @Test
    fun logOutForgetsTheUserAndMineShowsTheLogIn() {
        val email = newAccount("secret-1")
        val users = GlobalContext.get().get<UserRepository>()
        // Each flow's first emission is taken: login gives the user, its id fetches the info, and
        // the saved result becomes the logged-in user before Mine opens.
        App.userLiveData.value = runBlocking {
            val user = users.emailLogin(email, "secret-1").first().data
            users.saveUser(user, users.getUserInfo(user.userId).first().data).first()
        }
        val main = openMine()
        val settings = main.tap("llSettings", main.mine())

        settings.tap("btnLogout")

        // Logging out closes the settings screen and clears both the live user and the stored
        // latest user; Mine then shows its tvLogin.
        assertTrue(settings.isFinishing)
        assertNull(App.userLiveData.value)
        assertNull(runBlocking { users.getLatestUser().first() })
        assertEquals(View.VISIBLE, StartDriver.find(main.mine(), "tvLogin")!!.visibility)
    }

    @Test
    fun choosingGermanSwitchesTheAppsLanguage() {
        val main = openMine()
        val language = main.tap("llSettings", main.mine()).tap("llSwitchLanguage") as SwitchLanguageActivity

        language.binding.german.performClick()
        // Picking German relaunches the app, and follow returns the activity that the relaunch
        // opened.
        val relaunched = StartDriver.follow(language)

        assertEquals(Locale.GERMAN, LanguageUtils.getAppliedLanguage())
        assertEquals("MainActivity", relaunched.javaClass.simpleName)
        // The relaunch is a new MainActivity object, not the first one, and its own resources
        // already carry German.
        assertNotSame(main, relaunched)
        assertEquals(Locale.GERMAN, relaunched.resources.configuration.locales[0])
    }
}
