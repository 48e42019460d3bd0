/*
 * Second half of the permission path started in LocationHandler.LocationAuthCallback. When the
 * host returns the permission request result, this checks the grants against the localized
 * location permission name. If they pass, it continues exactly as if permissions had already been
 * held, by building a fresh LocationCall for the handler's onLocationReady. Otherwise it fails the
 * JS call with 701004.
 */
package app.location2

import android.app.Activity
import android.util.Log
import app.device2.PermissionUtil
import app.host.CallbackUtils
import app.host.JsCallback
import app.host.PermissionResultCallback
import com.huawei.astp.macle.R
import org.json.JSONObject

class LocationPermissionCallback(
    val activity: Activity,
    val callback: JsCallback,
    val params: JSONObject,
    val handler: LocationHandler
) : PermissionResultCallback {

    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val code = PermissionUtil.requestCodes
        val currentActivity = activity
        val locationPermissionName = currentActivity.getString(R.string.locationPermission)
        val hasLocationPermission = PermissionUtil.verifyGrantResults(
            activity,
            permissions,
            grantResults,
            locationPermissionName
        )
        if (hasLocationPermission) {
            handler.onLocationReady(activity, LocationCall(activity, callback, params, handler))
        } else {
            Log.e("[API:getLocation]", "getLocationPermission fail")
            // Code 701004 marks runtime permission denial, as opposed to scope authorization
            // failure (701000 and 701001).
            CallbackUtils.failWithCode(handler, callback, "getLocationPermission fail", 701004)
        }
    }
}
