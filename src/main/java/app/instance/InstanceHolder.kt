package app.instance

import android.content.Context
import app.callback5.GarsarexContext
import app.host.AppletHost
import com.huawei.astp.garsarex.sdk.GarsarexSettings

/**
 * Holds the mini-program SDK's one running context. The SDK's start (single-process or in each
 * mini-program process) creates it; everything else reads it from here.
 */
object InstanceHolder {
    lateinit var currentInstance: GarsarexContext

    val instance: GarsarexContext
        get() = currentInstance

    fun current(): GarsarexContext = currentInstance

    fun isInitialized(): Boolean = ::currentInstance.isInitialized

    fun create(context: Context, hostInterface: AppletHost, settings: GarsarexSettings): GarsarexContext {
        currentInstance = GarsarexContext(context, hostInterface, settings)
        // The host registers its own JS APIs and permission scopes in the new context.
        hostInterface.onInit(currentInstance)
        return currentInstance
    }

    /** A mini-program process makes its context from what its starting intent carries. */
    fun setup(context: Context, hostInterface: AppletHost, settings: GarsarexSettings): GarsarexContext =
        create(context, hostInterface, settings)
}
