/*
 * Reports debug mode as on when either the activity registered for the current instance's context
 * class or the instance's global settings enable it.
 */
package app.device2

import android.util.Log
import app.handlers2.ActivityRegistry
import app.instance.InstanceHolder

object DebugModeUtil {
    /** 调试模式：当前小程序 Activity 处于调试模式或全局 enableDebug 开启时为 true。 */
    fun isDebugMode(): Boolean {
        // Any exception while reading the instance, registry or settings is logged by class name
        // only and counts as not debugging.
        return try {
            val context = InstanceHolder.currentInstance.appContext
            val miniAppActivity = ActivityRegistry.findActivity(context.javaClass.name)
            val activityDebugMode = miniAppActivity?.isDebugMode ?: false
            val globalEnabled = InstanceHolder.currentInstance.settings
                .enableDebug
            activityDebugMode || globalEnabled
        } catch (e: Exception) {
            Log.e("getDebugMode", e.javaClass.simpleName)
            false
        }
    }
}
