package com.huawei.astp.garsarex.model.log

// JS error reporting parameters
data class JSErrorReportParam(
    val logType: String = "jsErrorMsg",
    val miniAppId: String,
    val miniAppVersion: String,
    val filePath: String,
    val lineNumber: Int,
    val columnNumber: Int,
    val eventTime: Long = System.currentTimeMillis(),
    val logs: MutableList<String> = mutableListOf()
)
