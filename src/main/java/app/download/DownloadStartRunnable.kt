/*
 * Starts or resumes a chunked download on a worker thread, or, for other kinds, closes a
 * deferrable surface or shows a progress bar. For kind 0 it reads the saved chunk rows for the
 * task's url and save path and rebuilds the task's sub-tasks and byte totals from them. It then
 * queues a fresh start, resumes every chunk, or queues ResetDownloadRunnable when the saved rows
 * do not match the expected chunk count.
 */
package app.download

import androidx.camera.core.impl.DeferrableSurface
import androidx.core.widget.ContentLoadingProgressBar
import app.device2.DebugModeUtil
import app.devtools.session.PageTaskRunnable
import app.download2.DownloadDatabaseHelper
import app.download3.SubDownloadModel
import app.executor.TaskExecutor
import app.storage.MiniAppFiles
import com.huawei.astp.garsarex.resumable.core.DownloadState
import com.huawei.astp.garsarex.util.GarsarexLogger
import java.io.File

class DownloadStartRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as DownloadTask

                // Start or resume transfer
                val info = task.taskInfo
                val state = info.state
                // A task already in DOWNLOADING is left untouched, so a second queued start does
                // nothing. The state is set before the database read, so later checks see the task
                // as running.
                if (state != DownloadState.DOWNLOADING) {
                    info.state = DownloadState.DOWNLOADING
                    val store = MiniAppFiles.cache
                    val url = info.url
                    val filePath = info.savePath

                    // Load any existing partial download records
                    val subModels: List<SubDownloadModel> = try {
                        // The helper is reached through the cache's owner, which must be a Lazy
                        // holding a DownloadDatabaseHelper; any other shape throws and lands in
                        // the catch below.
                        val db = ((store.owner as Lazy<*>).value as DownloadDatabaseHelper).readableDatabase
                        // Rows come back with the highest start offset first, so sub-tasks are
                        // added from the last byte range toward the first.
                        val cursor = db.query(
                            "downloadTask",
                            arrayOf("url", "task_size", "start_pos", "end_pos", "complete_size", "current_pos", "status", "save_file"),
                            "url = ? AND save_file = ?",
                            arrayOf(url, filePath),
                            null, null,
                            "start_pos DESC"
                        )
                        val list = mutableListOf<SubDownloadModel>()
                        while (cursor.moveToNext()) {
                            val model = SubDownloadModel(
                                url = cursor.getString(cursor.getColumnIndexOrThrow("url")),
                                taskSize = cursor.getLong(cursor.getColumnIndexOrThrow("task_size")),
                                startPos = cursor.getLong(cursor.getColumnIndexOrThrow("start_pos")),
                                endPos = cursor.getLong(cursor.getColumnIndexOrThrow("end_pos")),
                                currentPos = cursor.getLong(cursor.getColumnIndexOrThrow("current_pos")),
                                saveFile = cursor.getString(cursor.getColumnIndexOrThrow("save_file"))
                            )
                            // lastUpdateTime holds the complete_size column, and the sum below
                            // uses it as the bytes already saved for this chunk.
                            model.lastUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("complete_size"))
                            val statusStr = cursor.getString(cursor.getColumnIndexOrThrow("status"))
                            // An unknown or null status string is read as PAUSE.
                            model.state = when (statusStr) {
                                "IDLE" -> DownloadState.IDLE
                                "DOWNLOADING" -> DownloadState.DOWNLOADING
                                "PAUSE" -> DownloadState.PAUSE
                                "COMPLETED" -> DownloadState.COMPLETED
                                "ERROR" -> DownloadState.ERROR
                                else -> DownloadState.PAUSE
                            }
                            list.add(model)
                        }
                        cursor.close()
                        list
                    } catch (e: Exception) {
                        // Any failure while reading, including a missing column, is logged and
                        // treated as having no saved chunks, which leads to a fresh start.
                        val msg = e.message ?: ""
                        GarsarexLogger.d(
                            "Garsarex_" + "GarsarexDownloadManager",
                            "|" + "GarsarexDownloadManager".padEnd(21) + "|" + msg + "|",
                            !DebugModeUtil.isDebugMode()
                        )
                        emptyList()
                    }

                    task.subTasks.clear()
                    info.totalBytes = 0L
                    info.downloadedBytes = 0L

                    for (subModel in subModels) {
                        val subTask = SubDownloadTask(subModel, task)
                        val saveFile = subModel.saveFile
                        // The loop stops at the first chunk whose file is gone and ignores every
                        // row after it. The shorter list then fails the size check below and
                        // forces a reset. Example: with threadCount 3 and three saved rows, if the
                        // second file is deleted, only one sub-task is kept.
                        if (!File(saveFile).exists()) {
                            break
                        }
                        info.totalBytes += subModel.taskSize
                        info.downloadedBytes += subModel.lastUpdateTime
                        task.subTasks.add(subTask)
                    }

                    if (task.subTasks.isEmpty()) {
                        // No partial data found, start fresh
                        TaskExecutor.instance.addToQueue2(PageTaskRunnable(task, 1))
                    } else if (task.subTasks.size == task.threadCount) {
                        // All sub-tasks have partial data, resume each
                        task.startSubTasks()
                    } else {
                        // Partial state is inconsistent, reset and restart
                        TaskExecutor.instance.addToQueue2(ResetDownloadRunnable(task, 0))
                    }
                }
            }
            1 -> {
                val t = target as DeferrableSurface
                t.close()
            }
            else -> {
                val t = target as ContentLoadingProgressBar
                t.show()
            }
        }
    }
}
