package com.evbelor.hmark.toc.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * @Description 通用返回信息，一般通过[code]判断接口是否成功
 */
data class BusinessResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: T
)
