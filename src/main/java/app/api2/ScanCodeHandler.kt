/*
 * Implements the scanCode API around one pending request kept in object-wide state. handle stores
 * the callback and context, reads onlyFromCamera and scanType into scanFormats, then starts the
 * scope.camera check with a ScanAuthCallback. That callback checks the camera permission and
 * either launches the scanner or requests it through CameraPermissionCallback. onScanSuccess and
 * onScanFail answer the stored pendingCallback, so a new handle call replaces the callback an
 * earlier scan would answer.
 */
package app.api2

import app.host.CallbackUtils

import android.Manifest
import android.app.Activity
import android.util.Log
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import com.huawei.astp.garsarex.R
import com.journeyapps.barcodescanner.ScanOptions
import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.garsarex.ui.ScanCodeActivity
import org.json.JSONObject

@ApiPermissions(value = ["scanCode"])
object ScanCodeHandler : JsApiHandler {

    private const val TAG = "[API:scanCode]"

    var isScanning = false

    /**
     * Read by onScanSuccess, onScanFail and the auth callbacks; handle must set it first or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pendingCallback: JsCallback

    lateinit var pendingContext: ApiContext

    var onlyFromCamera: Boolean = false

    /**
     * Rebuilt on every handle call; when left empty, no format restriction is passed to the
     * scanner.
     */
    val scanFormats = ArrayList<String>()

    class ScanAuthCallback(val activity: Activity) :
        CancellableCallback<JSONObject> {

        override fun onSuccess(value: JSONObject?) {
            val permissionList = arrayOf(Manifest.permission.CAMERA)

            val hasPermission = PermissionUtil.hasPermissions(
                activity,
                permissionList,
            )

            if (hasPermission) {
                launchScanner(activity)
            } else {
                // The permission request goes through the host interface of the context stored by
                // handle.
                val apiContext = pendingContext
                apiContext.callback.hostInterface.requestPermission(activity, permissionList, CameraPermissionCallback(this))
            }
        }

        override fun onFail(data: JSONObject?) {
            pendingCallback.fail(JSONObject().put("errMsg", "scanCode permission auth fail"))
        }

        override fun onCancel(value: JSONObject?) {
            val message = "unauthorized, user cancel authorize"
            CallbackUtils.failWithMessage(ScanCodeHandler, pendingCallback, message)
        }
    }

    fun launchScanner(activity: Activity) {
        isScanning = true
        val intentIntegrator = ScanOptions()
        intentIntegrator.captureActivity = ScanCodeActivity::class.java
        val activityName = activity.javaClass.name
        // ScanCodeActivity receives the host activity's class name and the onlyFromCamera flag as
        // extras.
        intentIntegrator.addExtra("hostActivity", activityName)
        intentIntegrator.addExtra("onlyFromCamera", onlyFromCamera)
        val prompt: String? = activity.getString(R.string.garsarex_scan_tips)
        if (prompt != null) {
            intentIntegrator.addExtra("PROMPT_MESSAGE", prompt)
        }
        if (scanFormats.isNotEmpty()) {
            intentIntegrator.setDesiredBarcodeFormats(scanFormats)
        }
        val instance = activity
        // The scan starts only through BaseActivity's scan launcher; for other activity types
        // nothing is launched and no callback is answered.
        if (instance is BaseActivity) {
            instance.scan.launch(intentIntegrator)
        }
    }

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        pendingContext = context
        Log.d(TAG, "input: $params")
        pendingCallback = callback
        val activity = context.container.hostActivity
        // optBoolean yields false when the key is absent.
        onlyFromCamera = params.optBoolean("onlyFromCamera")
        scanFormats.clear()
        val scanTypeArray = params.optJSONArray("scanType")
        scanTypeArray?.run {
            for (i in 0 until length()) {
                // Example: ["qrCode","pdf417"] gives [QR_CODE, PDF_417]; barCode adds every 1D
                // type; unknown values are ignored and repeats add duplicates.
                when (get(i).toString()) {
                    "barCode" -> scanFormats.addAll(ScanOptions.ONE_D_CODE_TYPES)
                    "qrCode" -> scanFormats.add("QR_CODE")
                    "datamatrix" -> scanFormats.add("DATA_MATRIX")
                    "pdf417" -> scanFormats.add("PDF_417")
                }
            }
        }
        MiniAppManager.checkScope(activity,
            ScanAuthCallback(activity), "scope.camera")
    }


    fun onScanSuccess(content: String, scanType: String?) {
        Log.d(TAG, "scanCode success")
        val jsonObject = JSONObject()
        jsonObject.put("errMsg", "scanCode:ok")
        jsonObject.put("result", content)
        jsonObject.put("scanType", scanType)
        pendingCallback.success(jsonObject)
    }

    fun onScanFail(errMsg: String) {
        Log.d(TAG, "scanCode fail:$errMsg")
        val jsonObject = JSONObject()
        jsonObject.put("errMsg", "scanCode:$errMsg")
        pendingCallback.fail(jsonObject)
    }
}
