/*
 * Holds the fields for a signed form upload, where SerializedName maps each property to its
 * hyphenated or capitalised JSON key for Gson.
 */
package com.huawei.astp.garsarex.model.log

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models here, it is not a data class, so equals, hashCode and toString keep the
 * identity-based defaults.
 */
class TempUploadUrlResponseDataFormData (
    @SerializedName("x-amz-date") val amzDate: String,
    @SerializedName("x-amz-signature") val amzSignature: String,
    @SerializedName("x-amz-algorithm") val amzAlgorithm: String,
    val key: String,
    @SerializedName("x-amz-credential") val amzCredential: String,
    val policy: String,
    @SerializedName("Content-Type") val contentType: String,
    val file: String
)
