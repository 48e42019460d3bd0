/*
 * Tracks one download's byte progress and state; data-class equality compares only url and
 * savePath.
 */
package app.download3

import com.huawei.astp.garsarex.resumable.core.DownloadState

data class DownloadModel(val url: String, val savePath: String) {
    @Volatile
    var downloadedBytes: Long = 0

    var totalBytes: Long = 0

    @Volatile
    var state: DownloadState = DownloadState.IDLE
}
