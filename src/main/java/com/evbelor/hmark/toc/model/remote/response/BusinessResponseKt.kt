/*
 * Runs callbacks on a BusinessResponse. doSuccess passes data on code 200, and doError passes the
 * message on any other code. Each runs its callback inside coroutineScope and returns the same
 * response only after coroutines the callback launches finish.
 */
@file:JvmName("BusinessResponseKt")

package com.evbelor.hmark.toc.model.remote.response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> BusinessResponse<out T>.doError(onError: (suspend CoroutineScope.(String) -> Unit)? = null): BusinessResponse<out T> {
    return coroutineScope {
        if (this@doError.code != 200)
            onError?.invoke(this@coroutineScope, this@doError.message)
        this@doError
    }
}

suspend fun <T> BusinessResponse<out T>.doSuccess(onSuccess: (suspend CoroutineScope.(T) -> Unit)? = null): BusinessResponse<out T> {
    return coroutineScope {
        if (this@doSuccess.code == 200)
            onSuccess?.invoke(this, this@doSuccess.data)
        this@doSuccess
    }
}
