/*
 * Base handler for getLocation. handle asks MiniAppManager to check "scope.location", and
 * LocationAuthCallback receives the outcome. On success it checks Android runtime permissions: if
 * they are held, it calls onLocationReady at once. If not, it requests them, and
 * LocationPermissionCallback resumes the flow later. Subclasses only decide, in onLocationReady,
 * whether to request a location or first show a dialog. Authorization outcomes map to error codes
 * 701000 or 701001 for a failure and 701002 for a user cancel.
 */
package app.location2

import android.app.Activity
import android.util.Log
import app.callback5.NativeApiContext
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.location.LocationUtil
import org.json.JSONObject

/**
 * Abstract base handler for the getLocation JS API.
 *
 * Implements the common flow:
 * 1. Check the "scope.location" authorization
 * 2. Check runtime location permissions
 * 3. onLocationReady() — gives subclass a chance to check GPS or show dialog
 */
abstract class LocationHandler : JsApiHandler {

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        // The host activity is passed to the scope check and later becomes the activity the
        // LocationCall runs in.
        val activity = context.container.hostActivity
        val scope = "scope.location"
        val authCallback = LocationAuthCallback(context, this, params, callback)
        MiniAppManager.checkScope(activity, authCallback, scope)
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    /**
     * The direct path skips scope and permission checks and echoes params back as the success
     * result.
     */
    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)

    /**
     * Called after runtime permissions are confirmed granted.
     */
    abstract fun onLocationReady(activity: Activity, call: LocationCall)

    /**
     * Result of the "scope.location" authorization.
     */
    class LocationAuthCallback(
        val context: ApiContext,
        val handler: LocationHandler,
        val params: JSONObject,
        val callback: JsCallback,
    ) : CancellableCallback<JSONObject> {

        override fun onSuccess(result: JSONObject?) {
            // The result's content is not read. The activity comes from the context. A null result
            // fails the non-null cast and throws before any permission check.
            val activity = (result as JSONObject).let {

                val hostActivity = context.container.hostActivity

                hostActivity
            }

            // Check Android runtime permissions
            val permissions = LocationUtil.getRequiredPermissions()
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                handler.onLocationReady(activity, LocationCall(activity, callback, params, handler))
            } else {
                val permissionCallback =
                    LocationPermissionCallback(activity, callback, params, handler)
                // The request goes through the host interface. The outcome arrives in
                // LocationPermissionCallback, which builds its own LocationCall.
                context.callback.hostInterface.requestPermission(activity, permissions, permissionCallback)
            }
        }

        override fun onFail(error: JSONObject?) {
            // A missing isFirst counts as false. For example, {"isFirst":true} gives 701000 and {}
            // gives 701001.
            val isFirst = (error as JSONObject).let {
                Log.e("[API:getLocation]", "getLocation permission auth fail")
                it.optBoolean("isFirst", false)
            }
            CallbackUtils.failWithCode(
                handler,
                callback,
                "getLocation permission auth fail",
                if (isFirst) 701000 else 701001
            )
        }

        // Cancelling always fails with 701002, whatever the result holds.
        override fun onCancel(result: JSONObject?) {
            CallbackUtils.failWithCode(handler,
                callback,
                "unauthorized, user cancel authorize", 701002)
        }
    }

}
