package com.evbelor.hmark.toc.network

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.bean.User
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.local.UserDao
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AccountRequestTest {
    private lateinit var repository: UserRepository
    private val email = "user${System.nanoTime()}@mail.test"

    @Before
    fun setUp() {
        StandInServer.start()
        // the client as the app builds it: Domain-Name hosts, then the app's headers (Token)
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        // these requests never reach the database
        val noDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDao::class.java)) { _, _, _ ->
            throw AssertionError("database not expected")
        } as UserDao
        repository = UserRepository(
            RetrofitFactory.create(AtlasApi::class.java, client),
            RetrofitFactory.create(BusinessApi::class.java, client),
            noDao
        )
    }

    private fun register(): User = runBlocking {
        assertEquals(200, repository.getEmailVCode(email, 1).first().code)
        val response = repository.register(email, StandInServer.mailedCode(email), "secret-1").first()
        assertEquals(response.message, 200, response.code)
        response.data
    }

    private fun logIn(user: User) {
        App.userLiveData.value = UserEntity(
            user.userId, user.id, "", "", user.userType, user.score, user.registerTime,
            user.thirdType, user.email, "", "", 0, 0L, user.token
        )
    }

    @Test
    fun registeredUserReadsTheProfileWithTheSignedToken() {
        val user = register()
        logIn(user)

        val info = runBlocking { repository.getUserInfo(user.userId).first() }

        assertEquals(email, user.email)
        assertEquals(200, info.code)
        assertEquals(email.substringBefore('@'), info.data.nickName)
    }

    @Test
    fun anExpiredLogInAnswers212AndNeitherCallbackRuns() {
        val user = register()
        logIn(user)
        // logging in again elsewhere ends the first session
        runBlocking { assertEquals(200, repository.emailLogin(email, "secret-1").first().code) }

        var outcome: String? = null
        val response = runBlocking {
            repository.getUserInfo(user.userId).first()
                .doSuccess { outcome = "success" }
                .doError { outcome = "error: $it" }
        }

        assertEquals(212, response.code)
        assertNull(outcome)
    }
}
