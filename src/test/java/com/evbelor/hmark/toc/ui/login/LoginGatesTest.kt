package com.evbelor.hmark.toc.ui.login

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The log-in gate (J07): a gated path asks a logged-out user to log in. */
@RunWith(RobolectricTestRunner::class)
class LoginGatesTest {
    @Test
    fun feedbackHistoryAsksALoggedOutUserToLogIn() {
        App.userLiveData.value = null
        val main = openMine()
        val help = main.tap("llFeedback", main.mine())
        assertEquals("HelpActivity", help.javaClass.simpleName)

        val gate = help.tap("ivFeedbackHistory")
        assertEquals("LoginNeedActivity", gate.javaClass.simpleName)

        assertEquals("PwdLoginActivity", gate.tap("tvLogin").javaClass.simpleName)
    }
}
