/*
 * Provides a Glide disk cache that keeps nothing, plus static helpers in its companion. Each of
 * the three report methods wraps a model object as JSON under a fixed event code. It then queues
 * that JSON on TaskExecutor as a CommonLogTask, bounded by the current instance's log cache count
 * and time span. sha256Hex hashes a string to hex, and writeLongLittleEndian packs a Long into a
 * byte array.
 */
package app.report

import android.text.TextUtils
import app.executor.CommonLogTask
import app.executor.TaskExecutor
import logging.Logger
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.model.log.JSErrorReportParam
import com.huawei.astp.garsarex.model.log.PageStartTime
import app.instance.InstanceHolder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

class ReportHelper : DiskCache {

    /**
     * Glide's disk cache that stores nothing: writes and deletes do nothing, and get always
     * returns null.
     */
    override fun clear() {}

    override fun get(key: Key?): File? {
        return null
    }

    override fun put(key: Key?, info: DiskCache.Writer?) {}

    override fun delete(key: Key?) {}

    companion object {
        /**
         * Gson serializes the model and JSONObject parses it again, so the model's fields end up
         * as a nested object under "reportParams" rather than as a string. Page-start and startup
         * reports share the "Performance" tag. The limits are read from InstanceHolder at call
         * time.
         */
        fun reportPageStart(pageStartParam: PageStartTime?) {
            val jsonObject = app.json.JsonBuilder.of("reportEvent", "Ma9073003")
            jsonObject.put("reportParams", JSONObject(Gson().toJson(pageStartParam)))
            TaskExecutor.instance.addToQueue2(
                CommonLogTask("Performance", jsonObject,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan)
            )
        }

        fun reportAppStartup(appStartupParam: AppStartupTime?) {
            val create = app.json.JsonBuilder.of("reportEvent", "Ma9073001")
            create.put("reportParams", JSONObject(Gson().toJson(appStartupParam)))
            TaskExecutor.instance.addToQueue2(
                CommonLogTask("Performance", create,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan)
            )
        }

        /**
         * Unlike the performance reports, JS errors are tagged with the mini-app id carried in the
         * parameter.
         */
        fun reportJsError(jsParam: JSErrorReportParam) {
            val create = app.json.JsonBuilder.of("reportEvent", "Ma9073004")
            create.put("reportParams", JSONObject(Gson().toJson(jsParam)))
            TaskExecutor.instance.addToQueue2(
                CommonLogTask(jsParam.miniAppId, create,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan)
            )
        }

        @JvmStatic
        fun sha256Hex(input: String?): String? {
            // Null or empty input returns null rather than the hash of an empty string. Other
            // input is encoded as UTF-8, Kotlin's default for toByteArray, and then hashed.
            if (!TextUtils.isEmpty(input)) {
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.update(input!!.toByteArray())
                    val bytes = digest.digest()
                    val sb = StringBuffer()
                    for (i in bytes.indices) {
                        // Masking with 0xFF maps signed bytes to 0..255, and single digits are
                        // left-padded. So byte 0x0A becomes "0a", and a successful result is
                        // always 64 lowercase characters.
                        val hex = Integer.toHexString(bytes[i].toInt() and 0xFF)
                        if (hex.length == 1) {
                            sb.append('0')
                        }
                        sb.append(hex)
                    }
                    return sb.toString()
                } catch (e: UnsupportedEncodingException) {
                    e.message
                    Logger.logError()
                } catch (e: NoSuchAlgorithmException) {
                    e.message
                    Logger.logError()
                }
            }
            return null
        }

        /**
         * Writes the least significant byte first into dst[pos] through dst[pos+7]. For example,
         * num 0x0102 at pos 0 gives dst[0]=0x02, dst[1]=0x01 and zeros after. dst must hold at
         * least pos+8 bytes, or an index exception is thrown partway through.
         */
        fun writeLongLittleEndian(pos: Int, num: Long, dst: ByteArray?) {
            dst!![pos] = (num and 0xFF).toByte()
            dst[pos + 1] = (num shr 8 and 0xFF).toByte()
            dst[pos + 2] = (num shr 16 and 0xFF).toByte()
            dst[pos + 3] = (num shr 24 and 0xFF).toByte()
            dst[pos + 4] = (num shr 32 and 0xFF).toByte()
            dst[pos + 5] = (num shr 40 and 0xFF).toByte()
            dst[pos + 6] = (num shr 48 and 0xFF).toByte()
            dst[pos + 7] = (num shr 56 and 0xFF).toByte()
        }
    }
}
