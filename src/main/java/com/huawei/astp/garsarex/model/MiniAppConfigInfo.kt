/*
 * Carries settings read from JSON, where each SerializedName key fills the property under it; for
 * example, periodReportTime fills reportPeriod.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

/**
 * Read as milliseconds, the time-span defaults are one hour (3,600,000) and one day (86,400,000).
 */
data class MiniAppConfigInfo(
    @SerializedName("signature")
    val signature: Boolean = false,
    @SerializedName("periodReportTime")
    val reportPeriod: Int = 5,
    @SerializedName("maxLogTimeSpan")
    val maxLogTimeSpan: Long = 1 * 60 * 60 * 1000L,
    @SerializedName("maxLogCacheCount")
    val maxLogCacheCount: Int = 10,
    @SerializedName("sdkCachePagesMaxTimeSpan")
    val sdkCachePagesMaxTimeSpan: Long = 24 * 60 * 60 * 1000L,
    @SerializedName("appIdTrustList")
    val appIdTrustList: String? = null,
    @SerializedName("appIdBrowserTrustList")
    val appIdBrowserTrustList: String?,
    @SerializedName("preloadLoadingTimeout")
    val preloadLoadingTimeout: Int = 10,
)
