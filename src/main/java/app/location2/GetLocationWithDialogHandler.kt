/*
 * Same flow as GetLocationHandler: with GPS on, location is requested at once. With GPS off, a
 * settings dialog is shown whose positive button uses LocationSettingsRetryListener, given the
 * activity, this handler and the call. Tapping cancel goes through CloseLocationDialogListener,
 * while dismissing the dialog fails the JS call directly.
 */
package app.location2

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.host.ApiPermissions
import app.location.LocationUtil
import com.huawei.astp.macle.R

/**
 * MiniApp API handler: getLocation
 */
@ApiPermissions("getLocation")
class GetLocationWithDialogHandler : LocationHandler() {

    override fun onLocationReady(activity: Activity, call: LocationCall) {
        val gpsEnabled = run {
            LocationUtil.isGpsEnabled(activity)
        }

        if (gpsEnabled) {
            call.requestLocation()
        } else {
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setMessage(R.string.garsarex_open_location_info_explain)
            val retryListener = LocationSettingsRetryListener(activity, this, call)
            dialogBuilder.setPositiveButton(R.string.garsarex_to_open_location_service, retryListener)
            dialogBuilder.setNegativeButton(R.string.cancel_btn, CloseLocationDialogListener(call))
            // Back press or an outside tap skips the button listeners and fails the call with
            // 701003 through reportSettingFailure.
            dialogBuilder.setOnCancelListener { call.reportSettingFailure() }
            val locateSettingDialog = dialogBuilder.create()
            locateSettingDialog.show()
        }
    }
}
