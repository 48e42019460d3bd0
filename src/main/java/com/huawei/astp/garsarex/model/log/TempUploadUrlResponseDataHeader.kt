/*
 * Holds the Host and Content-Type headers to send with the upload.
 */
package com.huawei.astp.garsarex.model.log

import com.google.gson.annotations.SerializedName

data class TempUploadUrlResponseDataHeader (
    @SerializedName("Host") val host: String,
    @SerializedName("Content-Type") val contentType: String
)
