/*
 * Adapts a HostContainer to ApiContext, pairing it with the GarsarexContext that InstanceHolder
 * holds when this object is built.
 */
package app.callback5

import android.util.Log
import app.instance.InstanceHolder
import app.host.ApiContext
import app.host.HostContainer

class NativeApiContext(
    val garsarexGui: HostContainer
) : ApiContext {
    val manager: GarsarexContext = InstanceHolder.currentInstance

    override fun getCallback(): GarsarexContext {
        return manager
    }

    override fun getContainer(): HostContainer {
        return garsarexGui
    }

    override fun getAppId(): String {
        val activity = garsarexGui.hostActivity
        // The app ID is found by looking up the host activity's class name in ActivityRegistry; an
        // unregistered activity yields an empty string.
        val appEntry = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (appEntry == null) {
            Log.e("NativeApiContext", "getAppId get app error")
            return ""
        }
        return appEntry.appInfo.id
    }
}
