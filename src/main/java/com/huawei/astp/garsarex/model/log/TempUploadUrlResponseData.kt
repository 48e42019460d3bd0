/*
 * Describes how to upload: the type, the HTTP method, the target URL, the headers and the form
 * fields.
 */
package com.huawei.astp.garsarex.model.log

data class TempUploadUrlResponseData (
    val type: String,
    val method: String,
    val url: String,
    val headers: TempUploadUrlResponseDataHeader,
    val formData: TempUploadUrlResponseDataFormData,
)
