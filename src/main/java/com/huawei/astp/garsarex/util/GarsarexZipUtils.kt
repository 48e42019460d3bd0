package com.huawei.astp.garsarex.util

import android.text.TextUtils
import android.util.Log
import app.callback5.CallbackResult
import app.host.DownloadResult
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks mini-app packages and frameworks. An entry that would land outside the target
 * directory fails the whole unzip.
 */
object GarsarexZipUtils {
    private const val TAG = "GarsarexZipUtils"

    /** A blank root has no directory to unpack into. */
    @JvmStatic
    fun isInvalidRoot(path: String?): Boolean = TextUtils.isEmpty(path?.trim())

    /**
     * Unpacks zipPath into target when targetIsDir, else into the directory that holds the file
     * target (a download unpacked beside itself).
     */
    @JvmStatic
    fun unzip(zipPath: String, target: String, targetIsDir: Boolean): DownloadResult {
        val targetDir = if (targetIsDir) File(target) else File(target).parentFile
            ?: return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "no directory for $target", false)
        return try {
            extract(File(zipPath), targetDir)
            CallbackResult(CallbackCodeEnum.SUCCESS.value, targetDir.path, true)
        } catch (e: IOException) {
            Log.e(TAG, "unzip failed: ${e.message}")
            CallbackResult(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzip failed: $zipPath", false)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun extract(zip: File, targetDir: File) {
        val root = targetDir.canonicalPath + File.separator
        ZipInputStream(zip.inputStream()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                val target = File(targetDir, entry.name)
                if (!target.canonicalPath.startsWith(root)) {
                    throw IOException("zip entry outside target: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { input.copyTo(it) }
                }
            }
        }
    }
}
