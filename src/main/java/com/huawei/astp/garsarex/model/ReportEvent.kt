package com.huawei.astp.garsarex.model

import java.io.Serializable

/**
 * 待上报的事件数据
 */
data class ReportEvent(
    val eventName: String,
    val time: Long
) : Serializable
