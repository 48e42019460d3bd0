package com.huawei.astp.garsarex.model

/** A part of an upload: the form name and a mafile:// path, or text sent in place of a file. */
data class UploadFileInfo(
    val name: String,
    val path: String,
    val content: String? = null
)
