/*
 * Copies a remote download's byte stream into the given file and emits true once copying finishes,
 * on the IO dispatcher. Nothing is fetched until the flow is collected, and any exception reaches
 * the collector instead of a false value.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.network.api.FileDownloadApi
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadRepository(
    private val downloadService: FileDownloadApi
) {
    fun download(url: String, file: File) = flow<Boolean> {
        downloadService.download(url).byteStream().use { input ->
            FileOutputStream(file).use { output ->
                var temp: Int
                val buffer = ByteArray(4096)
                // read returns -1 at end of stream, which ends the loop; a 0-byte read would also
                // stop it.
                while (input.read(buffer).also { temp = it } > 0) {
                    output.write(buffer, 0, temp)
                }
            }
        }
        emit(true)
    }.flowOn(Dispatchers.IO)
}
