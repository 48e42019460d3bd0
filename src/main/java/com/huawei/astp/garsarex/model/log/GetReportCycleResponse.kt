/*
 * Response carrying a type, a message and a data string.
 */
package com.huawei.astp.garsarex.model.log

data class GetReportCycleResponse(
    val type: String,
    val message: String,
    val data: String
)
