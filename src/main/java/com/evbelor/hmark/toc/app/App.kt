/*
 * Starts the process-wide services once and keeps the state that screens share in companion-object
 * LiveData and lists. onCreate sets instance before anything else, so every context getter in the
 * companion works from then on, and it starts Koin last, after the router, LoadSir, the Bluetooth
 * state and the deviceName link are in place. Many companion members are second names for one
 * object: modelSelect and currentPrinter return messageLiveData itself, so a value set through any
 * of them is seen through all.
 */
package com.evbelor.hmark.toc.app

import android.bluetooth.BluetoothAdapter
import HPRTAndroidSDK.BindingAdapters
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.evbelor.hmark.toc.di.AppModules
import com.evbelor.hmark.toc.di.ModuleList
import com.evbelor.hmark.toc.model.bean.PrinterStatus
import com.evbelor.hmark.toc.model.entity.FontEntity
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.router.RouteTables
import com.evbelor.lib.mvvm.app.BaseApplication
import com.evbelor.lib.mvvm.common.SingleEvent
import com.kingja.loadsir.core.LoadSir
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: holds the process-wide state that screens, view models and the connect service
 * share (the application context, the logged-in user, the selected printer model, the connected
 * printer and its status, the Bluetooth state, the saved printers and the local fonts) and sets up
 * the log files, ARouter, LoadSir and Koin when the process starts.
 */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // This must come first, because every companion getter reads this lateinit field and
        // throws UninitializedPropertyAccessException while it is unset.
        instance = this
        // What the app logs through LogUtils also goes into its log files, which the log screens list.
        LogUtils.getConfig().setLog2FileSwitch(true)
        // ARouter reads its route tables from its cache where no dex file can be scanned.
        RouteTables.seed(this)
        // This runs after RouteTables.seed, so the seeded tables are already in the cache when
        // ARouter loads its routes.
        ARouter.init(this)
        // commit makes the builder, with the app's callbacks added, the default LoadSir that later
        // register calls use.
        BindingAdapters.addDefaultCallbacks(LoadSir.beginBuilder()).commit()
        // The adapter's state at start; later changes come from the Bluetooth state broadcast.
        BluetoothAdapter.getDefaultAdapter()?.let { stateLiveData.value = it.state }
        // It is registered after the initial read, so later broadcasts replace the value read
        // above.
        com.evbelor.hmark.toc.receiver.registerBluetoothReceiver(this)
        // deviceName follows the model of the connected printer (null while none is connected).
        printerLiveData.observeForever { deviceName.value = it?.printerModel }
        // A process holds one Koin application; a previous one (another App in the same JVM) is
        // closed first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(AppModules.getModules() + ModuleList.getModules())
        }
    }

    companion object {
        /** The running application; set first thing in onCreate. */
        lateinit var instance: App
            private set

        /**
         * JvmName is needed because the instance property's getter already compiles to
         * getInstance() on the companion, and two methods with that signature would clash, so Java
         * callers reach this one as instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): App = instance

        fun getAppInstance(): App = instance

        val app: App get() = instance

        val application: App get() = instance

        val applicationContext: Context get() = instance

        val appContext: Context get() = instance

        @JvmStatic
        val context: Context get() = instance

        /**
         * It is renamed for the same reason: the context property's getter already compiles to
         * getContext().
         */
        @JvmName("contextOf")
        fun getContext(): Context = instance

        fun context(): Context = instance

        /**
         * JvmStatic lets Java read it as App.getCONTEXT() without going through Companion.
         */
        @JvmStatic
        val CONTEXT: Context get() = instance

        /** The logged-in user, null when nobody is logged in. */
        @JvmStatic
        val userLiveData = MutableLiveData<UserEntity?>()

        /** The selected printer model (series name); the key for templates, consumables and stickers. */
        @JvmStatic
        val messageLiveData = MutableLiveData<String>()

        /** The selected model under the names other screens read it by. */
        @JvmStatic
        val modelSelect: MutableLiveData<String> get() = messageLiveData

        /**
         * It returns the same LiveData object as messageLiveData, not a copy, so observers of
         * either name see the same values.
         */
        @JvmStatic
        val currentPrinter: MutableLiveData<String> get() = messageLiveData

        /** The connected printer, null while none is connected. */
        @JvmStatic
        val printerLiveData = MutableLiveData<PrinterEntity?>()

        @JvmStatic
        val deviceLiveData: MutableLiveData<PrinterEntity?> get() = printerLiveData

        /**
         * It reads the current value once; callers that need later changes must observe
         * printerLiveData.
         */
        @JvmStatic
        val defaultPrinter: PrinterEntity? get() = printerLiveData.value

        /** The model of the connected printer, null while none is connected. */
        val deviceName = MutableLiveData<String?>()

        /** The connected printer's last status, each handled once. */
        @JvmStatic
        val printerStatusLiveData = MutableLiveData<SingleEvent<PrinterStatus>>()

        /** The Bluetooth adapter state (BluetoothAdapter.STATE_*). */
        @JvmStatic
        val stateLiveData = MutableLiveData<Int>()

        @JvmStatic
        val bluetoothStateLiveData: MutableLiveData<Int> get() = stateLiveData

        /** The MAC address of the printer being connected or connected, null when none. */
        @JvmStatic
        var connectedAddress: String? = null

        /** The saved printers; the list is refilled in place. */
        @JvmStatic
        val printers: MutableList<PrinterEntity> = ArrayList()

        /**
         * It is the same list object as printers, so a refill through either name shows through
         * both.
         */
        @JvmStatic
        val printerList: MutableList<PrinterEntity> get() = printers

        /** The local fonts; the list is refilled in place. */
        val fonts: MutableList<FontEntity> = ArrayList()

        private val editPathLiveData = MutableLiveData<String>()

        /** The working folder of the template being edited; empty until one is set. */
        fun editPath(): MutableLiveData<String> = editPathLiveData
    }
}
