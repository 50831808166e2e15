/*
 * Keeps a Bluetooth printer connected by running one connection attempt at a time in a loop that
 * lasts as long as the service. The loop blocks on a semaphore that starts with zero permits.
 * Observers of Bluetooth state, the selected model, the current printer and the connected address,
 * plus the binder, decide through a mutex-guarded check whether to release a permit. Each attempt
 * opens the port, reads a fixed-layout info block, checks the model against the selected one, may
 * set the paper type, then stores and publishes the printer. When an attempt leaves a port that it
 * opened and then closed, the loop waits on a second semaphore for that address to be reported
 * before scheduling the next check.
 */
package com.evbelor.hmark.toc.service

import HPRTAndroidSDK.BindingAdapters
import HPRTAndroidSDK.UiState
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.config.FirmwareCache
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.local.PrinterDao
import com.evbelor.hmark.toc.ui.manage.PrinterManageActivity
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Semaphore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.get

class ConnectService : LifecycleService() {
    companion object {
        /** 连接中标识 */
        @JvmStatic
        val connectingLiveData = MutableLiveData<Boolean>()

        /** 已连接的设备地址 */
        val connectedAddressLiveData = MutableLiveData<String?>()

        /** 被阻止的设备机型 */
        private val blockedDevices = mutableMapOf<String, Boolean>()

        /**
         * One-shot flag: when it is set, the next disconnect seen by onPrinterChanged shows no
         * toast and clears the flag.
         */
        @Volatile
        private var skipDisconnectNotice = false


        @JvmStatic
        fun setSkipDisconnectNotice(skip: Boolean) {
            skipDisconnectNotice = skip
        }

        /**
         * A false entry stops releaseJob from releasing a permit for that model; a missing or true
         * entry lets it through. A null model leaves the map unchanged.
         */
        @JvmStatic
        fun setDeviceBlocked(model: String?, blocked: Boolean) {
            if (model != null) {
                blockedDevices[model] = blocked
            }
        }

        /**
         * Ends in one of two ways: printerLiveData is posted and notifyConnected is called, or the
         * attempt returns early. It returns at once when no stored printer matches the selected
         * model, and with the port untouched when openPort returns nonzero.
         */
        @JvmStatic
        suspend fun connectDevice(service: ConnectService) {
            val targetPrinter = App.printers.firstOrNull { it.printerModel == App.messageLiveData.value }
                ?: return

            // Stays -1 until openPort returns, so the catch block closes the port only when it
            // really opened with 0.
            var connectResult = -1

            try {
                connectResult = UiState.openPort("Bluetooth,${targetPrinter.mac}")
                BindingAdapters.logD("connectDevice -> ${targetPrinter.printerModel} connectResult-> $connectResult")
                App.connectedAddress = targetPrinter.mac

                if (connectResult != 0) {
                    return
                }

                val printInfo = UiState.getPrintInfo()
                BindingAdapters.logD("printInfo == null -> ${printInfo == null}")
                // 连接成功但获取打印信息失败
                if (printInfo == null) {
                    BindingAdapters.logE("获取打印信息失败")
                    // Setting this makes the loop wait on gateSemaphore until
                    // connectedAddressLiveData reports this mac.
                    service.lastConnectedAddress = targetPrinter.mac
                    service.printInfoNullCount++
                    BindingAdapters.logD("mCountInfoNull -> ${service.printInfoNullCount}")
                    // The count is not reset on success. When it reaches 3 (after failures 1, 2,
                    // 3) it goes back to 0 and the model's entry becomes false, which halts
                    // automatic releases for that model until setDeviceBlocked changes it.
                    if (service.printInfoNullCount >= 3) {
                        service.printInfoNullCount = 0
                        targetPrinter.printerModel?.let { model ->
                            blockedDevices[model] = false
                        }
                    }
                    UiState.closePort()
                    return
                }

                // Layout: characters 0–31 give the name, 32–55 the model, 56–87 the serial, and
                // 88–90 and 91–93 two versions. Info shorter than 94 characters throws, and the
                // catch block handles it as a failed attempt.
                val printInfoStr = String(printInfo)

                //机型
                val name = printInfoStr.subSequence(0, 32).replace("[^[A-Za-z0-9\\s-]]+".toRegex(), "")
                    .uppercase(Locale.ROOT).trim()

                //打印机型号
                val model = printInfoStr.subSequence(32, 56).replace("[^[A-Za-z0-9\\s-]]+".toRegex(), "").trim()

                //序列号
                val sn = printInfoStr.subSequence(56, 88).replace("[^[A-Za-z0-9\\s-]]+".toRegex(), "").trim()

                //固件版本
                val version = "${printInfoStr[88].code.toString()}.${printInfoStr[89].code.toString()}.${printInfoStr[90].code.toString()}"
                // Each part of a version is the character's code, so codes 1, 4, 2 give "1.4.2".
                val softVersion = "${printInfoStr[91].code.toString()}.${printInfoStr[92].code.toString()}.${printInfoStr[93].code.toString()}"

                BindingAdapters.logD("printerModel -> ${model.toString()} " + "printerModelIn -> ${name.toString()} " + "printerSN -> ${sn.toString()} firmwareVersion -> $version hardwareVersion -> $softVersion")

                val currentPrinter = PrinterEntity(targetPrinter.mac, targetPrinter.name, model, name, sn).apply {
                    label = version
                    remark = softVersion
                }


                // This is the same lookup as targetPrinter, repeated after the port is open. A
                // model mismatch closes the port and records the address, so the loop waits for
                // the disconnect to be confirmed.
                val printerAssumptions = App.printers.find { storedPrinter -> storedPrinter.printerModel == App.messageLiveData.value }
                BindingAdapters.logD("检查期望连接的机型 -> ${printerAssumptions?.name}")
                // 未获取到信息或设备不同
                if (printerAssumptions == null || currentPrinter.printerModel != printerAssumptions.printerModel) {
                    BindingAdapters.logE("连接的设备与先前不同")
                    service.lastConnectedAddress = targetPrinter.mac
                    UiState.closePort()
                    return
                }

                // With exactly one paper type, the attempt suspends until PrintPageTypeListener
                // resumes the continuation held through the weak reference. The resumed value is
                // discarded, and without a resume the attempt stays suspended until it is
                // cancelled.
                val paperTypes = PrinterCatalog.INSTANCE.getPaperTypes(currentPrinter.printerModel)
                // 如果固件只有单页纸
                if (paperTypes.size == 1) {
                    // 挂起等待纸张类型回调
                    suspendCancellableCoroutine<Int> { cont ->
                        //设置打印页纸类型
                        UiState.setPaperType(paperTypes.first().toInt(), PrintPageTypeListener(WeakReference(cont)))
                    }
                }

                // 1、本地保存连接的打印机信息
                // 2、更新本地打印机列表
                // 3、设置当前连接的打印机。
                service.printerRepository.insertPrinterBlocking(currentPrinter)
                // The insert must come before the query so the refreshed list contains this
                // printer. The shared list is cleared and refilled in place rather than replaced.
                val printerList = App.printers
                printerList.clear()
                printerList.addAll(service.printerRepository.queryAllPrinters())
                currentPrinter.isSelected = true
                // Observers get this on the main thread; onPrinterChanged then drains permits and
                // sets deviceConnected.
                App.printerLiveData.postValue(currentPrinter)

                // The success toast appears only while auto-reconnect is enabled.
                if (service.autoReconnect) {
                    ToastPresets.INSTANCE.primaryToast.show(R.string.connect_success)
                }

                UiState.notifyConnected()
            } catch (ex: Exception) {
                BindingAdapters.logE("catch (ex: Exception) ${ex.message}")
                ex.printStackTrace()
                // If the port was opened, it is closed and the address recorded, so the loop waits
                // for the address report before retrying.
                if (connectResult == 0) {
                    service.lastConnectedAddress = targetPrinter.mac
                    UiState.closePort()
                }
                // Cancellation is rethrown after the port is closed, so shutdown stops the loop
                // without counting as a failed attempt.
                if (ex is CancellationException) throw ex

                // Uses the same threshold of 3 as the print-info failures, with its own counter.
                service.connectErrorCount++
                BindingAdapters.logD("mCountErrorConnect -> ${service.connectErrorCount}")
                if (service.connectErrorCount >= 3) {
                    service.connectErrorCount = 0
                    targetPrinter.printerModel?.let { model ->
                        blockedDevices[model] = false
                    }
                }
            }
        }


        /**
         * Bluetooth counts as on if either the LiveData reports STATE_ON or the adapter is
         * enabled; a null adapter adds nothing.
         */
        private fun isBluetoothEnabled(service: ConnectService): Boolean {
            return App.stateLiveData.value == BluetoothAdapter.STATE_ON ||
                service.bluetoothAdapter?.isEnabled == true
        }



        private fun onStateChanged(service: ConnectService, state: Int?) {
            // Any state other than STATE_ON, including null, discards pending permits so no queued
            // attempt runs. Turning Bluetooth on schedules a fresh check.
            if (state != BluetoothAdapter.STATE_ON) {
                // 蓝牙断开
                service.semaphore.drainPermits()
            } else {
                releaseJob(service)
            }
        }

        private fun onAddressSelected(service: ConnectService, address: String?) {
            releaseJob(service)
        }

        /**
         * A non-null printer means connected: the firmware cache is invalidated and pending
         * permits are dropped so no extra attempt starts. Null schedules a check, and a disconnect
         * toast appears only if a device was connected before.
         */
        private fun onPrinterChanged(service: ConnectService, printer: PrinterEntity?) {
            if (printer != null) {
                FirmwareCache.invalidate(printer)
                // 成功连接 不再重新连接
                service.semaphore.drainPermits()
                service.deviceConnected = true
            } else {
                releaseJob(service)
                if (service.deviceConnected) {
                    // 断开连接
                    service.deviceConnected = false
                    if (skipDisconnectNotice) {
                        skipDisconnectNotice = false
                    } else {
                        // The toast is suppressed while PrinterManageActivity is the top activity.
                        val topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                        if (topActivity !is PrinterManageActivity) {
                            ToastPresets.INSTANCE.whiteTextToast.show(R.string.disconnected)
                        }
                    }
                }
            }
        }

        private fun onAddressChanged(service: ConnectService, address: String?) {
            // The volatile field is read once, because the loop thread writes it concurrently.
            val address_ = service.lastConnectedAddress // 复制快照
            if (address_ != null && address_ == address) {
                service.lastConnectedAddress = null

                // Wakes the loop that is blocked waiting for this address.
                service.gateSemaphore.release()
            }
        }

        private fun releaseJob(service: ConnectService) {
            // Each call launches a new job and only the latest one is stored. The mutex makes the
            // checks of overlapping jobs run one after another.
            service.releaseJob = service.lifecycleScope.launch(Dispatchers.Default) {
                service.releaseChannel.withLock { // 简洁加锁
                    // All five checks must pass: the app is in the foreground, Bluetooth is on,
                    // auto-reconnect is on, no printer is connected and no attempt is running.
                    if (!com.blankj.utilcode.util.AppUtils.isAppForeground()
                        || !isBluetoothEnabled(service) // 蓝牙开
                        || !service.autoReconnect // 可以重连
                        || App.printerLiveData.value != null // 未连接
                        || service.connectInProgress // 非连接中
                    ) {
                        BindingAdapters.logI("不符合条件，阻塞")
                        return@withLock
                    }

                    // A permit is released only if a stored printer matches the selected model and
                    // its map entry is not false.
                    App.printers.firstOrNull { it.printerModel == App.messageLiveData.value }
                        ?.also { printer ->
                            if (blockedDevices[printer.printerModel] ?: true) {
                                BindingAdapters.logI("符合条件，释放资源")
                                // 符合条件 释放资源
                                service.semaphore.release()
                            } else {
                                BindingAdapters.logI("不符合条件，阻塞")
                            }
                        }
                        ?: BindingAdapters.logI("不符合条件，阻塞")
                }
            }
        }
    }

