/*
 * Shows a toast for showToast: handle reads title, icon, image, duration and mask with defaults,
 * checks that the host has a registered app with an engine and at least one page, resolves the
 * optional image relative to the top page, and calls showToast on an MaBaseActivity host. Each
 * failed check sends a failure errMsg and returns before anything is shown.
 */
package app.api2

import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.ui.MaBaseActivity
import java.io.File
import org.json.JSONObject

@ApiPermissions("showToast")
object ShowToastApi: JsApiHandler {

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val jsonObject = JSONObject()
        val activity = context.container.hostActivity
        // Missing keys take defaults (empty title, success icon, no image, 1500 duration, no
        // mask); present keys read with getString, getLong or getBoolean throw if the value cannot
        // be converted, and this method does not catch that.
        val title = params.optString("title", "")
        val icon = if (params.has("icon")) params.getString("icon") else "success"
        val image = if (params.has("image")) params.getString("image") else null
        val duration = if (params.has("duration")) params.getLong("duration") else 1500L
        val mask = if (params.has("mask")) params.getBoolean("mask") else false
        val miniApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        val engine = miniApp?.engine ?: run {
            callback.fail(jsonObject.put("errMsg", "showToast: " + activity.getString(R.string.executeFailed)))
            return
        }
        val frameLayout = context.container.frameLayout
        if (frameLayout.childCount <= 0) {
            callback.fail(jsonObject.put("errMsg", "showToast: " + activity.getString(R.string.executeFailed)))
            return
        }
        val webLayout: BasePage = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
        // Image paths are resolved against the app directory appPath + "/app/" followed by the top
        // page's getPagePath().
        val path = (miniApp.appPath.toString() + "/app/" + webLayout.getPagePath())
        // 解析图片路径，文件不存在时不显示图片
        var validImagePath: String? = null
        if (image != null) {
            validImagePath = engine.appDataStore.resolvePath(image, path)
            // A missing file clears the path, so the toast is still shown, just without an image.
            if (!File(validImagePath).exists()) {
                validImagePath = null
            }
        }
        // 显示 toast 页面
        if (activity !is MaBaseActivity) {
            callback.fail(jsonObject.put("errMsg", "showToast: " + activity.getString(R.string.executeFailed)))
            return
        }
        // The MaBaseActivity check above runs after image resolution, so a host of another type
        // still resolves the image before failing.
        activity.showToast(title, icon, mask, duration, validImagePath)

        callback.success(jsonObject.put("errMsg", "showToast: " + activity.getString(R.string.executeSuccess)))
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
