package com.evbelor.hmark.toc.ui

import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.RetrofitFactory
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginUiState
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel
import com.evbelor.hmark.toc.repository.UploadRepository
import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel
import com.evbelor.hmark.toc.ui.main.mine.MineViewModel
import com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoViewModel
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.evbelor.hmark.toc.ui.register.RegisterViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** Register (J05), reset the password (J06), edit the profile and read it back in Mine (J08-J11) through the view models, the repository, Room and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: UserRepository
    private val email = "user${System.nanoTime()}@mail.test"

    @Before
    fun setUp() {
        StandInServer.start()
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        repository = UserRepository(
            RetrofitFactory.create(AtlasApi::class.java, client),
            RetrofitFactory.create(BusinessApi::class.java, client),
            db.userDao
        )
        App.userLiveData.value = null
        runBlocking {
            repository.getEmailVCode(email, 1).first()
            repository.register(email, StandInServer.mailedCode(email), "secret-1").first()
        }
    }

    @After
    fun tearDown() {
        db.close()
    }

    private fun logIn(password: String): PwdLoginUiState {
        val viewModel = PwdLoginViewModel(repository)
        viewModel.policyCheckedLiveData.value = true
        viewModel.accountLiveData.value = email
        viewModel.emailLiveData.value = password
        viewModel.login()
        return await { viewModel.uiState.value?.takeIf { it.isLoginSuccess || it.errorMsg != null } }
    }

    @Test
    fun registerWithTheMailedCodeLogsTheNewUserIn() {
        val newEmail = "new$email"
        val viewModel = RegisterViewModel(repository)
        viewModel.getAccount().value = newEmail
        viewModel.getVCode()
        assertTrue(await { viewModel.getUiState().value?.takeIf { it.isGetCodeSuccess } }.isGetCodeSuccess)
        viewModel.getInviteCode().value = StandInServer.mailedCode(newEmail)
        viewModel.getPassword().value = "secret-3"
        viewModel.pressPolicy()

        viewModel.registerAndLogin()

        assertTrue(await { viewModel.getUiState().value?.takeIf { it.isRegisterSuccess || it.errorMsg != null } }.isRegisterSuccess)
        assertEquals(newEmail, App.userLiveData.value?.email)
    }

    @Test
    fun resetPasswordWithTheMailedCodeLetsTheNewPasswordLogIn() {
        val viewModel = ForgetPwdViewModel(repository)
        viewModel.account.value = email
        viewModel.requestVCode()
        await { viewModel.uiState.value?.takeIf { it.getCodeSuccess } }
        viewModel.verifyCode.value = StandInServer.mailedCode(email)
        viewModel.password.value = "secret-4"
        viewModel.confirmPassword.value = "secret-4"

        viewModel.resetPassword()

        assertTrue(await { viewModel.uiState.value?.takeIf { it.resetSuccess || it.errorMsg != null } }.resetSuccess)
        assertNull(logIn("secret-4").errorMsg)
    }

    @Test
    fun editedProfileIsSavedAndMineReadsItBack() {
        logIn("secret-1")
        val edit = ModifyUserInfoViewModel(repository, UploadRepository(UploadManager(Configuration.Builder().build())))
        edit.nickNameField.set("Labeller")
        edit.contactField.set("Loves labels")
        edit.genderField.set(2)
        edit.birthdayField.set(946684800000L)

        edit.save("")

        assertTrue(await { edit.stateLiveData.value?.takeIf { it.commitSuccess || it.errorMsg != null } }.commitSuccess)
        val stored = App.userLiveData.value!!
        assertEquals("Labeller", stored.userName)
        App.userLiveData.value = null
        MineViewModel(repository).getUserInfo(stored)
        val mine = await { App.userLiveData.value }
        assertEquals("Loves labels", mine.signature)
        assertEquals(2, mine.sex)
    }
}
