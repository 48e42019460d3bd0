/*
 * Describes one SDK log report for a mini app and bundle, pairing an error key and value with log
 * lines.
 */
package com.huawei.astp.garsarex.model.log

/**
 * eventTime defaults to construction time in epoch milliseconds, and logs starts as an empty
 * mutable list.
 */
data class ReportSdkEvent(
    val logType: String = "garsarexSdkLog",
    val miniAppId: String,
    val miniAppVersion: String,
    val eventTime: Long = System.currentTimeMillis(),
    val logs: MutableList<String> = mutableListOf(),
    val errorKey: String,
    val errorValue: String,
    val bundleId: String,
)
