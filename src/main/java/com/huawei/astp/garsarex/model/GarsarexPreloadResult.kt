package com.huawei.astp.garsarex.model

/** Outcome of a preload request, handed to the host as JSON. */
data class GarsarexPreloadResult(
    val success: Boolean,
    val message: String,
    val failedApps: List<Any?>?
)
