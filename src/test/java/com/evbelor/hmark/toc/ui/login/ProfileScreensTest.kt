package com.evbelor.hmark.toc.ui.login

import android.widget.EditText
import android.widget.TextView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.all
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.loggedIn
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.returnTo
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Edit the profile from Mine (J09): the birthday from its date picker, the nickname (J10) and the signature (J11) from their screens, saved on the server and shown in Mine. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @Test
    fun editedProfileIsSavedAndMineShowsIt() {
        val user = loggedIn("secret-1")
        val main = openMine()
        val profile = main.tap("ivHead", main.mine())
        assertEquals("ModifyUserInfoActivity", profile.javaClass.simpleName)

        profile.tap("llBirthDay")
        profile.tap("tvConfirm") // the picker opens on today
        val name = profile.tap("llNickName")
        name.window.decorView.all(EditText::class.java).single().setText("Labeller")
        name.tap("btnConfirm")
        name.returnTo(profile)
        val signature = profile.tap("llSignature")
        signature.window.decorView.all(EditText::class.java).single().setText("Loves labels")
        signature.tap("btnSubmit")
        signature.returnTo(profile)
        profile.tap("btnSave")

        await { App.userLiveData.value?.takeIf { it.userName == "Labeller" } }
        val stored = runBlocking { GlobalContext.get().get<UserRepository>().getUserInfo(user.userId).first().data }
        assertEquals("Labeller", stored.nickName)
        assertEquals("Loves labels", stored.signature)
        assertEquals(System.currentTimeMillis() / 1000.0, stored.birthday.toDouble(), 60.0) // in seconds
        assertEquals("Labeller", (StartDriver.find(main.mine(), "tvName") as TextView).text.toString())
    }
}
