package com.huawei.astp.garsarex.sdk

/** Where a permission scope comes from: PRESET scopes are the SDK's own. */
enum class GarsarexPermissionScopeType {
    PRESET
}
