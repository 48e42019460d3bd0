package com.huawei.astp.garsarex.sdk.v2

/** The kinds of report a host registers a [miniapp.ReportHandler] for. */
enum class ReportType {
    PERMISSION,
    PERFORMANCE
}
