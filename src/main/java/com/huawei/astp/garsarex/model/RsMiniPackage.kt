/*
 * Holds a package description decoded with Gson, where each property reads the JSON key named in
 * its annotation, so fileId comes from mappFileId and url from filePath. Only url is var, so it
 * can be reassigned after decoding.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RsMiniPackage(
    @SerializedName("mappFileId")
    val fileId: String,

    @SerializedName("filePath")
    var url: String,

    @SerializedName("fileSize")
    val size: Long,

    @SerializedName("digest")
    val digest: String,

    @SerializedName("fileName")
    val name: String,

    @SerializedName("root")
    val root: String,

    @SerializedName("mappVersionId")
    val mappVersionId: String,

    @SerializedName("mappId")
    val mappId: String,

    @SerializedName("tenantId")
    val tenantId: String,

    @SerializedName("fileType")
    val fileType: Int,

    @SerializedName("publicKey")
    val publicKey: String
)
