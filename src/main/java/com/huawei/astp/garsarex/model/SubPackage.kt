package com.huawei.astp.garsarex.model

/** A sub-package a mini app's config declares: its folder and the pages it holds. */
data class SubPackage(
    val root: String,
    val pages: List<String>
)
