package app.util3

import android.util.Log
import app.chat3.ChatUtils
import app.host.DownloadResult
import logging.Logger
import app.callback5.CallbackResult
import com.blankj.utilcode.util.Utils
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.util.GarsarexZipUtils
import com.belrebex.chat.CYCallback
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Failures reported to this callback go to ChatUtils.handleImError. Success is ignored.
 */
object ZipCallback : CYCallback<Void> {

    @JvmStatic
    fun readRawResource(resourceId: Int): String {
        // Create a builder that collects the read lines
        val sb = StringBuilder()

        try {
            // Open the file as a stream
            val inputStream: InputStream = Utils.getApp().resources.openRawResource(resourceId)
            // Read from the stream with the character encoding of UTF-8
            val resourceReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

            // Read line by line until all has been read
            resourceReader.use {
                var line: String?
                while (resourceReader.readLine().also { line = it } != null) {
                    // readLine strips line breaks, so lines are joined with no separator: "a\nb"
                    // becomes "ab".
                    sb.append(line) // Append each line to the output string
                }
            }
        } catch (e: Exception) {
            e.message
            Logger.loge()
            // Any read failure returns an empty string, which looks the same as an empty resource.
            return ""
        }
        return sb.toString()
    }

    @JvmStatic
    fun File.unzip(): DownloadResult {
        Log.i("File.unzip", "begin unzip [$path] to [${null}]")
        // The archive is extracted into its own parent directory. A file with no parent throws
        // RuntimeException instead of returning a result.
        val rootPath = when (val parentFile: File? = parentFile) {
            null -> null
            else -> parentFile.absolutePath
        }
        val rootFolder = when (rootPath) {
            null -> null
            else -> File(rootPath)
        } ?: let {
            Log.e("File.unzip", "unzip failed, rootFolder for File[${this.path}] not found!")
            throw RuntimeException("rootFolder for File[${this.path}] not found when Unzip!")
        }
        // When the root path is invalid, the failure is returned as a
        // MINI_PROGRAM_UNZIP_FAIL result, not thrown.
        return if (GarsarexZipUtils.isInvalidRoot(rootFolder.path)) {
            Log.e("File.unzip", "unzipLocationRoot invalid")
            CallbackResult(
                CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzipLocationRoot invalid", false
            )
        } else {
            Log.i("File.unzip", "find rootFolder[${rootFolder.path}]")
            if (!rootFolder.exists()) {
                rootFolder.mkdirs()
                Log.i("File.unzip", "rootFolder[${rootFolder.path}] created.")
            }
            // Canonical paths are passed for both the archive and the target directory.
            GarsarexZipUtils.unzip(
                canonicalPath, rootFolder.canonicalPath, true
            )
        }
    }

    override fun onSuccess(t: Void?) {
    }

    override fun onFail(code: Int, reason: String?) {
        ChatUtils.handleImError(code, reason)
    }
}
