/*
 * Tracks one byte range of a download, from startPos to endPos, with currentPos, state and
 * lastUpdateTime changing as it runs.
 */
package app.download3

import com.huawei.astp.garsarex.resumable.core.DownloadState

data class SubDownloadModel(
    val url: String,
    val taskSize: Long,
    val startPos: Long,
    val endPos: Long,
    var currentPos: Long,
    val saveFile: String
) {
    @Volatile
    var state: DownloadState = DownloadState.IDLE

    @Volatile
    var lastUpdateTime: Long = 0
}
