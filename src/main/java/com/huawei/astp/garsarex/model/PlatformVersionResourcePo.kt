/*
 * Holds a required integer minCode with optional targetCode and releaseType strings.
 */
package com.huawei.astp.garsarex.model

data class PlatformVersionResourcePo(
    val minCode: Int,
    val targetCode: String?,
    val releaseType: String?
)
