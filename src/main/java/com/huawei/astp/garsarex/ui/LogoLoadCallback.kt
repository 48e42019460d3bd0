/*
 * Handles the reply of an app-info query started by RatingActivity: on success it unwraps the
 * nested "data" JSON string with Gson and loads the app's logo URL into the given view on the UI
 * thread, while failures and a missing app entry are only logged.
 */
package com.huawei.astp.garsarex.ui

import android.util.Log
import android.widget.ImageView
import app.host.StringCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

class LogoLoadCallback(private val activity: RatingActivity, private val logoView: ImageView) : StringCallback {
    override fun onFail(code: Int, errorMsg: String) {
        Log.e(activity.TAG, "query mini app info failed when init rating activity logo")
    }

    override fun onSuccess(response: String) {
        val dataStr = JSONObject(response).optString("data", "")
        val rsMiniAppInfoModel = Gson().fromJson(dataStr, MiniAppResponseInfo::class.java)
        val miniAppInfo: RsMiniAppInfo? = rsMiniAppInfoModel?.data
        if (miniAppInfo == null) {
            Log.e(activity.TAG, "query mini app info failed. response invalid!")
            return
        }
        // update logo
        activity.runOnUiThread {
            // The reply can arrive after the user has left the screen, and Glide must not be
            // handed a destroyed activity.
            if (activity.isDestroyed) return@runOnUiThread
            Glide.with(activity).load(miniAppInfo.appLogo).into(logoView)
        }
    }
}
