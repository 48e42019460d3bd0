/*
 * Runs once runtime location permission is in place. If GPS is on, it starts the location request
 * at once. If GPS is off, it shows a dialog asking the user to open location services. The
 * positive button passes this handler, the activity and the call to OpenLocationSettingsListener.
 * The negative button and a cancelled dialog both go to CancelLocationListener, so the two ways
 * out end the same way.
 */
package app.location2

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.host.ApiPermissions
import app.location.LocationUtil
import com.huawei.astp.macle.R

/**
 * MiniApp API handler: getLocation
 *
 * Requests the location when location services are enabled, otherwise asks the user
 * to open the location settings.
 */
@ApiPermissions("getLocation")
class GetLocationHandler : LocationHandler() {

    override fun onLocationReady(activity: Activity, call: LocationCall) {
        val gpsEnabled = run {
            LocationUtil.isGpsEnabled(activity)
        }

        if (gpsEnabled) {
            call.requestLocation()
        } else {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.garsarex_open_location_info_explain)

            builder.setPositiveButton(
                R.string.garsarex_to_open_location_service,
                OpenLocationSettingsListener(this, activity, call)
            )

            builder.setNegativeButton(R.string.cancel_btn, CancelLocationListener(call))
            // Back press or an outside tap only cancels the dialog. A new CancelLocationListener
            // is run with BUTTON_NEGATIVE, so cancelling follows the same path as tapping the
            // cancel button.
            builder.setOnCancelListener { CancelLocationListener(call).onClick(it, DialogInterface.BUTTON_NEGATIVE) }
            val locateSettingDialog = builder.create()
            locateSettingDialog.show()
        }
    }
}
