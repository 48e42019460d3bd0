package com.huawei.astp.garsarex.log

/** The kinds of log a mini app's logic layer reports. */
enum class LogType {
    ERROR_LOG,
    CUSTOM_LOG,
    PERFORMANCE_LOG
}
