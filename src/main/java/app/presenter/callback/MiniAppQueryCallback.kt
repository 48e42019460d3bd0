/*
 * Base StringCallback for mini app info queries. onSuccess unwraps the reply's data field into
 * RsMiniAppInfo and calls handleInfo, and both kinds of failure end in handleError. resultCode is
 * shared state that subclasses set and callers read after the query.
 */
package app.presenter.callback

import android.util.Log
import app.host.StringCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

abstract class MiniAppQueryCallback : StringCallback {

    /**
     * This is the simpleName of the runtime class, so logs carry the subclass name, such as
     * QrCodeCallback.
     */
    val tag = javaClass.simpleName

    final override fun onFail(code: Int, errorMsg: String) {
        handleError(code, errorMsg)
    }

    final override fun onSuccess(response: String) {
        // A missing data field gives an empty string, which Gson parses to null, so it goes to the
        // error branch. A response that is not JSON throws JSONException from here.
        val dataStr = JSONObject(response).optString("data", "")
        val miniAppResponseInfo = Gson().fromJson<MiniAppResponseInfo>(dataStr, MiniAppResponseInfo::class.java)
        if (miniAppResponseInfo?.data == null) {
            Log.e(tag, "query mini app info failed. response invalid!")
            resultCode = CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value
            handleError(CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value, "query mini app info failed. response $response")
        } else {
            handleInfo(miniAppResponseInfo.data)
        }
    }

    abstract fun handleInfo(info: RsMiniAppInfo)

    abstract fun handleError(code: Int, errorMsg: String)

    /**
     * Stays MINI_PROGRAM_DOWNLOAD_FAILED until some handler assigns another code.
     */
    var resultCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value

}
