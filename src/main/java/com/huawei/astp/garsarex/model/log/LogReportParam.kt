/*
 * Batches log lines for one mini app, with jsErrorMsg and the creation time as defaults.
 */
package com.huawei.astp.garsarex.model.log

data class LogReportParam(
    val logType: String = "jsErrorMsg",
    val miniAppId: String,
    val miniAppVersion: String,
    val eventTime: Long = System.currentTimeMillis(),
    val logs: MutableList<String> = ArrayList()
)
