/*
 * Holds window resource settings in which every field is nullable, so an absent value stays null
 * instead of taking a default.
 */
package com.huawei.astp.garsarex.model

data class WindowResourcePo(
    val autoDesignWidth: Boolean?,
    val backgroundColor: String?,
    val backgroundTextStyle: String?,
    val designWidth: Number?,
    val enablePullDownRefresh: Boolean?,
    val fullscreen: Boolean?,
    val navigationBarBackgroundColor: String?,
    val navigationBarTextStyle: String?,
    val navigationBarTitleText: String?,
    val navigationStyle: String?,
    val onReachBottomDistance: Number?,
    val orientation: String?
)
