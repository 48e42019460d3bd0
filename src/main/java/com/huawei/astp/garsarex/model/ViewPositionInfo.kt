/*
 * Holds a view's width, height and four edge positions as integers.
 */
package com.huawei.astp.garsarex.model

data class ViewPositionInfo(
    val width: Int,
    val height: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val left: Int
)
