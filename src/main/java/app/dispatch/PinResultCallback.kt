/*
 * Serves two roles depending on the target. As a Supplier it reads the minimum fling velocity from
 * a ViewConfiguration, and as an activity result callback it turns a PIN screen's result into a
 * Bundle for the fragment's request callback.
 */
package app.dispatch

import android.app.Activity
import android.os.Bundle
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import com.huawei.customer.digitalpayment.miniapp.macle.ui.fragment.MiniAppIdentifyPinFragment

class PinResultCallback(val target: Any) : ActivityResultCallback<Any>, Supplier<Int> {
    override fun get(): Int = (target as ViewConfiguration).getScaledMinimumFlingVelocity()

    override fun onActivityResult(activityResult: Any) {
        val result = activityResult as ActivityResult
        val fragment = target as MiniAppIdentifyPinFragment
        val data = Bundle(2)
        data.putBoolean("IS_SUCCESS", result.getResultCode() == Activity.RESULT_OK)
        // A missing result Intent or missing extra is stored as an empty string rather than null.
        val encryptPin = result.getData()?.getStringExtra("encryptPin") ?: ""
        data.putString("encryptPin", encryptPin)

        val callback = fragment.requestCallback
        // If the fragment has no callback set, the result is dropped.
        if (callback != null) {
            callback.onSuccess(data)
        }
    }
}
