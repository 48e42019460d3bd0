/*
 * Holds an app's configuration: entry page, page list, optional subpackages, window settings per
 * page under two string keys, global settings and tab bar.
 */
package com.huawei.astp.garsarex.model

/**
 * Defaults apply only when the constructor is called without those arguments, and nullable ones
 * can still be set to null.
 */
data class AppConfig(
    val entryPagePath: String,
    val restartStrategy: String? = "homePage",
    val pages: List<String>,
    val subPackages: List<SubPackage>?,
    val page: Map<String, Map<String, Window>>,
    val global: Global,
    val tabBar: TabBarConfig?,
    val type: String? = "garsarex",
    val capsuleShow: Boolean?,
    val embeddingType: String? = null,
    val videoAutoPlay: Boolean = false,
    val exitMode: String? = null,
    val enablePerformance: Boolean? = false,
    val hideStatusBar: Boolean? = false
)
