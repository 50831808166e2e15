/*
 * Maps the JSON fields ResultCode, Reason and Data through Gson.
 */
package com.evbelor.hmark.toc.model.remote.response

import com.google.gson.annotations.SerializedName

data class AtlasResponse<T>(
    @SerializedName("ResultCode")
    val code: Int,
    @SerializedName("Reason")
    val message: String,
    @SerializedName("Data")
    val data: T
)
