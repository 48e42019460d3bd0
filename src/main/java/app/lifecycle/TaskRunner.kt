/*
 * A single Runnable serves several unrelated deferred actions, chosen by kind. Each branch casts
 * target to the type it needs, so the kind must match the object passed in, or ClassCastException
 * is thrown when the runnable runs. Any kind other than 0 to 5 is treated as a location timeout
 * check.
 */
package app.lifecycle

import android.util.Log
import app.callback4.LoanActivationCallback
import app.device2.DebugModeUtil
import app.location.LocationListener2
import app.location.LocationUtil
import app.plugins.PluginUtils
import com.google.android.material.textfield.TextInputLayout
import com.huawei.astp.garsarex.ui.input.BaseInput
import com.huawei.astp.garsarex.util.GarsarexLogger
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity

// Runs one of several deferred actions on target, chosen by kind
class TaskRunner(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as BaseActivity).refreshData()
            1 -> {
                val fragment = target as FinanceServiceFragment
                val viewModel = fragment.viewModel
                val financeType = fragment.financeType
                val productId = fragment.productId
                // The repository is stored on the view model before the request is sent, and the
                // callback gets the view model, product id and finance type read just above.
                val repository = QueryFinanceIsActiveRepository("v1/ethiopia/loan/subscribe/check")
                viewModel.isActiveRepository = repository
                repository.sendRequest(LoanActivationCallback(viewModel, productId, financeType))
            }
            // CameraX Recorder's own internal retry, merged into this class; nothing in the app builds this kind.
            2 -> {}
            // The text field is laid out again once the layout has settled its icons.
            3 -> (target as TextInputLayout).editText?.requestLayout()
            4 -> {
                val activity = target as LockedSavingAccountDetailActivity
                val productInfo = activity.productInfo
                // Without product info no query is made, and the branch ends silently.
                if (productInfo != null) {
                    activity.viewModel.queryAccount(productInfo.accountNo)
                }
            }
            5 -> BaseInput.showSoftKeyboard(target as BaseInput)
            else -> {
                // Whichever of the two outcomes occurs, updates are removed afterwards, so the
                // listener receives exactly one result from this run.
                val location = LocationUtil.lastLocation
                val listener = target as LocationListener2
                if (location != null) {
                    listener.onLocation(location)
                    // The log reads lastLocation again rather than the local copy delivered to the
                    // listener.
                    val detailInfo = "onLocationChanged: " + LocationUtil.lastLocation
                    val event = LocationUtil.TAG
                    GarsarexLogger.logDebug(
                        "Garsarex_MSG",
                        PluginUtils.concatStrings("|", event.padEnd(21), "|", detailInfo, "|"),
                        !DebugModeUtil.isDebugMode()
                    )
                } else {
                    listener.onTimeout()
                    Log.d("LocationUtil:", "locate timed out")
                }
                LocationUtil.locationManager.removeUpdates(LocationUtil.locationListener)
            }
        }
    }
}
