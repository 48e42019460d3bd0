/*
 * Handles the choose-image dialog's cancel button: it dismisses the dialog and sends
 * ChooseImageApi.jsCallback a failure whose errMsg ends with the localized cancel_btn text.
 */
package app.api2

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class ChooseImageCancelListener(
    private val dialog: Dialog, private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val cancelStr = activity.getString(R.string.cancel_btn)
        val cancelResult = JSONObject()
        cancelResult.put("errMsg", "chooseImage: fail, $cancelStr")
        ChooseImageApi.jsCallback.fail(cancelResult)
    }
}
