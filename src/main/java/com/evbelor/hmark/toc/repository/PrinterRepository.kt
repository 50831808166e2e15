/*
 * Wraps a printer SDK, a local printer DAO and a signed business API behind cold flows that each
 * run on Dispatchers.IO, so nothing happens until a caller collects. connect opens a Bluetooth
 * port and parses the device reply into a PrinterEntity whose label and remark carry the hardware
 * and firmware versions, which the firmware queries later send to the server.
 * processPrintImageList turns source images into cached, scaled and optionally binarized JPEGs
 * whose paths can feed print. print and cancelPrint share callbackRef and allowPrint: print
 * suspends on a continuation stored there, and cancelPrint clears the flag, cancels that
 * continuation and waits until it is no longer active.
 */
package com.evbelor.hmark.toc.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.evbelor.complexeditor.utils.Converter
import com.evbelor.complexeditor.utils.ImageBinarizer
import com.evbelor.complexeditor.utils.Scaler
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.app.HelpArticles
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.app.printerContinuousDir
import com.evbelor.hmark.toc.app.printerLabelDir
import com.evbelor.hmark.toc.app.getTempHistoryDir
import com.evbelor.hmark.toc.config.FirmwareCache
import com.evbelor.hmark.toc.network.BusinessSigner
import com.evbelor.hmark.toc.network.api.BusinessApi
import com.evbelor.hmark.toc.exception.ErrorCodeException
import com.evbelor.hmark.toc.exception.PrinterModelException
import com.evbelor.hmark.toc.exception.ServiceException
import com.evbelor.hmark.toc.exception.SessionException
import com.evbelor.hmark.toc.model.bean.FirmwareInfo
import com.evbelor.hmark.toc.model.bean.PrinterDefaultSettingValue
import com.evbelor.hmark.toc.model.bean.PrinterStatus
import com.evbelor.hmark.toc.model.entity.PrinterEntity
import com.evbelor.hmark.toc.model.local.PrinterDao
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.service.ConnectService
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 打印相关的数据仓库，负责处理打印相关的业务逻辑、数据操作和SDK交互
 */
