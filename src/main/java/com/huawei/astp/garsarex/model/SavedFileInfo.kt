/*
 * Records a saved file's path together with its size and creation time.
 */
package com.huawei.astp.garsarex.model

data class SavedFileInfo(
    val filePath: String,
    val size: Long,
    val createTime: Long
)
