/*
 * Describes one mini app bundle download, with platform, time and performance text.
 */
package com.huawei.astp.garsarex.model.log

data class ReportDownloadEvent(
    val miniAppId: String?,
    val miniAppVersion: String?,
    val bundleId: String,
    val uploadPlatform: String,
    val eventTime: Long,
    val customPerformance: String
)
