/*
 * Receives the host's permission result and starts recording with the saved params when
 * PermissionUtil accepts the grants; otherwise it logs and sends an error event.
 */
package app.recorder

import android.app.Activity
import android.util.Log
import app.device2.PermissionUtil
import app.host.PermissionResultCallback
import com.huawei.astp.macle.R
import org.json.JSONObject

class RecordPermissionCallback(
    private val activity: Activity,
    private val manager: AudioRecorderManager,
    private val params: JSONObject
) : PermissionResultCallback {

    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val i: Int = R.string.recordPermission
        val context = activity
        // This notice text from a string resource is handed to verifyGrantResults together with
        // the results.
        val permissionNotice = context.getString(i)
        if (PermissionUtil.verifyGrantResults(context, permissions, grantResults, permissionNotice)) {
            manager.startRecording(params)
        } else {
            Log.e(manager.tag, "getRecordPermission fail")
            manager.showError("You do not have the microphone permission. Enable the microphone permission and try again")
        }
    }
}
