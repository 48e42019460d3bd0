/*
 * Runs one of several unrelated jobs on the thread that executes it, chosen by taskType, with task
 * cast to the type that job needs. Type 0 resolves a page's html path to a file in the mini-app
 * workspace, builds a local URL with locale and host page parameters, records it as the last page
 * path and loads it in the page's WebView. Type 1 probes a download's length, splits it into byte
 * ranges, creates one subtask and one database row per range, sizes the target file and starts the
 * subtasks. Type 2 hides a progress bar, and any other type opens the soft keyboard on a
 * group-description editor.
 */
package app.devtools.session

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.widget.ContentLoadingProgressBar
import app.device2.DebugModeUtil
import app.download.DownloadTask
import app.download.SubDownloadTask
import app.download2.DownloadDatabaseHelper
import app.download3.SubDownloadModel
import app.instance.InstanceHolder
import app.storage.MiniAppFiles
import app.util3.ImageUtils
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.resumable.core.DownloadState
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger as LogWriter
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * task must match taskType: BasePage, DownloadTask, ContentLoadingProgressBar, or
 * EditGroupDesActivity for any other value. A mismatch fails with ClassCastException when run.
 */
class PageTaskRunnable(val task: Any, val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            TYPE_LOAD_PAGE -> {
                // htmlUrl must be non-null here, or the !! throws.
                val htmlUrlInfo = (task as BasePage).htmlUrl!!
                val uri = Uri.parse(htmlUrlInfo)
                // When Uri yields no path, the query is cut off by hand: "x?y=1" keeps "x", and a
                // string without "?" is used whole.
                val path = uri.path ?: run {
                    val index = htmlUrlInfo.indexOf("?")
                    if (index < 0) htmlUrlInfo else htmlUrlInfo.substring(0, index)
                }
                val viewEngine = task.viewNative

                val engine = viewEngine.miniAppEngine
                val workspacePath = engine.workspacePath
                val file = workspacePath.resolve("app").resolve(path).toFile()

                // 获取语言（用于国际化）
                val currentInstance = InstanceHolder.currentInstance
                // An empty host language falls back to the device locale as language-country, e.g.
                // "en-US".
                val language = if (TextUtils.isEmpty(currentInstance.hostInterface.appLanguage)) {
                    Locale.getDefault().let { "${it.language}-${it.country}" }
                } else {
                    currentInstance.hostInterface.appLanguage
                }

                val localUrl = if (task is XunMengPage) {
                    val fileUrl = file.toURI().toURL().toString();
                    val imgUrl = ImageUtils.resolveUrl(htmlUrlInfo, fileUrl)

                    val uriBuilder = Uri.parse(imgUrl).buildUpon()
                    try {
                        // queryParameterNames throws UnsupportedOperationException for
                        // non-hierarchical URIs. The catch falls back to a plain substring test,
                        // so any "locale" text in the URL, even inside another value, suppresses
                        // the extra parameter.
                        val keys = uri.queryParameterNames
                        // A locale already on the original URL wins; otherwise the app or device
                        // language is appended to the resolved URL.
                        if (!keys.contains("locale")) {
                            uriBuilder.appendQueryParameter("locale", language)
                        }
                    } catch (e: UnsupportedOperationException) {
                        if (!htmlUrlInfo.contains("locale")) {
                            uriBuilder.appendQueryParameter("locale", language)
                        }
                    }
                    // Host page parameters are appended after locale, and a host activity that is
                    // not an MaBaseActivity fails the cast. E.g. pageParams "a=1&b&c=2=3" appends
                    // a=1, skips b, and appends c=2, because only the first two split pieces are
                    // read.
                    val activity = viewEngine.garsarexGui.hostActivity as MaBaseActivity
                    val pageParams = activity.pageParams
                    val array = pageParams.split("&")
                    for (value in array) {
                        if (!value.contains("=")) continue
                        val keyValue = value.split("=")
                        uriBuilder.appendQueryParameter(keyValue[0], keyValue[1])
                    }
                    uriBuilder.build().toString()
                } else {
                    val fileUrl = file.toURI().toURL().toString();
                    ImageUtils.resolveUrl(htmlUrlInfo, fileUrl)
                }
                Log.d("PageEngine", "finalUrl = $localUrl")
                // Only URLs not starting with http are saved as the app's last page path, keyed by
                // app id, so remote pages are never recorded.
                if (!localUrl.trim().startsWith("http")) {
                    GarsarexPathUtils.savePathToSp(
                        GarsarexPathUtils.getRelativePath(localUrl, engine.maApp),
                        engine.maApp.appInfo.id
                    )
                }
                task.currentWebView.loadUrl(localUrl)

            }

            TYPE_DOWNLOAD_TASK -> {
                val downloadTask = task as DownloadTask
                // The listener hears onStart before any network work, and downloaded bytes restart
                // from zero, so a rerun does not continue old counts.
                downloadTask.listener.onStart()
                downloadTask.taskInfo.state = DownloadState.DOWNLOADING
                downloadTask.taskInfo.downloadedBytes = 0
                // 创建文件
                val targetFile = File(downloadTask.taskInfo.savePath)
                val targetFileDir = targetFile.parentFile ?: File("")
                // Missing parent directories are created first, since createNewFile throws
                // IOException when the parent does not exist.
                if (!targetFileDir.exists()) {
                    targetFileDir.mkdirs()
                }
                // createNewFile leaves an existing file in place; its length is set later by
                // setLength.
                targetFile.createNewFile()
                val garsarexContext = InstanceHolder.currentInstance

                val url = URL(downloadTask.taskInfo.url)
                // This connection only probes the length. Reading contentLength makes it send the
                // request, and it is disconnected right after without reading the body.
                val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 10000

                val downloadConfigInfo = garsarexContext.hostConfig?.downloadConfigInfo
                // The read timeout comes from the host download config when set, else 60000 ms;
                // the connect timeout is fixed at 10000 ms.
                connection.readTimeout = downloadConfigInfo?.timeoutTime?.toInt() ?: 60000
                // Requesting identity encoding keeps the server from compressing, so the reported
                // length is the real byte count the ranges are cut from.
                connection.setRequestProperty("Accept-Encoding", "identity")
                // contentLengthLong (API 24+) covers lengths over the int range. Older devices get
                // the int value, which is -1 for such lengths or an unknown length.
                val contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    connection.contentLengthLong
                } else {
                    connection.contentLength.toLong()
                }
                connection.disconnect()

                val detailInfo = "downloadUrl：${downloadTask.taskInfo.url}\ncontent_total_length：$contentLength"
                LogWriter.info(
                    "Garsarex_MSG",
                    "|${"GarsarexDownloadManager".padEnd(21)}|$detailInfo|",
                    !DebugModeUtil.isDebugMode()
                )
                // A length of -1 (unknown) or 0 ends the task in ERROR before any file sizing or
                // subtask creation.
                if (contentLength <= 0L) {
                    downloadTask.taskInfo.state = DownloadState.ERROR
                    downloadTask.listener.onError("下载出现异常，将要下载文件的长度小于0")
                    return
                }

                val sizeThreshold = garsarexContext.downloadConfigInfo.sizeThreshold
                // Files at or below the configured size threshold are downloaded by one subtask.
                if (contentLength <= sizeThreshold) {
                    downloadTask.threadCount = 1
                }

                downloadTask.taskInfo.totalBytes = contentLength
                // Ranges are equal slices, with the remainder added to the last: 1003 bytes over 4
                // threads gives sizes 250, 250, 250, 253.
                val divider = contentLength / downloadTask.threadCount
                for (i in 0..<downloadTask.threadCount) {
                    val taskSize = if (i == downloadTask.threadCount - 1) {
                        divider + downloadTask.taskInfo.totalBytes % downloadTask.threadCount
                    } else {
                        divider
                    }

                    var startPos: Long = 0
                    // Adds the size of subtask i-1, i times. Every earlier slice has size divider,
                    // so this equals i*divider (0, 250, 500, 750 in the example), provided
                    // subTasks starts empty for this task.
                    repeat(i) {
                        startPos += downloadTask.subTasks[i - 1].model.taskSize
                    }

                    // Ranges before the last end one byte before the next start, e.g. slice 0
                    // covers bytes 0 to 249.
                    val endPos = (startPos + taskSize) - (if (i == downloadTask.threadCount - 1) 0 else 1)

                    // currentPos starts at startPos, so each subtask begins writing at the head of
                    // its own range.
                    val subDownloadRequest = SubDownloadModel(
                        downloadTask.taskInfo.url, taskSize, startPos, endPos, startPos, targetFile.absolutePath
                    )

                    val subTask = SubDownloadTask(subDownloadRequest, downloadTask)
                    downloadTask.subTasks.add(subTask)

                    // Each range is stored as a downloadTask row. A database failure is only
                    // logged, and the subtask is still added and started.
                    val dbHelper = MiniAppFiles.cache
                    try {
                        // owner must be a Lazy whose value is a DownloadDatabaseHelper; any other
                        // type fails the cast and lands in the catch.
                        val db = ((dbHelper.owner as Lazy<*>).value as DownloadDatabaseHelper).writableDatabase
                        val values = ContentValues()
                        values.put("url", downloadTask.taskInfo.url)
                        values.put("complete_size", subDownloadRequest.lastUpdateTime)
                        values.put("task_size", taskSize)
                        values.put("save_file", targetFile.absolutePath)
                        values.put("start_pos", startPos)
                        values.put("end_pos", endPos)
                        values.put("current_pos", subDownloadRequest.currentPos)
                        values.put("status", subDownloadRequest.state.name)
                        db.insert("downloadTask", null, values)
                    } catch (e: Exception) {
                        LogWriter.error(
                            "Garsarex_GarsarexDownloadManager",
                            "|${"GarsarexDownloadManager".padEnd(21)}|${e.message ?: ""}|",
                            !DebugModeUtil.isDebugMode()
                        )
                    }
                }
                val fileLength = targetFile.absolutePath
                // The file is opened in rwd mode and sized to the full length before any subtask
                // runs, so each subtask can write at its own offset.
                val randomAccessFile = RandomAccessFile(fileLength, "rwd")
                randomAccessFile.setLength(contentLength)
                randomAccessFile.close()
                // Subtasks start only after every range is created and the file is sized.
                downloadTask.startSubTasks()
            }

            TYPE_DISMISS_PROGRESS -> {
                (task as ContentLoadingProgressBar).hide()
            }

            else -> {
                // Any taskType other than 0, 1 or 2 lands here, so the task must be an
                // EditGroupDesActivity whose binding is an ActivityEditGroupDesBinding.
                val editGroupChatActivity = task as EditGroupDesActivity
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(
                    (editGroupChatActivity.binding as ActivityEditGroupDesBinding).editText
                )
            }
        }
    }

    /**
     * The type codes are private, so callers outside this class pass the raw numbers 0, 1 and 2.
     */
    companion object {
        private const val TYPE_LOAD_PAGE = 0
        private const val TYPE_DOWNLOAD_TASK = 1
        private const val TYPE_DISMISS_PROGRESS = 2
    }
}
