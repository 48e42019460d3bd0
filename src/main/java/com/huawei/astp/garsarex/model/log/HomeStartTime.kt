/*
 * Home start timing for one mini app version, with loading cost and custom performance text.
 */
package com.huawei.astp.garsarex.model.log

data class HomeStartTime(
    val miniAppId: String,
    val miniAppVersion: String,
    var eventTime: Long,
    val loadingCostTime: Long,
    val customPerformance: String
)
