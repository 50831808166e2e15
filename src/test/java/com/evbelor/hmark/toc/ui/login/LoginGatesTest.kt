/*
 * Checks two ways the app sends a user to the log-in screen. The first is a gated button on the
 * help screen when nobody is logged in. The second is a session ended because the same account
 * logged in again through UserRepository. The second test also checks that logging in again clears
 * the user both in App.userLiveData and in the repository's stored latest user.
 */
package com.evbelor.hmark.toc.ui.login

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.loggedIn
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The log-in gates: a gated path asks a logged-out user to log in; a replaced log-in (code 212) ends the session. */
@RunWith(RobolectricTestRunner::class)
class LoginGatesTest {
    @Test
    fun feedbackHistoryAsksALoggedOutUserToLogIn() {
        // Cleared first, since the gate is only shown to a logged-out user.
        App.userLiveData.value = null
        val main = openMine()
        val help = main.tap("llFeedback", main.mine())
        assertEquals("HelpActivity", help.javaClass.simpleName)

        val gate = help.tap("ivFeedbackHistory")
        assertEquals("LoginNeedActivity", gate.javaClass.simpleName)

        assertEquals("PwdLoginActivity", gate.tap("tvLogin").javaClass.simpleName)
    }

    @Test
    fun aLogInReplacedElsewhereEndsTheSessionAndOpensTheLogIn() {
        val email = loggedIn("secret-1").email
        val users = GlobalContext.get().get<UserRepository>()
        // first() collects a single answer, so this second log-in has finished before startApp
        // below checks the session.
        runBlocking { users.emailLogin(email, "secret-1").first() } // a log-in on another device

        val invalid = startApp()
        assertEquals("LoginInvalidateActivity", invalid.javaClass.simpleName)

        val login = invalid.tap("tvReLogin")
        assertEquals("PwdLoginActivity", login.javaClass.simpleName)
        assertNull(App.userLiveData.value)
        assertNull(runBlocking { users.getLatestUser().first() })
    }
}