class PrinterRepository(
    private val printerDao: PrinterDao,
    private val businessService: BusinessApi
) {
    /**
     * Holds the continuation of the print in progress. print sets it, the completion callback
     * clears it after resuming, and cancelPrint reads it to cancel and then to wait.
     */
    private var callbackRef: WeakReference<CancellableContinuation<Boolean>>? = null
    /**
     * Marked volatile so that when cancelPrint clears the flag on another thread, the loop inside
     * print sees the change before its next round.
     */
    @Volatile
    private var allowPrint = false

    /**
     * 取消打印任务
     */
    fun cancelPrint(): Flow<Boolean> = flow {
        // The port is closed and the flag cleared before cancelling, so the print loop stops at
        // its next check and then closes the port again itself.
        HPRTAndroidSDK.UiState.closePort()
        allowPrint = false
        val callback = callbackRef?.get()
        if (callback != null && callback.isActive) {
            // Cancelling with a ServiceException makes the suspended print end with an exception
            // instead of emitting a result, so no history copy is made.
            callbackRef?.get()?.cancel(ServiceException())
        }
        // Polls once per second until the continuation is no longer active, so true is emitted
        // only after the print flow has been released.
        while (callbackRef?.get()?.isActive == true) {
            delay(1000)
        }
        emit(true)
    }.flowOn(Dispatchers.IO)

    /**
     * 检查打印机支持状态并获取信息
     */
    fun checkPrinterSupported(sn: String): Flow<BusinessResponse<Boolean>> = flow {
        // Only the serial number is signed; the resulting payload is sent together with the help
        // article key.
        val data = BusinessSigner.sign("sn" to sn)
        val response = businessService.matchingModels(data, HelpArticles.getArticleKey())
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun connect(mac: String, name: String): Flow<PrinterEntity> = flow {
        // Any nonzero code from opening the port is treated as a failure and raised as
        // ErrorCodeException carrying that code.
        val connectResult = HPRTAndroidSDK.UiState.openPort("Bluetooth,$mac")
        HPRTAndroidSDK.d_2.L0("connectResult -> $connectResult")
        if (connectResult != 0) throw ErrorCodeException(connectResult)

        val modelByte = HPRTAndroidSDK.UiState.getPrintInfo()
        HPRTAndroidSDK.d_2.L0("printerInfo -> $modelByte")
        if (modelByte == null) throw SessionException()

        // The reply is read by fixed character positions, so it must hold at least 94 characters,
        // or the substring and index calls below throw.
        val modelName = String(modelByte)
        // Characters 0–31 give the internal model (upper-cased), 32–55 the model and 56–87 the
        // serial number; each is filtered and trimmed.
        val printerModelIn = modelName.subSequence(0, 32).replace(Regex("[^[A-Za-z0-9\\s-]]+"),"").uppercase().trim()
        val printerModel = modelName.subSequence(32, 56).replace(Regex("[^[A-Za-z0-9\\s-]]+"),"").trim()
        val printerSN = modelName.subSequence(56, 88).replace(Regex("[^[A-Za-z0-9\\s-]]+"),"").trim()
        // Each version is three raw character codes joined by dots; for example, codes 1, 2 and 3
        // give "1.2.3".
        val hardwareVersion = "${modelName[88].code}.${modelName[89].code}.${modelName[90].code}"
        val firmwareVersion = "${modelName[91].code}.${modelName[92].code}.${modelName[93].code}"

        HPRTAndroidSDK.d_2.L0("printerModel -> $printerModel " +
                "printerModelIn -> $printerModelIn " +
                "printerSN -> $printerSN " +
                "firmwareVersion -> $hardwareVersion " +
                "hardwareVersion -> $firmwareVersion")

        // Models absent from the catalog's series list are rejected before the device is marked
        // blocked or an entity is built.
        if (printerModel !in PrinterCatalog.INSTANCE.getAllSeriesModels()) throw PrinterModelException(printerModel)

        ConnectService.setDeviceBlocked(printerModel, true)

        val printer = PrinterEntity(
            mac,
            name,
            printerModel,
            printerModelIn,
            printerSN,
        ).apply {
            // label and remark hold the hardware and firmware versions; the firmware requests send
            // them as "version" and "printerModelIn".
            label = hardwareVersion
            remark = firmwareVersion
        }
        emit(printer)
    }.flowOn(Dispatchers.IO)

    /**
     * 删除历史记录
     */
    fun deleteHistory(address: String) = flow {
        delay(300)
        val result = printerDao.deletePrinterByMac(address)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 断开打印机连接
     */
    fun disconnect(mac: String, isBle: Boolean): Flow<Boolean> = flow {
        // Passes the mac and the isBle flag straight through; connect calls the same method with
        // the model name and true.
        ConnectService.setDeviceBlocked(mac, isBle)
        val result = HPRTAndroidSDK.b_2.a()
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 获取打印机电量
     */
    fun getBattery(): Flow<Int> = flow {
        // If the 5-second timeout fires, the flow completes without emitting, so collectors must
        // handle an empty result.
        withTimeoutOrNull(5000) {
            // The battery value is the byte at index 3 of the array from n, widened to Int.
            emit(HPRTAndroidSDK.b_2.n()[3].toInt())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 获取打印机历史列表
     */
    fun getHistoryList(): Flow<List<PrinterEntity>> = flow {
        // Reads the stored printers once and emits them; later database changes are not pushed to
        // this flow.
        val printers = printerDao.getAllPrinters()
        emit(printers)
    }.flowOn(Dispatchers.IO)

    /**
     * 从服务器获取最新固件信息
     */
    fun getLastFirmware(printerEntity: PrinterEntity?): Flow<BusinessResponse<FirmwareInfo>> = flow {
        // The !! throws a NullPointerException when no printer is given, before any request is
        // sent.
        val data = BusinessSigner.sign(*
            arrayOf(
                "printerSN" to printerEntity!!.printerSN,
                "modelSeries" to printerEntity.printerModelIn,
                "printerModel" to printerEntity.printerModel,
                "version" to printerEntity.label,
                "printerModelIn" to printerEntity.remark,
                "printerModelInDetail" to "", // 空字符串
            )
        )
        val response = businessService.getFirmwareInfo(data)
        // Every fresh response is stored in FirmwareCache, so a later call to
        // getLastFirmwareWitchCache can reuse it.
        FirmwareCache.putFirmware(printerEntity, response)
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * 从服务器获取最新固件信息（优先使用缓存）
     */
    fun getLastFirmwareWitchCache(printerEntity: PrinterEntity?): Flow<BusinessResponse<FirmwareInfo>> = flow {
        // The server is asked only when the cache has nothing for this printer; in that case the
        // same signed fields as in getLastFirmware are sent.
        var response: BusinessResponse<FirmwareInfo>? = FirmwareCache.getFirmware(printerEntity!!)
        if (response == null) {
            val data = BusinessSigner.sign(*
                arrayOf(
                    "printerSN" to printerEntity.printerSN,
                    "modelSeries" to printerEntity.printerModelIn,
                    "printerModel" to printerEntity.printerModel,
                    "version" to printerEntity.label,
                    "printerModelIn" to printerEntity.remark,
                    "printerModelInDetail" to "", // 空字符串
                )
            )
            response = businessService.getFirmwareInfo(data)
            FirmwareCache.putFirmware(printerEntity, response)
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * 获取打印机纸张类型
     */
    fun getPaperType(): Flow<Int> = flow {
        withTimeoutOrNull(5000) {
            // Same pattern as getBattery, but it reads the byte at index 7 and emits nothing on
            // timeout.
            emit(HPRTAndroidSDK.b_2.n()[7].toInt())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 获取打印机状态信息
     */
    fun getPrinterStatus(): Flow<PrinterStatus> = flow {
        val statusByte = HPRTAndroidSDK.b_2.n()
        // The decimal text of byte 1 is followed by that of byte 0 and then parsed; for example,
        // bytes 0=2 and 1=1 give "12", which is 12, and 12 and 0x08 is nonzero.
        val status = "${statusByte[1].toInt()}${statusByte[0].toInt()}".toInt()
        // PrinterStatus takes missPaper, positionError, highTemperature, lowTemperature,
        // lowBattery, uncap and batteryDamage; no status bit reports the cold or the battery damage.
        val printerStatus = PrinterStatus(
            (status and 0x08) != 0,
            (status and 0x04) != 0,
            (status and 0x10) != 0,
            false,
            (status and 0x02) != 0,
            (status and 0x01) != 0,
            false
        )
        emit(printerStatus)
    }.flowOn(Dispatchers.IO)

    /**
     * 插入历史记录并返回最新的历史列表
     */
    fun insertHistory(printer: PrinterEntity): Flow<List<PrinterEntity>> = flow {
        // Returns the whole list after inserting, so the caller gets the refreshed history from
        // one collection.
        printerDao.insertPrinter(printer)
        val allHistory = printerDao.getAllPrinters()
        emit(allHistory)
    }.flowOn(Dispatchers.IO)

    fun paperStudy(): Flow<Boolean> = flow {
        // Any exception thrown by E is caught and turned into a false emission instead of ending
        // the flow.
        val result = runCatching { HPRTAndroidSDK.b_2.E() }
        if (result.isSuccess) emit(true) else emit(false)
    }.flowOn(Dispatchers.IO)

    fun print(printerModel: String, list: List<String>, times: Int, paperType:Int): Flow<Boolean> = flow {
        HPRTAndroidSDK.b_2.c(0)
        val currentMaxSpeed = PrinterCatalog.INSTANCE.getMaxSpeed(printerModel)
        val currentGapWidth = PrinterCatalog.INSTANCE.getGapWidth(printerModel)
        allowPrint = true
        // The loop below runs synchronously inside this block; the coroutine then stays suspended
        // until the completion callback resumes it or cancelPrint cancels it.
        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            callbackRef = WeakReference(continuation)
            val callback = object : HPRTAndroidSDK.b_2.e_2 {
                override fun a() {
                    // Because callbackRef is nulled right after resuming, only the first callback
                    // resumes the coroutine, even though the same callback object is passed with
                    // every image.
                    callbackRef?.get()?.resume(true)
                    callbackRef = null
                }
            }
            HPRTAndroidSDK.b_2.F(35)
            var i = 0
            // Each round sends every image in the list once, then feeds paper; before each round
            // the flag is checked so that a cancel stops further copies.
            while (i < times) {
                i++
                if (!allowPrint) {
                    HPRTAndroidSDK.d_2.L0("mAllowPrint == false break for")
                    break
                }
                list.forEach { path ->
                    HPRTAndroidSDK.b_2.t(
                        BitmapFactory.decodeFile(path),
                        0,
                        currentMaxSpeed,
                        callback
                    )
                }
                if (paperType == 2) {
                    HPRTAndroidSDK.b_2.w(PrinterCatalog.INSTANCE.getMinSpeed(printerModel))
                }
                else {
                    // The gap count is the gap width divided by 0.125, truncated, plus one; for
                    // example, a gap width of 2.0 gives 16 + 1 = 17.
                    HPRTAndroidSDK.b_2.A(((currentGapWidth / 0.125f).toInt()) + 1)
                }
            }
            if (!allowPrint) {
                HPRTAndroidSDK.UiState.closePort()
                HPRTAndroidSDK.d_2.L0("mAllowPrint == false send clear")
            }
        }
        if (result){
            // On success the temp history directory is copied under a random UUID name into the
            // label directory when paperType is 2, and into the continuous directory otherwise.
            FileUtils.copy(getTempHistoryDir(),File(if (paperType == 2) printerLabelDir else printerContinuousDir,UUID.randomUUID().toString()))
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 处理多张图片的预览和位图转换
     */
    fun processPrintImageList(
        dpi: Int,
        isWidth: Boolean,
        width: Float,
        height: Float,
        paletteOrdinal: Int,
        direction: Int,
        imagePath: List<String>
    ): Flow<List<String>> = flow {
        val list = mutableListOf<String>()
        // Converts dpi to dots per millimetre; for example, 203 dpi is about 7.99, so a 50 mm
        // width becomes 400 px after rounding.
        val dpmm = dpi / 25.4f
        imagePath.forEach {
            val oldFile = File(it)
            // The SHA-1 of the file's bytes, read in 10 MiB chunks, makes the output name depend
            // on the content, so the same image maps to the same cache file.
            val sdByte: ByteArray = MessageDigest.getInstance("SHA-1").run {
                oldFile.inputStream().use {
                    val buffer = ByteArray(10 * 1024 * 1024)
                    var len: Int
                    while (it.read(buffer).also { read -> len = read } != -1) {
                        update(buffer, 0, len)
                    }
                }
                this.digest()
            }
            var code = BigInteger(1, sdByte).toString(16)
            // 补齐为 40 位十六进制
            val surplus = 40 - code.length
            // BigInteger drops leading zero digits, so zeros are prepended until the hash is 40
            // hex characters.
            if (surplus > 0) {
                repeat(surplus) {
                    code = "0$code"
                }
            }
            val newName = "print_${code}_imageProcess(${paletteOrdinal})_imageDirection(${direction})_dpi(${dpi}).jpg"
            val cacheDir = File(App.getInstance().cacheDir, "preview")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val file = File(cacheDir, newName)
            // An existing file with this name is reused without decoding or processing the image
            // again.
            if (file.exists().not()) {
                val origin = BitmapFactory.decodeFile(it)
                // Only the chosen side comes from millimetres; the other side keeps the aspect
                // ratio, so an 800×600 source at 400 px wide becomes 300 px high.
                var width2 = if (isWidth) (dpmm * width).roundToInt() else origin.width
                var height2 = if (!isWidth) (dpmm * height).roundToInt() else origin.height
                if (isWidth) {
                    height2 = (origin.height * width2 * 1.0f / origin.width).roundToInt()
                } else {
                    width2 = (1.0f * height2 * origin.width / origin.height).roundToInt()
                }
                var p: Bitmap = Scaler.INSTANCE.nativeScale(origin, width2, height2, origin.config)
                // The image is always sharpened; then palette 1 applies OTSU binarization, palette
                // 2 Floyd dithering, and any other value leaves it as is.
                p = Converter.INSTANCE.nativeSharpen(p, p.config)
                p = when (paletteOrdinal) {
                    1 -> Converter.INSTANCE.nativeConvertImageToBinaryByOTSU(p, p.config)
                    2 -> Converter.INSTANCE.nativeConvertImageToFloyd(p, p.config)
                    else -> p
                }

                val cacheFile = File(App.getInstance().cacheDir, "preview")
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs()
                }
                val tempFile = File(cacheFile, "${newName}_temp")
                // Direction 1 keeps the image upright; any other value rotates it 90 degrees about
                // its centre before it is saved as JPEG.
                com.blankj.utilcode.util.ImageUtils.save(
                    com.blankj.utilcode.util.ImageUtils.rotate(p, if (direction == 1) 0 else 90, p.width / 2.0f, p.height / 2.0f),
                    tempFile,
                    Bitmap.CompressFormat.JPEG
                )
                // Saving to a temp name first and then renaming means the final name appears only
                // once the file has been fully written, which the existence check above relies on.
                FileUtils.rename(tempFile, newName)
            }
            list.add(file.absolutePath)
        }
        emit(list)
    }.flowOn(Dispatchers.IO)

    /**
     * 设置打印机的打印密度
     */
    fun setDensity(printerDensity: Int): Flow<Boolean> = flow {
        // Levels 1, 2 and 3 map to 35, 55 and 75; any other value, including 0, becomes 95.
        val density = when (printerDensity) {
            1 -> 35
            2 -> 55
            3 -> 75
            else -> 95
        }
        val result = HPRTAndroidSDK.b_2.z(density)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * 设置打印机页面类型
     * @return true 设置成功，false 设置失败
     */
    fun setPaperType(
        paperType: Int
    ): Flow<Boolean> = flow {
        // Suspends until the SDK callback reports a code; if the callback never fires, the flow
        // waits until it is cancelled.
        val result = suspendCancellableCoroutine<Int> { continuation ->
            val weak = WeakReference(continuation)
            HPRTAndroidSDK.UiState.setPaperType(paperType, object : HPRTAndroidSDK.b_2.b_3 {
                override fun a(p0: Int) {
                    HPRTAndroidSDK.d_2.L0("setPrintPageType result -> $p0")
                    weak.get()?.resume(p0)
                }
            })
        }
        // Only a code of 0 counts as success.
        emit(result == 0)
    }.flowOn(Dispatchers.IO)

    /**
     * 设置打印机默认配置参数
     */
    fun setPrinterDefaultSetting(value: PrinterDefaultSettingValue): Flow<Boolean> = flow {
        HPRTAndroidSDK.d_2.L0("setPrinterDefaultSetting -> $value")
        // Calls y with pwm, then G with threshold, then u, in that order; true is emitted whatever
        // those calls return.
        HPRTAndroidSDK.b_2.y(value.pwm)
        HPRTAndroidSDK.b_2.G(value.threshold)
        HPRTAndroidSDK.b_2.u()
        emit(true)
    }.flowOn(Dispatchers.IO)
}
