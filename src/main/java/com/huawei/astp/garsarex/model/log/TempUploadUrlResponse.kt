/*
 * Wraps a response that carries temporary upload target details in data.
 */
package com.huawei.astp.garsarex.model.log

data class TempUploadUrlResponse (
    val type: String,
    val message: String,
    val data: TempUploadUrlResponseData
)
