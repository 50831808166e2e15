/*
 * Runs a splash-time startup chain in which each step starts the next one only from its success
 * path. Refresh texts and analytics are initialised first, then the latest user goes into
 * App.userLiveData, the history list replaces App.printers, the saved series is applied to
 * PrinterCatalog, and local fonts are added to App.fonts. A failure at any step posts a
 * SplashUiState with the error message and ends the chain. When every step succeeds,
 * SplashUiState(null, true) is posted.
 */
package com.evbelor.hmark.toc.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.config.RefreshTextInitializer
import com.evbelor.hmark.toc.nav.StartupHandler
import com.evbelor.hmark.toc.repository.PrinterRepository
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class SplashViewModel(
    private val userRepository: UserRepository,
    private val printerRepository: PrinterRepository,
    private val resourceRepository: ResourceRepository
) : BaseViewModel(), KoinComponent {

    /**
     * Dependencies are resolved from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * StartupHandler is looked up on first use and then reused, with synchronized access because
     * it is first read on an IO thread.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoin().get<StartupHandler>()
    }

    /**
     * Every write uses postValue, because some writes happen off the main thread.
     */
    private val connectState = MutableLiveData<SplashUiState>()

    fun getConnectState(): LiveData<SplashUiState> = connectState


    fun initData() {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    RefreshTextInitializer.initRefreshTexts()
                    //初始化统计sdk
                    serviceLazy.value.initAnalytics {
                        getLatestUser()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    connectState.postValue(SplashUiState(e.message))
                }
            }
        }
    }

    private fun getLatestUser() {
        launch {
            userRepository.getLatestUser()
                .catch {
                    it.printStackTrace()
                    connectState.postValue(SplashUiState(it.message))
                }
                .collect {
                    App.userLiveData.postValue(it)
                    // This runs once per emitted user, so a flow with several emissions restarts
                    // the rest of the chain each time.
                    getConnectHistoryList()
                }
        }
    }

    private fun getConnectHistoryList() {
        launch {
            printerRepository.getHistoryList()
                .catch {
                    it.printStackTrace()
                    connectState.postValue(SplashUiState(it.message))
                }
                .collect {
                    App.printers.apply {
                        // Clearing the list first makes App.printers hold exactly the latest
                        // history emission.
                        clear()
                        addAll(it)
                    }
                    getSelectPrinterModel()
                }
        }
    }

    private fun getSelectPrinterModel() {
        launch {
            runCatching {
                val series = serviceLazy.value.getSavedSeries()
                PrinterCatalog.INSTANCE.applyPrinterTitle(series)
            }.onSuccess {
                getFontCache()
            }.onFailure {
                it.printStackTrace()
                connectState.postValue(SplashUiState(it.message))
            }
        }
    }

    /**
     * 初始化 Font 数据
     */
    private fun getFontCache() {
        launch {
            resourceRepository.getLocalFont()
                .catch {
                    it.printStackTrace()
                    connectState.postValue(SplashUiState(it.message))
                }
                .collect {
                    // The fonts are appended to whatever App.fonts already holds.
                    App.fonts.addAll(it)
                    // This is the only place the true flag is posted.
                    connectState.postValue(SplashUiState(null, true))
                }
        }
    }
}
