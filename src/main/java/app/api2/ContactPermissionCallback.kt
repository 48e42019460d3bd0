/*
 * Receives the result of the READ_CONTACTS request made in ChooseContactHandler, and
 * PermissionUtil.verifyPermissionResults decides whether it was granted. On grant it stores the JS
 * callback and context on RechargeInfo and launches the same phone-number picker as the handler.
 * On denial it fails the callback with a fixed message.
 */
package app.api2

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.contacts.RechargeInfo
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.JsCallback
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONObject

class ContactPermissionCallback(
    private val activity: Activity,
    private val callback: JsCallback,
    private val context: ApiContext
) : PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val garsarex_contact_permission = activity.getString(R.string.garsarex_contact_permission)
        val verifyPermissionResults = PermissionUtil.verifyPermissionResults(
            activity, permissions, grantResults, garsarex_contact_permission
        )
        if (verifyPermissionResults) {
            RechargeInfo.callback = callback
            RechargeInfo.context = context
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("vnd.android.cursor.dir/phone_v2")
            Log.d("[ContactsUtil]", "Open contact activity")
            // The picker launcher lives on BaseActivity, so any other host activity only logs an
            // error and the JS callback gets no answer.
            if (activity !is BaseActivity) {
                Log.e("[ContactsUtil]", "activity is not a BaseActivity")
                return
            }
            activity.chooseContact.launch(intent)
        } else {
            Log.e("[API:chooseContact]", "getLocationPermission fail")
            val failResp = JSONObject().put("errMsg", "host app need grant read contacts permission")
            callback.fail(failResp)
        }
    }
}
