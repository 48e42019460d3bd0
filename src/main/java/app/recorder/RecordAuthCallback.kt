/*
 * Handles the outcome of a recording authorization. On success it checks the runtime permissions
 * the platform needs and either starts recording with the saved params or asks the host for them,
 * sending the answer to RecordPermissionCallback. Failure and cancel become error events.
 */
package app.recorder

import android.Manifest
import android.app.Activity
import android.os.Build
import android.util.Log
import app.device2.PermissionUtil
import app.host.CancellableCallback
import app.instance.InstanceHolder
import org.json.JSONObject

class RecordAuthCallback(
    private val manager: AudioRecorderManager, 
    private val params: JSONObject
) : CancellableCallback<JSONObject> {
    
    override fun onSuccess(param: JSONObject?) {
            // The cast throws if param is null.
            param as JSONObject
            val activity: Activity = manager.garsarexGui.hostActivity
            // From API 33 READ_MEDIA_AUDIO replaces the storage permissions, so which set is
            // checked depends on the platform level.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf<String>(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                arrayOf<String>(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                manager.startRecording(params)
            } else {
                // The request goes through the current instance's host interface. Recording starts
                // later only if RecordPermissionCallback's check passes.
                val hostServices = InstanceHolder.currentInstance
                hostServices.hostInterface.requestPermission(
                    activity, 
                    permissions,
                    RecordPermissionCallback(activity, manager, params)
                )
            }
        }

    override fun onFail(param: JSONObject?) {
            param as JSONObject
            Log.e(manager.tag, "getRecordPermission permission auth fail")
            manager.showError("unauthorized, user does not allow microphone authority")
    }

    override fun onCancel(param: JSONObject?) {
        manager.showError("unauthorized, user cancel authorize")
    }
}
