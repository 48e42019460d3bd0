package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * 获取小程序配置的基础数据返回类型
 */
data class RsMiniAppConfigInfo(
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: ConfigInfo?
)
