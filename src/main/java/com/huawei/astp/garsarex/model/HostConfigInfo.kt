/*
 * Optional host settings, both null by default; preloadMiniApps binds to its JSON key.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class HostConfigInfo(
    @SerializedName("preloadMiniApps")
    val preloadMiniApps: String? = null,
    val downloadConfigInfo: DownloadConfigInfo? = null
)
