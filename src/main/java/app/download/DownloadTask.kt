/*
 * Coordinates one download split into chunk sub-tasks and reports its outcome to a KeyedListener.
 * Chunk events arrive through the TransferCallback methods. Progress is forwarded to the main
 * thread, each finished chunk checks whether all are done, and errors either resubmit failed
 * chunks to the task executor or pause and fail the whole download. startDownload queues
 * DownloadStartRunnable, which fills subTasks and calls startSubTasks when every chunk has saved
 * data.
 */
package app.download

import android.os.Handler
import android.os.Looper
import app.cache2.KeyedListener
import app.device2.DebugModeUtil
import app.devtools.session.GarsarexLogger as SessionLogger
import app.download3.DownloadModel
import app.executor.TaskExecutor
import app.instance.InstanceHolder
import app.storage.MiniAppFiles
import com.huawei.astp.garsarex.resumable.core.DownloadState
import com.huawei.astp.garsarex.resumable.exception.DownloadException
import com.huawei.astp.garsarex.util.GarsarexLogger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class DownloadTask(
    val taskInfo: DownloadModel,
    val retryable: Boolean,
    val listener: KeyedListener
) : TransferCallback {
    // Expected number of sub-tasks
    var threadCount: Int = InstanceHolder.currentInstance.downloadConfigInfo.maxSize
    // Sub-tasks for chunked download
    val subTasks = CopyOnWriteArrayList<SubDownloadTask>()
    val mainHandler = Handler(Looper.getMainLooper())
    // Max retry count
    val maxRetry: Int = InstanceHolder.currentInstance.settings.maxRetryTimes

    init {
        InstanceHolder.currentInstance.downloadConfigInfo
    }

    // Retry counter
    val retryCount = AtomicInteger(0)

    init {
        System.currentTimeMillis()
    }

    @Synchronized
    override fun onProgress(id: Long, current: Long) {
        // ProgressNotifier runs later on the main looper and receives only the task and chunk id,
        // not the current byte count.
        mainHandler.post(ProgressNotifier(this, id))
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onCancel() {
    }

    override fun onError(error: String) {
        SessionLogger.logErrorWithTag("GarsarexDownloadManager", "DownloadTask onError $error")
        // All chunks share one retry counter, and each ERROR chunk that is resubmitted uses one
        // retry. Example: with maxRetry 3 and two failed chunks, 2 retries are used. While retries
        // remain, the listener hears nothing. An ERROR chunk left when they run out fails the
        // download below, so no chunk is left neither retried nor reported.
        if (retryable && retryCount.get() < maxRetry) {
            var allRetried = true
            for (task in subTasks) {
                if (task.model.state == DownloadState.ERROR) {
                    if (retryCount.get() >= maxRetry) {
                        allRetried = false
                        break
                    }
                    val currentRetry = retryCount.incrementAndGet()
                    val model = task.model
                    val msg = "SubDownloadTask retry retryTime: $currentRetry startPost: ${model.startPos} endPos:${model.endPos} currPos:${model.currentPos}"
                    GarsarexLogger.e("Garsarex_MSG", "|" + "GarsarexDownloadManager".padEnd(21) + "|" + msg + "|", !DebugModeUtil.isDebugMode())
                    TaskExecutor.instance.addToQueue2(task)
                }
            }
            // allRetried is still true here when every ERROR chunk was resubmitted, and also when
            // no chunk was in ERROR. In both cases the listener is not told of this error.
            if (allRetried) return
        }
        // A paused download swallows the error: no listener call is made and subTasks is kept.
        if (taskInfo.state == DownloadState.PAUSE) {
            SessionLogger.logWarning("GarsarexDownloadManager", "DownloadTask onError but download is pause")
            return
        }
        if (taskInfo.state == DownloadState.DOWNLOADING) {
            // Each chunk is marked PAUSE and saved through the config listeners before the
            // task-level pause is reported. The listener then hears onPause (only when the task
            // was DOWNLOADING), then onError, then onCancel.
            for (task in subTasks) {
                task.model.state = DownloadState.PAUSE
                InstanceHolder.currentInstance.downloadConfigInfo.listeners.updateTask(task.model)
            }
            taskInfo.state = DownloadState.PAUSE
            listener.onPause()
        }
        subTasks.clear()
        listener.onError(error)
        listener.onCancel()
    }

    override fun onComplete() {
        // Runs once per finished chunk and returns until every chunk is COMPLETED. Example: with
        // three chunks, the first two calls return early, and the third saves all chunk models and
        // notifies the listener. An empty subTasks list counts as complete.
        var allComplete = true
        for (task in subTasks) {
            if (task.model.state == DownloadState.COMPLETED) continue
            allComplete = false
            break
        }
        if (!allComplete) return
        val completionMsg = "download complete ${Thread.currentThread().name}"
        GarsarexLogger.e("Garsarex_MSG", "|" + "GarsarexDownloadManager".padEnd(21) + "|" + completionMsg + "|", !DebugModeUtil.isDebugMode())
        for (task in subTasks) {
            MiniAppFiles.cache.updateTask(task.model)
        }
        taskInfo.state = DownloadState.COMPLETED
        listener.onComplete()
    }

    // Start this download unless it is already running
    @Throws(DownloadException::class)
    fun startDownload() {
        // Only the DOWNLOADING state blocks a start; the queued runnable checks the state again on
        // the executor.
        if (taskInfo.state == DownloadState.DOWNLOADING) {
            GarsarexLogger.e("Garsarex_MSG", "|" + "GarsarexDownloadManager".padEnd(21) + "|DownloadTask is downloading|", !DebugModeUtil.isDebugMode())
            return
        }
        TaskExecutor.instance.addToQueue2(DownloadStartRunnable(this, 0))
    }

    fun startSubTasks() {
        taskInfo.state = DownloadState.DOWNLOADING
        for (task in subTasks) {
            // A chunk is rerun when its saved byte count is below its size. A full chunk is marked
            // COMPLETED and checked through onComplete, so a resume in which every chunk is
            // already full completes without any transfer.
            if (task.model.lastUpdateTime < task.model.taskSize) {
                val startSub = "DownloadTask.subdownload." + subTasks.indexOf(task)
                TaskExecutor.instance.addToQueue2(task)
            } else {
                val msg = "DownloadTask subtask already complete startPost: " + task.model.startPos + " endPos:" + task.model.endPos + " currPos:" + task.model.currentPos
                GarsarexLogger.e("Garsarex_MSG", "|" + "GarsarexDownloadManager".padEnd(21) + "|" + msg + "|", !DebugModeUtil.isDebugMode())
                task.model.state = DownloadState.COMPLETED
                onComplete()
            }
        }
    }
}
