package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * 最近使用小程序列表的基础数据返回类型
 */
data class RecentlyUsedAppletsResult(
    @SerializedName("code") val code: Int,
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: RsRecentInfoResponse?,
)
