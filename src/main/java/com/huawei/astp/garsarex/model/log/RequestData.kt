/*
 * Records one network request made from a mini app page, with its duration, URL and result.
 */
package com.huawei.astp.garsarex.model.log

/**
 * Id, version, type and page are fixed at construction, while the timing, URL and result fields
 * stay mutable.
 */
data class RequestData (
    val miniAppId: String,
    val miniAppVersion: String,
    val requestType: String,
    val requestPage: String,
    var requestDuration: Long,
    var eventTime: Long,
    var requestUrl: String,
    var requestResultCode: Int,
    var requestResultDesc: String
)
