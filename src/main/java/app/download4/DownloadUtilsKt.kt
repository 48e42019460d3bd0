/*
 * Downloads files over URLConnection, either in one pass or through a shared resumable task, and
 * reports outcomes as DownloadResultImpl values. downloadFile streams the response body straight
 * into the target file. downloadResumable keys a DownloadTask by url plus path in CacheRegistry so
 * concurrent callers share it, then blocks on a latch and reads the task's final state.
 * downloadFile turns every exception into a failed result; downloadResumable does so for download
 * and interrupt exceptions.
 */
package app.download4

import android.text.TextUtils
import android.util.Log
import app.cache2.CacheRegistry
import app.cache2.KeyedListener
import app.instance.InstanceHolder
import app.download.DownloadTask
import app.download.TransferCallback
import app.download3.DownloadModel
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.resumable.core.DownloadState
import com.huawei.astp.garsarex.util.GarsarexZipUtils
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.CountDownLatch

/**
 * Downloads url into savePath in one pass. Any exception, such as a malformed URL or an I/O error,
 * becomes a failed result instead of propagating. When verify is set, the result comes from GarsarexZipUtils.unzip
 * rather than being built here.
 */
fun downloadFile(
    url: String?,
    savePath: String?,
    verify: Boolean
): app.host.DownloadResult {
    return try {
        if (TextUtils.isEmpty(url)) {
            DownloadResultImpl(
                false,
                "download failed, url is empty.",
                CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value,
                0
            )
        } else {
            val downloadUrl = URL(url)
            InstanceHolder.currentInstance.hostInterface.setHttpsTrustManager()
            val connection = downloadUrl.openConnection()

            val saveFile = File(savePath)
            // mkdirs creates every missing directory. If that fails, the failure is only logged,
            // and createNewFile then throws into the catch below.
            if (saveFile.parentFile != null && !saveFile.parentFile!!.exists()) {
                if (!saveFile.parentFile!!.mkdirs()) {
                    Log.e("MY_TAG_1", "parent file mkdir failed")
                }
            }
            // A leftover file is removed first; even if delete fails, a FileOutputStream opened
            // without append truncates it.
            if (saveFile.exists() && !saveFile.delete()) {
                Log.e("MY_TAG_1", "delete file failed")
            }
            saveFile.createNewFile()

            connection.getInputStream().use { inputStream ->
                FileOutputStream(saveFile).use { outputStream ->
                    val contentLength: Int = connection.getContentLength()
                    Log.d("MY_TAG_1", "contentLength = $contentLength")

                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    Log.e("MY_TAG_1", "download-finish")

                    if (verify) {
                        val realPath = saveFile.canonicalPath
                        GarsarexZipUtils.unzip(realPath, savePath!!, false)
                    } else {
                        DownloadResultImpl(
                            true, "download success，total" + contentLength + "bytes",
                            CallbackCodeEnum.SUCCESS.value, contentLength.toLong()
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        Log.e("MY_TAG_1", "download failed.")
        DownloadResultImpl(
            false,
            "download failed",
            CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value,
            0
        )
    }
}

/**
 * Blocks the calling thread until the latch given to ProgressCallback is counted down. It then
 * reports success with the task's downloaded byte count only if the task's state is COMPLETED.
 */
fun downloadResumable(url: String, path: String, includeLocal: Boolean): DownloadResultImpl {
    val latch = CountDownLatch(1)
    val callback = ProgressCallback(latch)
    val taskId = url + path
    // Lookup and insertion share one lock on CacheRegistry, so both maps gain the key together. A
    // second caller with the same url and path adds its callback to the existing list and reuses
    // the task.
    val task = synchronized(CacheRegistry) {
        if (CacheRegistry.entries.containsKey(taskId)) {
        CacheRegistry.secondaryEntries[taskId]!!.add(callback)
        CacheRegistry.entries[taskId] as DownloadTask
    } else {
        val model = DownloadModel(url, path)
        val task = DownloadTask(model, includeLocal, KeyedListener(taskId))
        CacheRegistry.secondaryEntries[taskId] = mutableListOf<TransferCallback>(callback)
        CacheRegistry.entries[taskId] = task
        task
    }
    }
    return try {
        // startDownload is called by every caller, including those that joined an existing task.
        task.startDownload()
        latch.await()
        if (task.taskInfo.state == DownloadState.COMPLETED) {
            DownloadResultImpl(
                true,
                "download success",
                CallbackCodeEnum.SUCCESS.value,
                task.taskInfo.downloadedBytes
            )
        } else {
            // error
            DownloadResultImpl(
                false,
                "download failed",
                CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value,
                0
            )
        }
    } catch (e: com.huawei.astp.garsarex.resumable.exception.DownloadException) {
        // The exception's message becomes the result's message, which may be null.
        DownloadResultImpl(false, e.message, CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value, 0)
    } catch (e: InterruptedException) {
        DownloadResultImpl(false, e.message, CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value, 0)
    } finally {
        // The entry is removed whatever the outcome, so a later call with the same
        // url and path builds a new task.
        synchronized(CacheRegistry) { CacheRegistry.remove(url, path) }
    }
}

/**
 * getFilePath returns the message field, and length is reachable only through the property.
 */
class DownloadResultImpl(
    val success: Boolean,
    val message: String?,
    val code: Int,
    val length: Long
) : app.host.DownloadResult {
    override fun getFilePath(): String? {
        return message
    }

    override fun getErrorCode(): Int {
        return code
    }

    override fun isComplete(): Boolean {
        return success
    }
}
