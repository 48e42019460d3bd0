/*
 * Runs one of several unrelated UI or platform actions on a target object, chosen by kind. The
 * target is cast to the type that kind expects, so a mismatched target and kind fail with a
 * ClassCastException when run.
 */
package app.dispatch

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import app.instance.InstanceHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.astp.garsarex.ui.MaSnackBar
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity
import org.json.JSONArray

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as ApplyLoanFragment
                fragment.viewModel.query("finance_loan")
            }
            1 -> {
                // The capture options are applied to the session again (adding an empty set
                // leaves them as they are).
                val control = target as Camera2CameraControl
                control.addCaptureRequestOptions(CaptureRequestOptions.Builder().build())
            }
            2 -> (target as MaSnackBar).hideToast()
            3 -> KeyboardUtils.showSoftInput((target as SendMoneyInputPhoneActivity).binding.phoneInput.editText)
            else -> {
                // Any kind other than 0 to 3 treats the target as a JSONArray and hands it to the
                // current instance's host interface to preload applets.
                target as JSONArray
                val hostInterface = InstanceHolder.currentInstance.hostInterface
                hostInterface.preloadApplets(target)
            }
        }
    }

}
