/*
 * Pairs one scope's id and name with its AuthResult.
 */
package com.huawei.astp.garsarex.model

import com.huawei.astp.garsarex.sdk.AuthResult

data class ScopeAuthItem(
    val scopeId: String,
    val scopeName: String,
    val result: AuthResult
)
