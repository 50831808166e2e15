/*
 * Sets up the app's data layer in Koin for screen tests. load starts StandInServer, builds one
 * OkHttp client and one in-memory Room database, and registers the repositories and the scan and
 * consumables view models over them with loadKoinModules. Every repository shares that client and
 * database, so data written through one is visible to the others. idleUntil polls for results that
 * arrive from other threads.
 */
package com.evbelor.hmark.toc.ui.consumables

import android.os.Looper
import androidx.room.Room
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.model.local.AppDatabase
import com.evbelor.hmark.toc.network.RetrofitFactory
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.network.api.FileDownloadApi
import com.evbelor.hmark.toc.network.interceptor.HeaderInterceptor
import com.evbelor.hmark.toc.repository.DownloadRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailViewModel
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListViewModel
import com.evbelor.hmark.toc.ui.scan.ScanCodeViewModel
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The repositories over the stand-in server and an in-memory database, and the screens' view models, in Koin. */
object StandInModules {
    fun load() {
        StandInServer.start()
        // The builder goes through RetrofitUrlManager, and HeaderInterceptor is added to every
        // request the client sends.
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .addInterceptor(HeaderInterceptor())
            .build()
        // allowMainThreadQueries lets queries issued on the main looper run in tests instead of
        // throwing.
        val db = Room.inMemoryDatabaseBuilder(App.context, AppDatabase::class.java).allowMainThreadQueries().build()
        val atlas = RetrofitFactory.create(AtlasApi::class.java, client)
        val business = RetrofitFactory.create(BusinessApi::class.java, client)
        // These definitions are added to the Koin context the app already started, and get()
        // resolves each constructor argument by type.
        loadKoinModules(module {
            // Each single is built once, on first request, and then shared by every screen that
            // asks for it.
            single { ResourceRepository(atlas, business, db.bubbleDao, db.stickDao, db.fontDao, db.consumablesDao, db.templateSearchHistoryDao) }
            single { UserRepository(atlas, business, db.userDao) }
            single { DownloadRepository(RetrofitFactory.create(FileDownloadApi::class.java, client)) }
            viewModel { ScanCodeViewModel(get(), get()) }
            viewModel { ConsumablesListViewModel(get()) }
            viewModel { ConsumablesDetailViewModel(get(), get()) }
        })
    }

    /** Runs the main looper until the condition holds (requests run on other threads), at most ten seconds. */
    fun idleUntil(condition: () -> Boolean) {
        // When the ten-second deadline passes, the loop ends and the function returns without
        // failing, so the caller must check the condition itself.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }
}
