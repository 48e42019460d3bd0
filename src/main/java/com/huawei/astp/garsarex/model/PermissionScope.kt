/*
 * Groups permission names under an id and a name, and its type defaults to PRESET when not given.
 */
package com.huawei.astp.garsarex.model

data class PermissionScope(
    val id: String,
    val name: String,
    val type: PermissionScopeType = PermissionScopeType.PRESET,
    val permissionList: List<String>,
    val desc: String?
)
