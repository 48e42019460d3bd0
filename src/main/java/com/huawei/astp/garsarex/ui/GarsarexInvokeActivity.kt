/*
 * Launches a mini app from the "appInfo" parcelable and the JSON "params" extra, with no UI of its
 * own, then finishes with a result code for the caller. Without appInfo it returns
 * RESULT_VALID_PARAM at once. Otherwise the MiniAppLauncher callback sets RESULT_SUCCESS, or the
 * failure code from CallbackInfo, falling back to RESULT_FAIL when that info is null.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.host.ResultCallback
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import miniapp.MiniAppLauncher
import org.json.JSONObject

class GarsarexInvokeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appInfo: RsMiniAppInfo? = intent.getParcelableExtra("appInfo")
        if (appInfo == null) {
            setResult(RESULT_VALID_PARAM)
            finish()
            return
        }

        val params = intent.getStringExtra("params") ?: ""
        MiniAppLauncher.startApp(
            this@GarsarexInvokeActivity, appInfo, JSONObject(params),
            object : ResultCallback<CallbackInfo> {
                override fun onSuccess(result: CallbackInfo?) {
                    setResult(RESULT_SUCCESS)
                    finish()
                }

                override fun onFail(result: CallbackInfo?) {
                    setResult(result?.code ?: RESULT_FAIL)
                    finish()
                }
            }
        )
    }

    companion object {
        const val RESULT_SUCCESS: Int = 0  // 成功结果码
        const val RESULT_VALID_PARAM: Int = -1 // 校验参数导致调用失败
        const val RESULT_FAIL: Int = -2 // 未知错误调用失败
    }
}
