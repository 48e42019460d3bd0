/*
 * Startup timing for downloading one mini app version's bundle, identified by bundleId.
 */
package com.huawei.astp.garsarex.model.log

data class DownloadStartupTime(
    val miniAppId: String,
    val miniAppVersion: String,
    var startupTime: Long,
    var bundleId: String,
)
