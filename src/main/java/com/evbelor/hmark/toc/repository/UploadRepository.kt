/*
 * Compresses each local image with Luban into cacheDir/luban and uploads it synchronously through
 * the injected UploadManager under a random UUID key. It builds a public URL for each upload, with
 * results in input order. The whole list is emitted once, after every upload succeeds, and the
 * flow runs on Dispatchers.IO because compression and syncPut block.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.app.App
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import top.zibin.luban.Luban
import java.io.File
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import java.util.UUID

class UploadRepository(private val uploadManager: UploadManager) {
    /**
     * An empty fileList emits an empty list without any upload.
     */
    fun uploadImage(fileList: List<String>, token: String): Flow<List<String>> = flow {
        val resultImageUrlList = mutableListOf<String>()
        fileList.forEach {
            val lubanFile = Luban.with(App.applicationContext)
                .setTargetDir(File(App.applicationContext.cacheDir, "luban").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }.absolutePath)
                .get(it)
            // 上传
            val key = "${UUID.randomUUID()}.${lubanFile.extension}"
            val respInfo = uploadManager.syncPut(
                lubanFile,
                key,
                token,
                UploadOptions.defaultOptions()
            )
            if (respInfo.isOK) {
                // 可直接访问的文件
                val uri = "${System.getProperty("toc.image.url", "http://images.example")}/$key"
                resultImageUrlList.add(uri)
                // Acts as "continue" and moves on to the next file.
                return@forEach
            }
            // The first failed upload stops the loop and throws an exception chosen by the failure
            // kind, so earlier uploads are never emitted.
            if (respInfo.isHostUnavailable) {
                throw NoRouteToHostException()
            }
            if (respInfo.isNetworkBroken) {
                throw InterruptedIOException()
            }
            if (respInfo.isServerError) {
                throw UnknownHostException()
            }
            // Any other non-OK response ends up as ConnectException.
            throw ConnectException()
        }
        emit(resultImageUrlList)
    }.flowOn(Dispatchers.IO)
}
