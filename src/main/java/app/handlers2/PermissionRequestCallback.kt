/*
 * Bridges a runtime permission result back into a Bluetooth API call. When PermissionUtil accepts
 * the grant results, labelled with the Bluetooth permission title, the stored handler runs with
 * the saved params and callback. Otherwise the callback gets an unauthorized failure prefixed with
 * apiName.
 */
package app.handlers2

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.manager.BluetoothManager
import app.device2.PermissionUtil
import app.host.JsCallback
import app.host.PermissionResultCallback
import org.json.JSONObject

class PermissionRequestCallback(
    private val handler: (JSONObject, JsCallback?) -> Unit,
    private val manager: BluetoothManager,
    private val callback: JsCallback?,
    private val apiName: String,
    private val params: JSONObject
) : PermissionResultCallback {

    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val context = manager.activity
        val authName = context.getString(R.string.garsarex_permission_bluetooth_title)
        val ok = PermissionUtil.verifyGrantResults(context, permissions, grantResults, authName)
        if (ok) {
            handler.invoke(params, callback)
        } else {
            BluetoothManager.failWithMessage("$apiName fail, unauthorized, user does not allow bluetooth authority", callback)
        }
    }
}
