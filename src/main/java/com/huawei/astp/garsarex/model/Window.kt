/*
 * Holds window and navigation-bar display settings; all fields but one are nullable, so unset
 * values can stay null.
 */
package com.huawei.astp.garsarex.model

data class Window(
    val backgroundTextStyle: String?,
    val navigationBarBackgroundColor: String?,
    val navigationBarTitleText: String?,
    val navigationBarTextStyle: String?,
    val navigationStyle: String?,
    val enablePullDownRefresh: Boolean?,
    val capsuleTheme: String? = "light",
    val showHomeButton: Boolean? = null,
    val canBackToHome: Boolean? = null,
    val disableScreenRecord: Boolean = false,
    val pageOrientation: String? = "portrait"
)
