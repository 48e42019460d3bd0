package com.huawei.astp.macle.sdk.v2

/** What a tap on one of the host's own capsule menu items runs. */
fun interface MenuClickHandler {
    fun onClick()
}
