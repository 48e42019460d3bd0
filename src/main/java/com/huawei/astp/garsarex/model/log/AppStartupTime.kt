/*
 * Startup timing for one mini app version; startupTime and eventTime are mutable.
 */
package com.huawei.astp.garsarex.model.log

data class AppStartupTime(
    val miniAppId: String,
    val miniAppVersion: String,
    var startupTime: Long,
    var eventTime: Long,
)
