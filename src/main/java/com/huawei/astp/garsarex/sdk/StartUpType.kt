package com.huawei.astp.garsarex.sdk

/**
 * Where a mini app was opened from: the value goes into the start parameters under
 * StartParamsKey.GARSAREX_START_UP_FROM and on into the BI start log.
 */
enum class StartUpType(val value: String) {
    GARSAREX_APPLET_STARTUP_FROM_NAVIGATE_FROM_PROGRAM("navigateFromProgram")
}
