package com.huawei.astp.garsarex.record

/** State of the audio recorder. */
enum class RecordState {
    STATUS_READY,
    STATUS_START,
    STATUS_PAUSE,
    STATUS_STOP
}
