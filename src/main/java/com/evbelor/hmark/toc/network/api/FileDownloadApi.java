/*
 * Fetches whatever URL is passed per call with GET; @Streaming hands back the ResponseBody
 * unbuffered, so the caller must read and close it.
 */
package com.evbelor.hmark.toc.network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadApi {
    @GET
    @Streaming
    Object download(@Url String str, Continuation<? super ResponseBody> continuation);
}
