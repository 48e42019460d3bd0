/*
 * Gson-mapped envelope of an auto-login reply. `data` may be absent.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class AutoLoginResponseInfo(
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: AutoLoginInfo?
)
