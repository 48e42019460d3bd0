package com.huawei.astp.garsarex.ui.input

/**
 * Where a native input stands: just shown, changed by the user, or hidden.
 */
enum class InputStatus {
    INIT,
    CHANGE,
    HIDE
}
