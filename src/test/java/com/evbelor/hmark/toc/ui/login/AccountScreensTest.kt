/*
 * Robolectric tests of log-in, registration and password reset, each reached through Mine's log-in
 * link, checked through App.userLiveData and the name in Mine's header. Each test starts logged
 * out; accounts come from newAccount or from an e-mail made unique by System.nanoTime, and
 * verification codes are read back with StandInServer.mailedCode. Every screen is driven through
 * submit, which fills the text fields in the order they are laid out, so each call lists its
 * values in that order.
 */
package com.evbelor.hmark.toc.ui.login

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.os.Looper
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.ui.forget.ForgetPwdActivity
import com.evbelor.hmark.toc.ui.register.RegisterActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.evbelor.hmark.toc.ui.all
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.newAccount
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * The account screens reached from Mine: log in, register and reset the password
 * from the log-in screen's links, and Mine's header showing the user.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @Before
    fun loggedOut() {
        App.userLiveData.value = null
    }

    /** Types into the screen's text fields in order, ticks the policy box if given, presses its button; returns the screen that follows. */
    private fun Activity.submit(vararg values: String, policy: Boolean = false): Activity {
        val root = window.decorView
        // zip stops at the shorter list, so extra fields stay empty and extra values are dropped.
        root.all(EditText::class.java).zip(values).forEach { (field, value) -> field.setText(value) }
        // The policy box is taken to be the screen's last ImageView, and the submit button its
        // last Button.
        if (policy) root.all(ImageView::class.java).last().performClick()
        root.all(Button::class.java).last().performClick()
        return StartDriver.follow(this)
    }

    @Test
    fun logInFromMineShowsTheUserThere() {
        val email = newAccount("secret-1")
        val main = openMine()
        val login = main.tap("tvLogin", main.mine())
        assertEquals("PwdLoginActivity", login.javaClass.simpleName)

        // A wrong password, with the policy ticked, must show the error dialog and leave the user
        // null.
        login.submit(email, "secret-2", policy = true)
        val message = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("wrong e-mail address or password", message.window!!.decorView.all(TextView::class.java).first().text.toString())
        assertNull(App.userLiveData.value)

        // No policy tap this time: the box is left as the first attempt set it.
        login.submit(email, "secret-1")
        val user = await { App.userLiveData.value }
        assertEquals(email, user.email)
        assertEquals(user.userName, StartDriver.find(main.mine(), "tvName")!!.let { it as TextView }.text.toString())
    }

    @Test
    fun registerFromTheLogInLinkLogsTheNewUserIn() {
        // nanoTime keeps the address unused across tests and runs.
        val email = "new${System.nanoTime()}@mail.test"
        val main = openMine()
        val register = main.tap("tvLogin", main.mine()).tap("tvRegister") as RegisterActivity
        shadowOf(register).setIsTaskRoot(false) // opened over the log-in, so back closes it
        register.window.decorView.all(EditText::class.java).first().setText(email)
        register.window.decorView.all(TextView::class.java).single { it.text.toString() == register.getString(com.evbelor.hmark.toc.intl.R.string.user_service_send_verify_code) }.performClick()
        // Waits until a code has been mailed to the address before it is typed.
        await { StandInServer.mailedCode(email) }

        // Register's fields in order: e-mail, mailed code, password.
        register.submit(email, StandInServer.mailedCode(email), "secret-3", policy = true)

        val user = await { App.userLiveData.value }
        assertEquals(email, user.email)
        assertTrue(register.isFinishing)
        assertEquals(user.userName, (StartDriver.find(main.mine(), "tvName") as TextView).text.toString())
    }

    @Test
    fun resetPasswordFromTheLogInLinkCountsDownAndLetsTheNewPasswordLogIn() {
        val email = newAccount("secret-1")
        val main = openMine()
        val login = main.tap("tvLogin", main.mine())
        val forget = login.tap("tvForget") as ForgetPwdActivity
        shadowOf(forget).setIsTaskRoot(false)
        forget.window.decorView.all(EditText::class.java).first().setText(email)
        forget.binding.tvTitle.performClick()
        // The send-code title turns disabled while counting, and its first countdown text is kept
        // to compare.
        val counting = await { forget.binding.tvTitle.takeIf { !it.isEnabled }?.text?.toString() }
        // Three seconds later it must still be disabled but show a different text, so it is
        // counting down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(forget.binding.tvTitle.isEnabled)
        assertNotEquals(counting, forget.binding.tvTitle.text.toString())

        // Reset's fields in order: e-mail, mailed code, new password, then the new password again.
        forget.submit(email, StandInServer.mailedCode(email), "secret-4", "secret-4")
        assertTrue(forget.isFinishing)

        // Back on the log-in screen, only the new password is tried, and it must sign the user in.
        login.submit(email, "secret-4", policy = true)
        assertEquals(email, await { App.userLiveData.value }.email)
    }
}
