package com.huawei.astp.garsarex.model

/**
 * The threshold is 2 * 1024 * 1024 = 2,097,152 bytes. The L suffix keeps both products Long.
 */
data class DownloadConfigInfo(
    //Whether to allow resumable download
    val useResumableDownload: Boolean = false,
    //Number of threads for resumable download
    val threadNum: Int = 5,
    //The size threshold for resumable download
    val downloadThreshold: Long = 2 * 1024 * 1024L,
    //Time out
    val timeoutTime: Long = 60 * 1000L,
)
