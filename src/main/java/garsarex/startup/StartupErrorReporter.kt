/*
 * Reports a mini app's start result to the outside. It records an SDK error through
 * PerformanceDataRecord and logs a CallbackInfo at info or error level. It then resolves the
 * callback with the same id. The activity variant sends the result through the activity's message
 * sender when multi-process mode is on, and otherwise resolves it on the current instance. The
 * instance variant always resolves on the current instance and takes the package name from its app
 * context. The remaining members are small helpers: a tolerant JSON string lookup, a
 * same-character test, a singleton list, and main-thread and positive-value checks.
 */
package garsarex.startup

import android.os.Looper
import android.util.Log
import app.instance.InstanceHolder
import app.disk.MiniApp
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONException
import org.json.JSONObject
import report.upload.PerformanceDataRecord
import java.util.Collections

object StartupErrorReporter {

    /**
     * 用于组件内部发生的,对外反馈时需要的启动异常结果
     */
    @JvmStatic
    fun reportStartError(
        activity: MaBaseActivity,
        maApp: MiniApp,
        resCode: Int,
        errorMsg: String,
        isSuccess: Boolean,
        exception_type: String
    ) {
        // The SDK error is recorded even when isSuccess is true.
        PerformanceDataRecord.reportSdkError(
            maApp.appInfo.id,
            maApp.appInfo.version,
            null,
            resCode,
            activity.packageName,
            exception_type
        )
        // For an app id of demo this gives demo_start, which serves both as the log tag and as the
        // key the result is resolved under.
        val callbackId = "${maApp.appInfo.id}_start"
        val callbackResult = CallbackInfo(resCode, errorMsg)
        val callbackLogStr: String = callbackResult.toString()
        if (isSuccess) {
            Log.i(callbackId, callbackLogStr)
        } else {
            Log.e(callbackId, callbackLogStr)
        }

        // The message sender is nullable, and if it is null the result is neither sent nor
        // resolved locally.
        if (InstanceHolder.currentInstance.settings.useMultiProcess) {
            activity.messageSender?.notifyCallBackResult(
                callbackId,
                callbackResult,
                isSuccess
            )
        } else {
            InstanceHolder.currentInstance
                .resolveCallback(callbackId, callbackResult, isSuccess)
        }
    }

    /**
     * 用于组件内部发生的,对外反馈时需要的启动异常结果,入参直接用MaContext
     */
    @JvmStatic
    fun reportStartErrorFromInstance(
        maApp: MiniApp,
        resCode: Int,
        errorMsg: String,
        isSuccess: Boolean,
        exception_type: String
    ) {
        PerformanceDataRecord.reportSdkError(
            maApp.appInfo.id, maApp.appInfo.version, null, resCode,
            InstanceHolder.currentInstance.appContext.packageName, exception_type
        )
        val callbackId = (maApp.appInfo.id + "_start")
        val callbackResult = CallbackInfo(resCode, errorMsg)
        val callbackLogStr = callbackResult.toString()
        if (isSuccess) {
            Log.i(callbackId, callbackLogStr)
        } else {
            Log.e(callbackId, callbackLogStr)
        }
        InstanceHolder.currentInstance.resolveCallback(callbackId, callbackResult, isSuccess)
    }

    @JvmStatic
    fun getJsonStringOrDefault(jsonInfoStr: String?, key: String, default: String?): String? {
        // Returns default when the input is null or empty, the key is empty, the text fails to
        // parse as JSON, or the key is missing.
        var ret = default
        try {
            if (!jsonInfoStr.isNullOrEmpty() && !key.isEmpty()) {
                val jsonStr = JSONObject(jsonInfoStr)
                if (!key.isEmpty()) {
                    try {
                        ret = jsonStr.getString(key)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ret
    }

    @JvmStatic
    fun isRepeatedChar(str: String): Boolean {
        return try {
            var testStr = str.lowercase()
            // an empty string throws here and is reported as not repeated
            val firstChar = testStr[0]
            // The string is lowercased first, so "aAa" counts as repeated while "abc" does not. A
            // single character always counts as repeated.
            testStr.all { firstChar == it }
        } catch (e: Exception) {
            false
        }

    }

    @JvmStatic
    fun singletonListOf(element: Any?): MutableList<Any?> {
        // The list holds exactly one element, and any change to it throws
        // UnsupportedOperationException despite the MutableList type.
        return Collections.singletonList(element)
    }

    @JvmStatic
    fun checkMainThread() {
        // Compares loopers, so any thread other than the main one fails, even a thread that has
        // its own looper.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Must be called from the main thread.")
        }
    }

    @JvmStatic
    fun checkPositive(value: Int, label: String) {
        // Zero fails as well as negative values; for example, label count with value 0 throws
        // IllegalArgumentException "count > 0 required but it was 0".
        require(value > 0) { "$label > 0 required but it was $value" }
    }
}
