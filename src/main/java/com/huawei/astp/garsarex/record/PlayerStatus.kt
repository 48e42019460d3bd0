package com.huawei.astp.garsarex.record

/** State of the voice player. */
enum class PlayerStatus {
    STATUS_READY,
    STATUS_PREPARING,
    STATUS_START,
    STATUS_STOP
}
