package app.download3

import com.huawei.astp.macle.resumable.core.ImageSendCallback

/**
 * As a data class, equality and hashCode use only constructor fields, never state or
 * lastUpdateTime.
 */
data class SubDownloadModel(
    val url: String,
    val taskSize: Long,
    val startPos: Long,
    val endPos: Long,
    var currentPos: Long,
    val saveFile: String
) {
    @Volatile
    var state: ImageSendCallback = ImageSendCallback.IDLE

    @Volatile
    var lastUpdateTime: Long = 0
}