    /** 最后连接的地址 */
    @Volatile
    private var lastConnectedAddress: String? = null

    /** 连接设备任务 */
    private var connectJob: Job? = null
    /** 资源释放任务 */
    private var releaseJob: Job? = null

    /** 获取打印信息失败次数 */
    @Volatile
    private var printInfoNullCount = 0
    /** 连接失败个数 */
    @Volatile
    private var connectErrorCount = 0
    /** 连接中标识 */
    @Volatile
    private var connectInProgress = false

    @Volatile
    private var destroyed = false

    /** 已连接标识 */
    @Volatile
    private var deviceConnected = false

    /** 蓝牙适配器 */
    private val bluetoothAdapter by lazy {
        BindingAdapters.getBluetoothManager(this)?.adapter
    }

    /** 打印机本地数据类 */
    private val printerRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PrinterDao>()
    }

    /** 连接信号 */
    private val semaphore by lazy {
        // Starts with zero permits, so the loop blocks until a check releases one; surplus permits
        // are later drained.
        Semaphore(0)
    }

    /** 连接地址信号 */
    private val gateSemaphore by lazy {
        // Released only by onAddressChanged when the reported address matches
        // lastConnectedAddress.
        Semaphore(0)
    }

    /** 释放任务锁 */
    private val releaseChannel by lazy {
        Mutex(false)
    }

    /** 自动重连标识 */
    @Volatile
    private var autoReconnect = true

    /**
     * The binder returned to clients also receives their connect and disconnect requests.
     */
    private inner class ConnectBinder : Binder(), ConnectStateListener {
        override fun onConnected() {
            // Acts only on the false-to-true change: it re-enables auto-reconnect and schedules a
            // check.
            if (!autoReconnect) {
                autoReconnect = true
                releaseJob(this@ConnectService)
            }
        }

        /**
         * Turning auto-reconnect off also drops any pending permit, so no queued attempt starts.
         */
        override fun onDisconnected() {
            autoReconnect = false
            semaphore.drainPermits()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // 短暂进入前台后立即退出
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE)
            if (notificationManager is NotificationManager) {
                notificationManager.createNotificationChannel(
                    NotificationChannel("40", getString(com.evbelor.hmark.toc.intl.R.string.app_name), NotificationManager.IMPORTANCE_HIGH),
                )
                // Enters the foreground with a bare notification on the channel created above,
                // then leaves it at once, removing the notification.
                startForeground(2, Notification.Builder(App.context, "40").build())
                stopForeground(true)
            }
        }

        // 串行连接循环：每次释放信号后连接一次
        connectJob = connectDevice()

        // 已连接的设备地址 -> 释放
        connectedAddressLiveData.observe(this) { onAddressChanged(this, it) }

        // 当前连接的打印机 -> 释放
        App.printerLiveData.observe(this) { onPrinterChanged(this, it) }

        // 选择的连接地址 -> 释放
        App.messageLiveData.observe(this) {
            onAddressSelected(this, it)
        }

        // 蓝牙状态改变 -> 释放
        App.stateLiveData.observe(this) { onStateChanged(this, it) }
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Each bind returns a new binder, and every binder acts on the same service state.
        return ConnectBinder()
    }

    override fun onDestroy() {
        BindingAdapters.logI("ConnectService onDestroy")
        // The loop checks this after acquiring a permit, so a permit taken during shutdown does
        // not start an attempt.
        destroyed = true
        connectJob?.cancel(CancellationException("mConnectJob cancel"))
        connectJob = null

        releaseJob?.cancel(CancellationException("mReleaseJob cancel"))
        releaseJob = null

        // Companion LiveData outlives the service, so it is reset here for observers elsewhere.
        connectingLiveData.postValue(false)
        connectedAddressLiveData.postValue(null)
        super.onDestroy()
    }

    /**
     * 串行化连接执行/调度。
     */
    private fun connectDevice() = lifecycleScope.launch(Dispatchers.IO) {
        while (true) {
            // 检查协程是否已取消
            if (lifecycleScope.coroutineContext[Job]?.isActive == false) break
            // 如果当前有连接任务，排队等待
            BindingAdapters.logD("准备连接，等待资源释放")
            // The semaphore blocks the thread, so runInterruptible is used: cancelling the
            // coroutine interrupts the wait and throws.
            runInterruptible { semaphore.acquire() }
            connectInProgress = true
            connectingLiveData.postValue(true)
            BindingAdapters.logD("开始连接 processingLoopConnect.postValue(true)")
            if (destroyed) return@launch
            connectDevice(this@ConnectService)
            // Permits released during the attempt are discarded, so the next attempt needs a fresh
            // check.
            semaphore.drainPermits()
            // 未连接时，若有待断开的设备则等待信号量释放
            val printer = App.printerLiveData.value
            if (printer == null) {
                BindingAdapters.logI("mFlagWaitDisconnectMac -> $lastConnectedAddress")
                if (lastConnectedAddress != null) {
                    // Blocks until onAddressChanged confirms the address of the port this attempt
                    // opened.
                    runInterruptible { gateSemaphore.acquire() }
                }
                BindingAdapters.logD("连接结束(未连接) processingLoopConnect.postValue(false)")
                connectingLiveData.postValue(false)
                connectInProgress = false
                // Scheduling a check here is what makes failed attempts retry.
                releaseJob(this@ConnectService)
            } else {
                // While connected, no check is scheduled; the next attempt waits for the printer
                // to become null or for another trigger.
                BindingAdapters.logD("连接结束(已连接) processingLoopConnect.postValue(false)")
                connectingLiveData.postValue(false)
                connectInProgress = false
            }
        }
    }
}
