/*
 * Queued work for download restarts and callback delivery. Kind 0 discards a download's chunk
 * state and restarts it from scratch, kind 1 reports success with no value, and any other kind
 * reports failure to a downloader callback.
 */
package app.download

import app.devtools.session.PageTaskRunnable
import app.executor.TaskExecutor
import app.download.MiniAppDownloader
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.resumable.core.DownloadState
import com.belrebex.chat.CYCallback

class ResetDownloadRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val task = target as DownloadTask

                // Abort current sub-tasks and start fresh
                task.taskInfo.state = DownloadState.IDLE
                val iterator = task.subTasks.iterator()
                while (iterator.hasNext()) {
                    val subTask = iterator.next()
                    // Each chunk's saved record is deleted and the chunk marked ERROR before the
                    // list is cleared. The task then takes the same fresh-start path that
                    // DownloadStartRunnable uses when no chunks were saved.
                    InstanceHolder.currentInstance.downloadConfigInfo.listeners.deleteTask(subTask.model)
                    subTask.model.state = DownloadState.ERROR
                }
                task.subTasks.clear()
                TaskExecutor.instance.addToQueue2(PageTaskRunnable(task, 1))
            }
            1 -> {
                val callback = target as CYCallback<Any?>
                callback.onSuccess(null)
            }
            else -> {
                val callback = target as MiniAppDownloader.DownloadCallback
                callback.onFail()
            }
        }
    }
}
