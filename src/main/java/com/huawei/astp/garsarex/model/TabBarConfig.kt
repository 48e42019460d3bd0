package com.huawei.astp.garsarex.model

/** The tab bar a mini app's config declares: the selected text colour and its tabs in order. */
data class TabBarConfig(
    val selectedColor: String,
    val list: List<TabItemConfig>
)
