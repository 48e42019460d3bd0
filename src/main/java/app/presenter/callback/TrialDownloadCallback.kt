/*
 * Trial download callback that disables the app when no resource package url comes back. It also
 * converts task-control errors into the 99600x codes that OpenTrailPresenter turns into dialogs.
 */
package app.presenter.callback

import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.presenter.callback.QueryAndDownloadCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONException
import org.json.JSONObject
import report.upload.PerformanceDataRecord

class TrialDownloadCallback(
    url: String,
    private val activity: MaBaseActivity,
    reportSwitch: Boolean
) : QueryAndDownloadCallback(url, activity, reportSwitch) {


    /**
     * Either a missing resource package or a missing url sets enabled to false. The parent
     * handling then runs in both cases.
     */
    override fun handleInfo(info: RsMiniAppInfo) {
        if (info.resourcePackage == null) {
            activity.maApp.enabled = false
        }
        if (info.resourcePackage?.url == null) {
            activity.maApp.enabled = false
        }
        super.handleInfo(info)

    }

    override fun handleError(code: Int, errorMsg: String) {
        // An errorMsg that is not JSON becomes an empty object, so its type reads as an empty
        // string and the error goes to the parent handling.
        val jsonObject = try {
            JSONObject(errorMsg)
        } catch (e: JSONException) {
            JSONObject()
        }
        PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
        // The three task types set their code and return without the parent handling. FAIL returns
        // early only for the exact QR code expiry message; any other FAIL message falls through.
        when (jsonObject.optString("type", "")) {
            "EXECUTORS_CONTROL" -> {
                resultCode = 996003
                return
            }
            "TASK_EXIST" -> {
                resultCode = 996002
                return
            }
            "TASK_SWITCH_OFF" -> {
                resultCode = 996001
                return
            }
            "FAIL" -> {
                if (jsonObject.optString("message") == "The version of the mini program corresponding to the QR code you scanned has expired."){
                    // 小程序二维码过期
                    resultCode = CallbackCodeEnum.DEVELOPING_APP_QRCODE_EXPIRED.value
                    return
                }
            }
        }
        super.handleError(code, errorMsg)
    }
}
