/*
 * Records a mini app page's start time and loading time, both mutable.
 */
package com.huawei.astp.garsarex.model.log

data class PageStartTime(
    val miniAppId: String,
    val miniAppVersion: String,
    var eventTime: Long,
    val requestPage: String,
    var pageLoadingTime: Long
)
