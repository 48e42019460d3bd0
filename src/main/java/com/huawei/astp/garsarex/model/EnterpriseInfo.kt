/*
 * Holds an enterprise's name, login URL, integrator and authorization scopes, which Gson maps from
 * the listed JSON keys.
 */
package com.huawei.astp.garsarex.model

import app.host.AuthScopeTable
import com.google.gson.annotations.SerializedName

/**
 * If authorization is left out of the constructor, it defaults to the keys of
 * AuthScopeTable.SCOPES.
 */
data class EnterpriseInfo(
    @SerializedName("enterpriseName")
    val name: String?,
    @SerializedName("enterpriseLoginUrl")
    val loginUrl: String?,
    @SerializedName("integrator")
    val integrator: String?,
    @SerializedName("authorization")
    var authorization: Set<String>? = AuthScopeTable.SCOPES.keys,
)
