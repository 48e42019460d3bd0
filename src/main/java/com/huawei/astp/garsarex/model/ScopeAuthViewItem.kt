package com.huawei.astp.garsarex.model

/** One row of the scope authorisation dialog: the scope, its shown text and the switch state. */
data class ScopeAuthViewItem(
    val scopeId: String,
    val scopeName: String,
    var checked: Boolean = true
)
