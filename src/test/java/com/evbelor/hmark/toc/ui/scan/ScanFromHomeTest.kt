/*
 * Checks Home's scan button using a QR code drawn into a PNG whose path goes in
 * QRCodeView.FRAME_PROPERTY, which the scanner reads as its camera frame. scanFromHome sets that
 * property, starts the app, taps slScan and returns the screen that follows. The tests then read
 * the spec code passed to ConsumablesDetailActivity. For a logged-in user they also read the
 * consumables list from ResourceRepository. tearDown clears the property so later tests do not see
 * this frame.
 */
package com.evbelor.hmark.toc.ui.scan

import android.app.Activity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailActivity
import com.evbelor.hmark.toc.ui.home
import com.evbelor.hmark.toc.ui.newAccount
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.startApp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Home's scan button opens the scanner; the roll's code read from the camera frame opens the
 * roll's templates, and for a signed-in user the roll is recorded among their consumables.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFromHomeTest {

    /** A camera frame showing a QR code of text. */
    private fun frame(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // Set matrix cells are painted black (0) and the rest white, one pixel per cell of the 200
        // x 200 matrix.
        for (x in 0 until 200) for (y in 0 until 200) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("frame", ".png").also { ImageIO.write(image, "png", it) }
    }

    @After
    fun tearDown() {
        System.clearProperty(QRCodeView.FRAME_PROPERTY)
    }

    /** Scans the code from Home's scan button; returns the screen that follows. */
    private fun scanFromHome(code: String): Activity {
        System.setProperty(QRCodeView.FRAME_PROPERTY, frame(code).path)
        val main = startApp()
        StartDriver.find(main.home(), "slScan").performClick()
        return StartDriver.follow(main)
    }

    @Test
    fun theRollsCodeOpensItsTemplates() {
        App.userLiveData.value = null
        // Worked example: the code "SN-W4030-0001" must give spec_code "W4030", its middle part.
        val detail = scanFromHome("SN-W4030-0001")
        assertEquals(ConsumablesDetailActivity::class.java, detail.javaClass)
        assertEquals("W4030", detail.intent.getStringExtra("spec_code"))
    }

    @Test
    fun aSignedInUsersScannedRollJoinsTheirConsumables() {
        val users = GlobalContext.get().get<UserRepository>()
        val email = newAccount("secret-1")
        val user = runBlocking {
            val login = users.emailLogin(email, "secret-1").first().data
            // Logged in and saved through the repository, then set into App.userLiveData, so the
            // scan runs for a signed-in user.
            users.saveUser(login, users.getUserInfo(login.userId).first().data).first()
        }
        App.userLiveData.value = user

        val detail = scanFromHome("SN-W5030-0001")

        assertEquals("W5030", detail.intent.getStringExtra("spec_code"))
        val mine = runBlocking { GlobalContext.get().get<ResourceRepository>().getConsumablesList(user!!.userId, null).first() }
        // newAccount gives a fresh account, so the scanned roll must be the only one it possesses.
        assertEquals(listOf("W5030"), mine.data!!.possession.map { it.specCode })
        // Cleared so the shared user does not leak into later tests; this line is not reached if
        // an assertion above fails.
        App.userLiveData.value = null
    }
}
