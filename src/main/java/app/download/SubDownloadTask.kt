package app.download

import app.devtools.session.GarsarexLogger as SessionLogger
import app.download3.SubDownloadModel
import app.instance.InstanceHolder
import app.storage.MiniAppFiles
import com.huawei.astp.garsarex.resumable.core.DownloadState
import java.io.RandomAccessFile

/**
 * Downloads one chunk (startPos..endPos, resuming at currentPos) of a DownloadTask into the shared
 * file, and reports progress, pause, errors and completion to the task.
 */
class SubDownloadTask(val model: SubDownloadModel, val task: DownloadTask) : Runnable {
    override fun run() {
        model.state = DownloadState.DOWNLOADING
        try {
            val input = InstanceHolder.currentInstance.downloadConfigInfo.store
                .openStream(model.url, model.currentPos, model.endPos)
            if (input == null) {
                fail("SubDownloadTask no stream for ${model.url}")
                return
            }
            RandomAccessFile(model.saveFile, "rwd").use { file ->
                file.seek(model.currentPos)
                input.use {
                    val buffer = ByteArray(8192)
                    while (true) {
                        // A paused task stops its chunks after the current buffer; the saved
                        // position lets the next start resume here.
                        if (task.taskInfo.state == DownloadState.PAUSE) {
                            model.state = DownloadState.PAUSE
                            MiniAppFiles.cache.updateTask(model)
                            return
                        }
                        val read = it.read(buffer)
                        if (read < 0) break
                        file.write(buffer, 0, read)
                        model.currentPos += read
                        model.lastUpdateTime += read
                        task.onProgress(read.toLong(), model.currentPos)
                    }
                }
            }
            model.state = DownloadState.COMPLETED
            task.onComplete()
        } catch (e: Exception) {
            fail(e.message ?: e.toString())
        }
    }

    private fun fail(error: String) {
        SessionLogger.logErrorWithTag("GarsarexDownloadManager", error)
        model.state = DownloadState.ERROR
        MiniAppFiles.cache.updateTask(model)
        task.onError(error)
    }
}
