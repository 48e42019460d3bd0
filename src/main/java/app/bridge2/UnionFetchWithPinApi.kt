/*
 * Asks the user for a PIN before running a union fetch. The code finds or adds a headless
 * MiniAppIdentifyPinFragment, sets a result callback on it, and launches the PIN entry activity
 * through the fragment's launcher. When the result bundle reports success, the encrypted PIN and
 * the current pin key version are put into params.options and the request is handed to
 * UnionFetchHandler; otherwise the JS callback fails with resultCode "4".
 */
package app.bridge2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.device.SecurityHelper
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.net.RequestCallback
import com.huawei.common.exception.BaseException
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexEnterPinActivity
import com.huawei.customer.digitalpayment.miniapp.macle.ui.fragment.MiniAppIdentifyPinFragment
import org.json.JSONObject

@ApiPermissions("unionFetchWithPin")
class UnionFetchWithPinApi : BaseJsApi() {
    /**
     * One handler per API instance, reused for every call.
     */
    val pinHelper :UnionFetchHandler = UnionFetchHandler()
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity as FragmentActivity
        val manager = activity.supportFragmentManager
        // Looking the fragment up by tag lets repeated calls reuse one fragment instead of adding
        // another.
        var fragment = activity.supportFragmentManager.findFragmentByTag("MiniAppIdentifyPinFragment") as MiniAppIdentifyPinFragment?
        if (fragment == null) { fragment = MiniAppIdentifyPinFragment()
            activity.supportFragmentManager.beginTransaction().add(fragment, "MiniAppIdentifyPinFragment").commitAllowingStateLoss()
            // Executing now puts the fragment into the manager before its launcher is used below.
            manager.executePendingTransactions()
        }
        // Each call replaces the callback, so only the most recent caller's JS callback receives
        // the result.
        fragment!!.requestCallback = object : RequestCallback<Any>{
            override fun onLoading(state: Any?) {
            }

            override fun onSuccess(result: Any?) {
                var resultBundle = result as Bundle
                val isSuccess: Boolean = resultBundle.getBoolean("IS_SUCCESS", false)
                if (!isSuccess){
                    val result = JSONObject().apply {
                        put("resultCode", "4")
                        put("resultMessage", "")
                    }
                    callback.fail(result)
                    return
                }
                val encryptPin = resultBundle.getString("encryptPin")
                // options may be absent, a JSON object, or a string holding JSON; the string form
                // is parsed here, and a parse error is reported with resultCode "2".
                if (!params.has("options")) {
                    params.putOpt("options",JSONObject())
                }
                val hostOptions: JSONObject = try {
                    params.optJSONObject("options") ?: JSONObject(params.getString("options"))
                } catch (e: Exception) {
                    BaseJsApi.sendError(e, callback)
                    return
                }
                // Writing the object back makes the values added next part of params.
                params.put("options", hostOptions)
                hostOptions.put("initiatorPin", encryptPin)
                // If no pin key bean is loaded the value is null, and org.json's put then removes
                // pinVersion instead of storing it.
                hostOptions.put("pinVersion", SecurityHelper.pinKeyBean?.pinKeyVersion)
                pinHelper.handle(callback, context, params)
            }
            // onError and onComplete do nothing, so only onSuccess ever reaches the JS callback.
            override fun onError(e: BaseException) {
            }
            override fun onComplete() {
            }
            //end-----fragment回调
        }
        //end-----获取fragment
        fragment.pinLauncher.launch(Intent(fragment.context, GarsarexEnterPinActivity::class.java));
    }
}
