/*
 * Keeps a process-wide registry of lifecycle listeners and per-app enabled flags.
 * dispatchToListeners runs an action on every listener on the main thread, and disableApp uses it
 * to notify listeners after marking an app disabled.
 */
package app.callback5

import android.os.Looper
import app.device2.mainHandler
import app.host.LifecycleCallback
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object GarsarexListeners {

    @JvmField
    val listeners = CopyOnWriteArrayList<LifecycleCallback>()

    @JvmField
    val appsPermission = LinkedHashMap<String, Boolean>()

    @JvmStatic
    fun dispatchToListeners(action: (LifecycleCallback) -> Unit) {
        // On the main thread the action runs inline; otherwise it is posted at the front of the
        // main queue, ahead of other pending messages.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            listeners.forEach { action(it) }
        } else {
            val runnable = Runnable {
                listeners.forEach { action(it) }
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run()
            } else {
                mainHandler.postAtFrontOfQueue(runnable)
            }
        }
    }

    @JvmStatic
    fun isAppEnabled(appId: String): Boolean {
        // Apps that were never recorded count as enabled.
        return appsPermission[appId] ?: true
    }

    @JvmStatic
    fun disableApp(appJSON: String) {
        val appId = JSONObject(appJSON).getString("id")
        appsPermission[appId] = false
        dispatchToListeners(OnResumeAction())
    }
}
