/*
 * Groups the per-scope authorization results for a single userId.
 */
package com.huawei.astp.garsarex.model

data class ScopeAuthData(
    val userId: String,
    val scopeInfo: List<ScopeAuthItem>
)
