package com.evbelor.hmark.toc.service

import androidx.lifecycle.lifecycleScope
import com.evbelor.hmark.toc.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 串行化连接执行/调度。
 */
internal fun ConnectService.connectDevice() = lifecycleScope.launch(Dispatchers.IO) {
    while (true) {
        // 检查协程是否已取消
        if (lifecycleScope.coroutineContext[Job]?.isActive == false) break
        // 如果当前有连接任务，排队等待
        log("准备连接，等待资源释放")
        // Blocks until a connect request releases a permit, so only one connect round runs at a
        // time.
        semaphore.acquire()
        isConnectInProgress = true
        ConnectService.processingLoopConnect.postValue(true)
        log("开始连接 processingLoopConnect.postValue(true)")
        // This return ends the whole loop, not just this round.
        if (isDestroyed()) return@launch
        doConnect()
        // Drops permits released during doConnect, so several requests made meanwhile cause one
        // more round, not one each.
        semaphore.drainPermits()
        // 未连接时，若有待断开的设备则等待信号量释放
        val printer = App.printerLiveData.value
        if (printer == null) {
            logWarning("mFlagWaitDisconnectMac -> $lastConnectedAddress")
            if (lastConnectedAddress != null) {
                // With no printer but a previous address, waits on the gate before ending the
                // round.
                gateSemaphore.acquire()
            }
            log("连接结束(未连接) processingLoopConnect.postValue(false)")
            ConnectService.processingLoopConnect.postValue(false)
            isConnectInProgress = false
            scheduleRelease()
        } else {
            log("连接结束(已连接) processingLoopConnect.postValue(false)")
            ConnectService.processingLoopConnect.postValue(false)
            isConnectInProgress = false
        }
    }
}
