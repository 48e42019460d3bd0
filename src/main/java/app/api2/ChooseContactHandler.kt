/*
 * Handles the chooseContact call by first checking the contacts scope with
 * MiniAppManager.checkScope and then, on success, checking the READ_CONTACTS runtime permission.
 * When the permission is held, the JS callback and context are stored on RechargeInfo, and a
 * phone-number picker is launched through the host BaseActivity's chooseContact launcher.
 * Otherwise the host interface requests the permission, and ContactPermissionCallback repeats the
 * same launch on grant. A scope failure and a cancellation each fail the JS callback with a fixed
 * message.
 */
package app.api2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.PermissionChecker
import app.contacts.RechargeInfo
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.json.JsonBuilder
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONObject

@ApiPermissions("chooseContact")
object ChooseContactHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val hostActivity = context.getContainer().hostActivity
        // The auth callback holds the activity, JS callback and context so the later permission
        // and picker steps can use them once checkScope answers.
        val authCallback = ChooseContactAuthCallback(hostActivity, callback, context)
        MiniAppManager.checkScope(
            hostActivity, authCallback, "scope.contacts"
        )
    }

    private class ChooseContactAuthCallback(
        private val activity: Activity,
        private val callback: JsCallback,
        private val context: ApiContext
    ) : CancellableCallback<JSONObject> {
        override fun onSuccess(response: JSONObject?) {
            val permissionState = PermissionChecker.checkSelfPermission(
                activity, Manifest.permission.READ_CONTACTS
            )
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                // These are stored before launching so the picker's result can be reported to this
                // call's callback. A second call made before that result arrives replaces them.
                RechargeInfo.callback = callback
                RechargeInfo.context = context
                val intent = Intent(Intent.ACTION_PICK)
                intent.setType("vnd.android.cursor.dir/phone_v2")
                Log.d("[ContactsUtil]", "Open contact activity")
                if (activity !is BaseActivity) {
                    Log.e("[ContactsUtil]", "activity is not a BaseActivity")
                    return
                }
                activity.chooseContact.launch(intent)
            } else {
                val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
                context.getCallback().hostInterface.requestPermission(
                    activity, permissions, ContactPermissionCallback(activity, callback, context)
                )
            }
        }

        override fun onFail(failResp: JSONObject?) {
            val jsonFailResp = failResp;
            val failResp = JsonBuilder.build("errMsg", "chooseContact: contacts permission auth failed.");
            callback.fail(failResp);
        }

        override fun onCancel(cancelResp: JSONObject?) {
            CallbackUtils.failWithMessage(ChooseContactHandler, callback, "unauthorized, user cancel authorize");
        }
    }

}
