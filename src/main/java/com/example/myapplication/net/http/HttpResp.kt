/*
 * Holds the server's reply: code 1 means success, and any other code marks an error whose message
 * becomes errMsg, which is otherwise empty.
 */
package com.example.myapplication.net.http

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HttpResp<T>(
    @field:SerializedName("code") var code/*返回码*/: Int,
    @field:SerializedName("message") var message/*返回信息*/: String,
    @field:SerializedName("data") var result/*返回结果*/: T
) {
    val error: Boolean get() = code != 1
    val errMsg: String get() = if (error) message else ""
}
