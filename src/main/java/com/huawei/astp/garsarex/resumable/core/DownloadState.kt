package com.huawei.astp.garsarex.resumable.core

/** State of a resumable download task. */
enum class DownloadState {
    IDLE,
    DOWNLOADING,
    PAUSE,
    ERROR,
    COMPLETED
}
