/*
 * Holds a JSON response's type and message, plus nullable RsMiniAppInfo data.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class MiniAppResponseInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: RsMiniAppInfo?
)
