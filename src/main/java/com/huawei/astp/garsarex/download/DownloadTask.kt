/*
 * Serializable record of one download task: its URL, request headers, timeout, a temp file and
 * byte counters. The file name and temp path are derived from the URL once, at construction. The
 * downloaded and total byte counters both start at 0 and can be changed by callers.
 */
package com.huawei.astp.garsarex.download

import app.disk.AppDiskStore
import app.file.LocalFile
import app.file.ManagedFile
import java.io.Serializable
import org.json.JSONObject

// 定义下载任务
class DownloadTask(
    appId: String,
    taskId: String,
    downloadUrl: String,
    header: JSONObject,
    timeout: Int = 60 * 1000
) : Serializable {
    // 任务ID
    var taskId: String = taskId
        get() = field

    // 下载地址
    var downloadUrl: String = downloadUrl
        get() = field

    // 请求头
    var header: JSONObject = header
        get() = field
        set(value) {
            field = value
        }

    // 下载文件名
    var fileName: String? = downloadUrl.split("?")[0].substringAfterLast("/")
        get() = field

    // 缓存文件位置
    var tempFile: ManagedFile = (AppDiskStore.getAppTempDir(appId) as LocalFile).resolve("tmp_${fileName!!}")
        get() = field
    // 已下载字节数
    var downloadedBytes: Long = 0
        get() = field
        set(value) {
            field = value
        }

    // 总字节数
    var totalBytes: Long = 0
        get() = field
        set(value) {
            field = value
        }

    // 下载超时时间，默认60s
    var timeout: Int = 60 * 1000
        get() = field

    init {
        // The property initializer runs first, so this replaces the 60000 ms default with the
        // constructor argument.
        this.timeout = timeout
    }

    companion object {
        /**
         * A fixed UID lets Java serialization accept saved tasks after class changes, instead of
         * computing the UID from the class shape.
         */
        private const val serialVersionUID: Long = -6890582795450586957L
    }


}
