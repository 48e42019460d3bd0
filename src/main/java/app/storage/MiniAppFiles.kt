/*
 * Storage and configuration helpers. cache exposes the current instance's download listeners, and
 * getHashedDownloadFile maps an app and instance id to a file under downloadCache. getIntProperty
 * and getLongProperty read a numeric system property within bounds, and arraysEqual compares two
 * int arrays.
 */
package app.storage

import app.disk.AppDiskStore
import app.instance.InstanceHolder
import download2.ViewModelResultCallback
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object MiniAppFiles {

    val cache: ViewModelResultCallback
        get() = InstanceHolder.currentInstance.downloadConfigInfo.listeners
    /**
     * The name is the lowercase hex SHA-256 of appId+instanceId, which is 64 characters. The
     * directory is created if missing, but the file is not. With no separator, ("ab","c") and
     * ("a","bc") give the same file.
     */
    fun getHashedDownloadFile(appId: String, instanceId: String): File {
        val downloadCacheDir = AppDiskStore.getRootDir().resolve("downloadCache")
        if (!downloadCacheDir.exists()) {
            downloadCacheDir.toFile().mkdirs()
        }
        val cachePath = appId + instanceId
        val mDigest = MessageDigest.getInstance("SHA-256")
        val encodedHash = mDigest.digest(cachePath.toByteArray(StandardCharsets.UTF_8))
        val hexString = StringBuilder()
        for (element in encodedHash) {
            // %02x formats negative bytes unsigned, so -1 becomes "ff" and every byte gives
            // exactly two characters.
            hexString.append(String.format("%02x", element))
        }
        return downloadCacheDir.resolve(hexString.toString()).toFile()
    }
/**
 * The range starts at 1. The upper bound is Int.MAX_VALUE when bit 8 of flags is set, so flags=9
 * gives Int.MAX_VALUE and flags=1 gives 2097150.
 */
fun getIntProperty(defaultValue: Int, flags: Int, name: String): Int {
        val min = 1
        val max =
            if (
                (flags and 8) !=
                0
            )
                Int.MAX_VALUE
            else 2097150

        return getLongProperty(defaultValue.toLong(), min.toLong(), max.toLong(), name).toInt()
    }

    fun arraysEqual(a: IntArray, b: IntArray): Boolean {
        if (a.size != b.size) {
            return false
        }
        var equal = true
        // Visits every index without an early exit, so the result is false if any pair differs.
        for (i in a.indices.reversed()) {
            equal = equal and (a[i] == b[i])
        }
        return equal
    }

    /**
     * A missing property, or one blocked by SecurityException, returns defaultValue without a
     * range check. A non-numeric value, or one outside [min, max], throws IllegalStateException,
     * so "0" with min 1 fails.
     */
    fun getLongProperty(defaultValue: Long, min: Long, max: Long, name: String): Long {
        val value =
            try {
                System.getProperty(name)
            } catch (_: SecurityException) {
                null
            }

        var item = defaultValue
        if (value != null) {
            item =
                value.toLongOrNull()
                    ?: throw IllegalStateException(
                        "System property '" +
                            name +
                            "' has unrecognized value '" +
                            value +
                            "'"
                    )

            if (min > item || item > max)
                throw IllegalStateException(
                    "System property '" +
                        name +
                        "' should be in range " +
                        min +
                        ".." +
                        max +
                        ", but is '" +
                        item +
                        "'"
                )
        }

        return item
    }
}
