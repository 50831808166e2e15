/*
 * Walks the profile editor opened from Mine's avatar, changing the avatar, birthday, nickname and
 * signature in turn, then saving. It reads the user back from UserRepository to check each field
 * as the server stored it. The gallery is answered with a generated PNG through Robolectric's
 * shadow result instead of a real picker. A second test checks that the user Mine fetches again
 * keeps its registerTime.
 */
package com.evbelor.hmark.toc.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Edit the profile from Mine: the avatar from the gallery, the birthday from its date picker, the nickname and the signature from their screens, saved on the server and shown in Mine. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /** A picture in the gallery. */
    private fun picture(): File =
        File(RuntimeEnvironment.getApplication().filesDir, "face.png").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }

    @Test
    fun editedProfileIsSavedAndMineShowsIt() {
        val user = loggedIn("secret-1")
        val main = openMine()
        val profile = main.tap("ivHead", main.mine())
        assertEquals("ModifyUserInfoActivity", profile.javaClass.simpleName)

        StartDriver.find(profile.window.decorView, "ivHead")!!.performClick()
        // The avatar tap must start a get-content intent; Robolectric records it instead of
        // launching anything, and receiveResult hands back the picture's file URI as if it had
        // been picked.
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        profile.tap("llBirthDay")
        profile.tap("tvConfirm") // the picker opens on today
        val name = profile.tap("llNickName")
        name.window.decorView.all(EditText::class.java).single().setText("Labeller")
        name.tap("btnConfirm")
        // The profile screen must be current again before the next tap lands on it.
        name.returnTo(profile)
        val signature = profile.tap("llSignature")
        signature.window.decorView.all(EditText::class.java).single().setText("Loves labels")
        signature.tap("btnSubmit")
        signature.returnTo(profile)
        profile.tap("btnSave")

        // Waits until the saved nickname reaches App.userLiveData, so the save is done before the
        // server is read back.
        await { App.userLiveData.value?.takeIf { it.userName == "Labeller" } }
        val stored = runBlocking { GlobalContext.get().get<UserRepository>().getUserInfo(user.userId).first().data }
        assertEquals("Labeller", stored.nickName)
        assertEquals("Loves labels", stored.signature)
        // The avatar must come back as a URL under the toc.image.url property, not as the local
        // file path.
        assertTrue(stored.headPic.startsWith(System.getProperty("toc.image.url")))
        // Both sides are in seconds and the delta is 60, so the stored birthday must lie within a
        // minute of now; a value in milliseconds would be off by a factor of 1000.
        assertEquals(System.currentTimeMillis() / 1000.0, stored.birthday.toDouble(), 60.0) // in seconds
        assertEquals("Labeller", (StartDriver.find(main.mine(), "tvName") as TextView).text.toString())
    }

    @Test
    fun openingMineKeepsTheRegisterTime() {
        val user = loggedIn("secret-2")
        openMine()
        // The identity check waits for a different object than the one logged in, so the
        // comparison below reads the user Mine stored.
        val stored = await { App.userLiveData.value?.takeIf { it !== user } } // Mine stores the user it fetched again
        assertEquals(user.registerTime, stored.registerTime)
    }
}
