/*
 * Holds a widget resource's name and path plus a nullable minCode.
 */
package com.huawei.astp.garsarex.model

data class WidgetResourcePo(
    val name: String,
    val path: String,
    val minCode: Int?
)
