/*
 * Holds the framework's error details, which LogData writes into its line.
 */
package com.huawei.astp.garsarex.model.log

data class LogDataFromFwk (
    val key: String?,
    val fwkVersion: String?,
    val apiName: String?,
    val timestamp: Long,
    val errorStack: String,
    val keywords: String?
)
