/*
 * Holds a permission name together with an optional reason that may be null.
 */
package com.huawei.astp.garsarex.model

data class PermissionResourcePo(val name: String, val reason: String?)
