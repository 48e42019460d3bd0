package app.download

import android.net.Uri
import android.util.Log
import app.callback5.CallbackResult
import app.host.DownloadResult
import com.huawei.astp.garsarex.util.GarsarexZipUtils
import com.blankj.utilcode.util.Utils
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Downloads one file (a mini-app package, the framework, a chat attachment) into a directory,
 * reporting the bytes received so far, and unzips packages in place. Subclasses choose how the
 * stream is opened and where the file goes.
 */
open class MiniAppDownloader {

    interface DownloadCallback {
        fun onSuccess()

        fun onFail()

        /** progress is the number of bytes received so far. */
        fun onProgress(progress: Long)

        /** The downloader itself reports no status; a wrapper may pass one on. */
        fun onStatusChange(status: Int) {
        }
    }

    /** http(s) and file URLs; file:///android_asset/ names a file of the app's assets. */
    @Throws(IOException::class)
    open fun openStream(url: String): InputStream {
        if (url.startsWith(ASSET_PREFIX)) {
            return Utils.getApp().assets.open(url.substring(ASSET_PREFIX.length))
        }
        return URL(url).openStream()
    }

    /** A new empty file in destinationDir named after the URL's last path segment; null if there is none. */
    @Throws(IOException::class)
    open fun downloadFile(destinationDir: String, url: String): File? {
        val name = Uri.parse(url).lastPathSegment
        if (name.isNullOrEmpty() || name != File(name).name) {
            return null
        }
        File(destinationDir).mkdirs()
        val file = File(destinationDir, name)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    /**
     * Downloads url into targetPath; with unzip, the package is unpacked there and removed. The
     * result's path is targetPath after an unzip, else the downloaded file.
     */
    fun download(url: String, targetPath: String, unzip: Boolean, callback: DownloadCallback?): DownloadResult {
        val file = try {
            downloadFile(targetPath, url)
        } catch (e: IOException) {
            null
        }
        if (file == null) {
            Log.e(TAG, "no target file for $url")
            callback?.onFail()
            return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value, "download failed: $url", false)
        }
        try {
            openStream(url).use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var received = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) {
                            break
                        }
                        output.write(buffer, 0, read)
                        received += read
                        callback?.onProgress(received)
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "download failed: ${e.message}")
            file.delete()
            callback?.onFail()
            return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value, "download failed: $url", false)
        }
        if (!unzip) {
            callback?.onSuccess()
            return CallbackResult(CallbackCodeEnum.SUCCESS.value, file.path, true)
        }
        try {
            GarsarexZipUtils.extract(file, File(targetPath))
        } catch (e: IOException) {
            Log.e(TAG, "unzip failed: ${e.message}")
            callback?.onFail()
            return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzip failed: ${file.path}", false)
        } finally {
            file.delete()
        }
        callback?.onSuccess()
        return CallbackResult(CallbackCodeEnum.SUCCESS.value, targetPath, true)
    }

    companion object {
        private const val TAG = "MiniAppDownloader"
        private const val ASSET_PREFIX = "file:///android_asset/"
        private const val BUFFER_SIZE = 8192
    }
}
