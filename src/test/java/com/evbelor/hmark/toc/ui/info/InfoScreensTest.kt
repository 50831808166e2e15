/*
 * Robolectric tests that walk from the main screen into the font manager, help, the feedback form
 * and its history, customer service, about, the web page and the log files, then assert on views,
 * on intents the activities started and on the repositories and DAO taken from Koin's
 * GlobalContext. Each test starts signed out, and tests that need a user call logIn before opening
 * any screen. Views are found by walking a decor view with all, lists are measured and laid out by
 * hand so their rows get view holders, and popups held in lazy fields are read by reflection.
 * Asynchronous results are polled through await, whose lambda returns null until the awaited state
 * is reached.
 */
package com.evbelor.hmark.toc.ui.info

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import HPRTAndroidSDK.BindingAdapters
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.HelpArticles
import com.evbelor.hmark.toc.binding.AboutBinding
import com.evbelor.hmark.toc.binding.FeedbackMainBinding
import com.evbelor.hmark.toc.intl.BuildConfig
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.model.bean.FontSection
import com.evbelor.hmark.toc.model.local.FontDao
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.all
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainActivity
import com.evbelor.hmark.toc.ui.startApp
import com.evbelor.hmark.toc.ui.tapFirstRow
import razerdp.basepopup.BasePopupWindow
import com.evbelor.hmark.toc.ui.await
import com.evbelor.hmark.toc.ui.mine
import com.evbelor.hmark.toc.ui.newAccount
import com.evbelor.hmark.toc.ui.openMine
import com.evbelor.hmark.toc.ui.splash.StartDriver
import com.evbelor.hmark.toc.ui.tap
import com.evbelor.lib.mvvm.base.BaseVBActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Fonts, help, feedback, customer service, about, log files
 * and the in-app web page, each reached from the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    @Before
    fun setUp() {
        // A null user means signed out for every test, so the feedback history tap below hits the
        // log-in gate unless logIn ran first.
        App.userLiveData.value = null
    }

    @Test
    fun aFontIsDownloadedFromItsRowAndDeletedAgain() {
        val main = openMine()
        val fonts = main.tap("llFont", main.mine())
        // single() also asserts that the font screen holds exactly one RecyclerView.
        val list = fonts.window.decorView.all(RecyclerView::class.java).single()
        // The adapter's data is a list of sections, so it is flattened to FontItems, and the first
        // font without a cache is taken so that the first tap downloads rather than deletes; first
        // throws if every font is already cached.
        val font = await { (list.adapter as com.evbelor.hmark.toc.adapter.FontManageAdapter).data.takeIf { it.isNotEmpty() } }
            .map(FontSection::getData).filterIsInstance<FontItem>().first { !it.hasCache() }
        // The path where the download is expected to land: a font folder under filesDir, named by
        // the font's fileName.
        val file = File(File(fonts.filesDir, "font"), font.fileName)

        row(list, font).performClick()
        // The download is finished only when both the file exists and App.fonts lists the font, so
        // both are awaited together.
        await { file.takeIf { it.isFile && App.fonts.any { f -> f.fontId == font.fontId } } }
        val dao = GlobalContext.get().get<FontDao>()
        assertTrue(runBlocking { dao.getAllFonts() }.any { it.fontId == font.fontId })
        // The second tap on the row, now cached, asks for deletion, which takes effect only after
        // the dialog's confirm button is pressed.
        row(list, font).performClick()
        dialogButton(fonts.getString(R.string.confirm)).performClick()

        // Deletion has to undo all three traces of the download: the file, the App.fonts entry and
        // the DAO row.
        await { file.takeIf { !it.exists() && App.fonts.none { f -> f.fontId == font.fontId } } }
        assertTrue(runBlocking { dao.getAllFonts() }.none { it.fontId == font.fontId })
    }

    @Test
    fun helpOpensTheFeedbackFormAndSendsTheHistoryThroughTheLogInGate() {
        val main = openMine()
        val help = main.tap("llFeedback", main.mine())
        assertEquals("HelpActivity", help.javaClass.simpleName)
        assertNotNull(shadowOf(help.window.decorView.all(WebView::class.java).single()).lastLoadedUrl)

        // While signed out, the form opens directly, but the history icon leads to
        // LoginNeedActivity instead of the history.
        assertEquals("FeedbackMainActivity", help.tap("frameContainer").javaClass.simpleName)
        assertEquals("LoginNeedActivity", help.tap("ivFeedbackHistory").javaClass.simpleName)
    }

    @Test
    fun feedbackWithAPictureIsSentOnceItHasADescription() {
        val user = logIn()
        val main = openMine()
        val form = main.tap("llFeedback", main.mine()).tap("frameContainer")
        val binding = (form as BaseVBActivity<*>).binding as FeedbackMainBinding
        // The type entries load asynchronously, and choose picks a popup's first row, so the list
        // must be filled before any popup is opened.
        await { (lazyField(form, "typeItems\$delegate") as List<*>).takeIf { it.isNotEmpty() } }
        choose(form, binding.subtitleText, "typePopup\$delegate")
        choose(form, binding.counterText, "scenesPopup\$delegate")
        // The title is chosen only if the two earlier choices left it empty.
        if (binding.titleText.text.isEmpty()) choose(form, binding.titleText, "optionsPopup\$delegate")
        // With the choices made but no description yet, submit stays disabled.
        assertFalse(binding.submitButton.isEnabled)

        binding.editText.setText("The label feeds crooked")
        // A 64-byte file holding bytes 0 to 63; the test only checks that some image data reaches
        // the history.
        val picture = File(form.cacheDir, "crooked.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        FeedbackMainActivity.`access$getAddImageButton`(form as FeedbackMainActivity).performClick()
        // The add-image tap started an activity for result, which is answered here with RESULT_OK
        // and the file's Uri, as a picker would.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        await { (binding.recyclerView.adapter as RecyclerView.Adapter<*>).takeIf { it.itemCount >= 2 } }
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()

        assertNotNull(await { dialogText(form.getString(R.string.feedback_success)) })
        val users = GlobalContext.get().get<UserRepository>()
        // The account is new, so its history holds exactly this one entry; single() fails on zero
        // or several.
        val sent = runBlocking { users.feedbackHistory(user).first().data.historyList.single() }
        assertEquals("The label feeds crooked", sent.describe)
        assertTrue(sent.imageData.isNotEmpty())
    }

    @Test
    fun theHistoryListsTheUsersFeedbackAndOpensItsDetail() {
        val user = logIn()
        val users = GlobalContext.get().get<UserRepository>()
        // The feedback is sent straight through the repository with model HM-T260, so the history
        // has an entry without going through the form.
        runBlocking { users.uploadFeedback(1, 2, "HM-T260", "Smudged print", user, false, listOf(), "", "").first() }
        val main = openMine()
        val history = main.tap("llFeedback", main.mine()).tap("ivFeedbackHistory")
        val list = history.window.decorView.all(RecyclerView::class.java).single()
        await { list.adapter!!.itemCount.takeIf { it > 0 } }
        list.tapFirstRow()
        // StartDriver.follow returns the activity the row tap started.
        val detail = StartDriver.follow(history)

        assertEquals("FeedbackDetailActivity", detail.javaClass.simpleName)
        // The detail fills its description asynchronously, so it is awaited before the model is
        // compared.
        await { (StartDriver.find(detail.window.decorView, "tvDescribe") as TextView).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("HM-T260", (StartDriver.find(detail.window.decorView, "tvPrinterModel") as TextView).text.toString())
    }

    @Test
    fun customerServiceOpensTheStandInsServiceUrl() {
        val main = startApp()
        StartDriver.find(main.window.decorView, "sfCustomerService")!!.performClick()

        // The customer-service tap shows a dialog, and only its yes button starts the ACTION_VIEW
        // intent checked below.
        await { dialogText(main.getString(R.string.yes)) }!!.performClick()

        val view = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.contains("/files/service/index.html"))
    }

    @Test
    fun aboutShowsTheVersionAndItsPrivacyPolicyLoadsInTheWebPage() {
        val main = openMine()
        val about = main.tap("llSettings", main.mine()).tap("llAbout")
        val binding = (about as BaseVBActivity<*>).binding as AboutBinding
        assertEquals(about.getString(R.string.about_version_name, BuildConfig.VERSION_NAME), binding.tvMiddle.text.toString())
        // Five title taps open LogFileActivity in non-release builds; in a release build nothing
        // new opens and follow returns AboutActivity.
        repeat(5) { binding.tvTitle.performClick() }
        val next = StartDriver.follow(about)
        assertEquals(if (BuildConfig.BUILD_TYPE == "release") "AboutActivity" else "LogFileActivity", next.javaClass.simpleName)

        binding.tvStart.performClick()
        val web = StartDriver.follow(about)

        assertEquals("WebActivity", web.javaClass.simpleName)
        assertEquals(HelpArticles.INSTANCE.firstArticleUrl, shadowOf(web.window.decorView.all(WebView::class.java).single()).lastLoadedUrl)
    }

    @Test
    fun aWebPageWithoutUrlSaysSo() {
        val main = StartDriver.launch()
        // The route is given a title but no url, which makes WebActivity show the dialog checked
        // below.
        ARouter.getInstance().build("/App/Web").withString("title", "Nothing").navigation()
        val web = StartDriver.follow(main)

        assertEquals("WebActivity", web.javaClass.simpleName)
        assertNotNull(dialogText("Url is Empty"))
    }

    @Test
    fun aLogFileIsPreviewedAndShared() {
        // LogUtils keeps the log folder of the first test's application for the class loader's life.
        LogUtils.getConfig().setDir(File(RuntimeEnvironment.getApplication().filesDir, "log"))
        // Starting the app makes its own logging write the file awaited below.
        val main = openMine()
        // the file the app's own logging wrote while it started
        val log = await { LogUtils.getLogFiles().firstOrNull() }
        ARouter.getInstance().build("/App/LogFile").navigation()
        val files = StartDriver.follow(main)
        val list = files.window.decorView.all(RecyclerView::class.java).single()
        await { list.adapter!!.itemCount.takeIf { it > 0 } }
        list.tapFirstRow()
        val preview = StartDriver.follow(files)
        assertEquals("LogPreviewActivity", preview.javaClass.simpleName)
        // The preview loads the log as data with a base URL, and the content must contain
        // BindingAdapters.TAG after a slash.
        assertTrue(await { shadowOf(preview.window.decorView.all(WebView::class.java).single()).lastLoadDataWithBaseURL }.data.contains("/${BindingAdapters.TAG}"))
        // Registers an activity that resolves ACTION_SEND in the shadow package manager, so the
        // share tap has a target.
        shadowOf(preview.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "share.app"; name = "Share" }
        })

        StartDriver.find(preview.window.decorView, "tvShare")!!.performClick()

        val share = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared Uri comes from the provider authority packageName + .hprtProvider and points
        // at the log file awaited above.
        assertEquals(preview.packageName + ".hprtProvider", uri.authority)
        assertTrue(uri.path!!.endsWith(log.name))
    }

    /** Registers and logs in a new user on the stand-in; returns the user id. */
    private fun logIn(): String {
        // newAccount returns the e-mail of an account created with the given password.
        val email = newAccount("secret-1")
        val users = GlobalContext.get().get<UserRepository>()
        // The login result and the fetched user info are saved together, and the saved user
        // becomes the signed-in user the screens observe.
        App.userLiveData.value = runBlocking {
            val user = users.emailLogin(email, "secret-1").first().data
            users.saveUser(user, users.getUserInfo(user.userId).first().data).first()
        }
        return App.userLiveData.value!!.userId
    }

    /** The row of the font list that shows the given font. */
    private fun row(list: RecyclerView, font: FontItem): View {
        // measure(0, 0) passes unspecified specs; the layout at 1080 × 1920 creates the visible
        // rows, and scrolling followed by a second layout binds the target row even when it lies
        // below the fold.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // indexOfFirst compares by identity with the FontItem taken from the same adapter data; if
        // nothing matches it gives -1 and the !! below throws.
        val position = (list.adapter as com.evbelor.hmark.toc.adapter.FontManageAdapter).data.indexOfFirst { it.data === font }
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens a select popup through its field and picks its first entry. */
    private fun choose(form: Activity, field: TextView, popupField: String) {
        field.performClick()
        // The popup is created by the field tap, so it is read only after that tap.
        val popup = lazyField(form, popupField) as BasePopupWindow
        val list = popup.contentView.all(RecyclerView::class.java).single()
        list.tapFirstRow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Reads the backing field of a by-lazy property by its exact name, throwing
     * NoSuchFieldException if it differs; Lazy.value creates the value if it was not yet made.
     */
    private fun lazyField(form: Activity, name: String): Any? =
        (form.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(form) as Lazy<*>).value

    /** The text view of the latest dialog that shows text, or null. */
    private fun dialogText(text: String): TextView? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.window?.decorView?.all(TextView::class.java)?.firstOrNull { it.text.toString() == text }

    /**
     * Waits until a dialog shows the text, then returns that view to be clicked.
     */
    private fun dialogButton(text: String): TextView = await { dialogText(text) }
}
