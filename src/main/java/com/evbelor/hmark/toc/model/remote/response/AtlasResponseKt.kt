/*
 * Runs callbacks on an AtlasResponse by result code. doSuccess passes data on 200 or 105, and
 * doError passes the message on any code except 200, 105 or 212, so 212 reaches neither. Both
 * return the same response for chaining.
 */
@file:JvmName("AtlasResponseKt")

package com.evbelor.hmark.toc.model.remote.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> AtlasResponse<out T>.doError(onError: (suspend CoroutineScope.(String) -> Unit)? = null): AtlasResponse<out T> {
    return coroutineScope {
        if (this@doError.code != 200 && this@doError.code != 105 && this@doError.code != 212)
            onError?.invoke(this@coroutineScope, this@doError.message)
        this@doError
    }
}

suspend fun <T> AtlasResponse<out T>.doSuccess(onSuccess: (suspend CoroutineScope.(T) -> Unit)? = null): AtlasResponse<out T> {
    return coroutineScope {
        if (this@doSuccess.code == 200 || this@doSuccess.code == 105)
            onSuccess?.invoke(this, this@doSuccess.data)
        this@doSuccess
    }
}
