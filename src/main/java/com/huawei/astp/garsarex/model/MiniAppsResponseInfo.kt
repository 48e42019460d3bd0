/*
 * Gson maps a JSON response carrying a type, a message and a nullable list of preloadable app
 * entries.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class MiniAppsResponseInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<PreloadAppInfo>?
)
