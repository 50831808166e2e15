package com.evbelor.hmark.toc.ui.settings

import android.app.Dialog
import android.view.View
import com.evbelor.hmark.toc.app.App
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The settings screen opened from Mine: clear the cache (J47) and log out (J12). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "cached.bin")
        cached.writeBytes(ByteArray(4096))
        val main = openMine()
        val settings = main.tap("llSettings", main.mine())
        assertEquals("SettingsActivity", settings.javaClass.simpleName)

        settings.tap("llCache")
        StartDriver.find((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "tvConfirm")!!.performClick()

        await { cached.takeIf { !it.exists() } }
    }

    @Test
    fun logOutForgetsTheUserAndMineShowsTheLogIn() {
        val email = newAccount("secret-1")
        val users = GlobalContext.get().get<UserRepository>()
        App.userLiveData.value = runBlocking {
            val user = users.emailLogin(email, "secret-1").first().data
            users.saveUser(user, users.getUserInfo(user.userId).first().data).first()
        }
        val main = openMine()
        val settings = main.tap("llSettings", main.mine())

        settings.tap("btnLogout")

        assertTrue(settings.isFinishing)
        assertNull(App.userLiveData.value)
        assertNull(runBlocking { users.getLatestUser().first() })
        assertEquals(View.VISIBLE, StartDriver.find(main.mine(), "tvLogin")!!.visibility)
    }
}
