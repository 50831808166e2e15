package com.evbelor.hmark.toc.ui

import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.RetrofitFactory
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.model.bean.FontItem
import com.evbelor.hmark.toc.network.api.FileDownloadApi
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.UploadRepository
import com.evbelor.hmark.toc.ui.font.FontManageViewModel
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.feedback.detail.FeedbackDetailViewModel
import com.evbelor.hmark.toc.ui.feedback.history.FeedbackHistoryViewModel
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainViewModel
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.io.File

/**
 * Download a font (J39), send feedback (J41), read it back in the history and the detail (J42).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackSettingsJobsTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: UserRepository
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        StandInServer.start()
        client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        repository = UserRepository(
            RetrofitFactory.create(AtlasApi::class.java, client),
            RetrofitFactory.create(BusinessApi::class.java, client),
            db.userDao
        )
        App.userLiveData.value = null
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun sentFeedbackShowsInTheHistoryAndItsDetail() {
        val email = "fb${System.nanoTime()}@mail.test"
        App.userLiveData.value = runBlocking {
            repository.getEmailVCode(email, 1).first()
            val user = repository.register(email, StandInServer.mailedCode(email), "secret-1").first().data
            repository.saveUser(user, repository.getUserInfo(user.userId).first().data).first()
        }
        val feedback = FeedbackMainViewModel(repository, UploadRepository(UploadManager(Configuration.Builder().build())))
        feedback.getFeedbackCondition()
        val condition = await { feedback.uiState.value?.feedbackCondition }
        feedback.selectType(condition.typeList.first())
        feedback.selectScene(condition.scenesList.first())
        feedback.selectPrinterModel("HM-T260")
        feedback.content.set("The label feeds crooked")

        feedback.commit(listOf())

        assertTrue(await { feedback.uiState.value?.takeIf { it.commitSuccess || it.errorMsg != null } }.commitSuccess)
        val history = FeedbackHistoryViewModel(repository)
        history.getFeedbackHistory()
        val item = await { history.uiStateLiveData.value?.historyList }.single()
        assertEquals("The label feeds crooked", item.describe)
        val detail = FeedbackDetailViewModel(repository)
        detail.getFeedbackDetail(item.id)
        assertEquals("HM-T260", await { detail.uiState.value?.feedbackDetail }.printerModel)
    }

    @Test
    fun aDownloadedFontIsSavedAndListedAsLocal() {
        val resources = ResourceRepository(
            RetrofitFactory.create(AtlasApi::class.java, client),
            RetrofitFactory.create(BusinessApi::class.java, client),
            db.bubbleDao, db.stickDao, db.fontDao, db.consumablesDao, db.templateSearchHistoryDao
        )
        val fonts = FontManageViewModel(resources, DownloadRepository(RetrofitFactory.create(FileDownloadApi::class.java, client)))
        fonts.queryFontList()
        val font = await { fonts.getFontState().value?.fontSectionList }
            .map { it.data }.filterIsInstance<FontItem>().first { !it.hasCache() }

        fonts.download(font)

        assertTrue(await { fonts.getFontState().value?.takeIf { it.downloadSuccess || it.errorMsg != null } }.downloadSuccess)
        assertTrue(App.fonts.any { it.fontId == font.fontId })
        assertTrue(File(File(RuntimeEnvironment.getApplication().filesDir, "font"), font.fileName).isFile)
    }
}
