package com.huawei.astp.garsarex.sdk

/** Keys of the start parameters a mini app is opened with. */
enum class StartParamsKey(val value: String) {
    GARSAREX_START_UP_FROM("startUpFrom")
}
