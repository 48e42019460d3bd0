/*
 * Implements previewImage. It first checks that the host activity has a registered app, an engine
 * and at least one page. It then validates the urls array, resolves each non-http entry against
 * the top page, and starts PreviewImageActivity with the list and the starting index in a Bundle.
 * Every failure returns the localized executeFailed message, sometimes with a reason appended.
 */
package app.api2

import android.content.Intent
import android.os.Bundle
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.ui.PreviewImageActivity
import org.json.JSONArray
import org.json.JSONObject

@ApiPermissions("previewImage")
object PreviewImageHandler : JsApiHandler {

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {

        val resultJson = JSONObject()
        val hostActivity = context.container.getHostActivity()

        val maApp = ActivityRegistry.findActivity(hostActivity.javaClass.name)
        if (null == maApp) {
            resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeFailed))
            callback.fail(resultJson)
            return
        }

        val maEngine = maApp.engine
        if (null == maEngine) {
            resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeFailed))
            callback.fail(resultJson)
            return
        }

        val container = context.container.getFrameLayout()
        // The last child of the frame layout is taken as the current page, so an empty layout
        // leaves no page to resolve relative paths against.
        if (container.childCount <= 0) {
            resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeFailed))
            callback.fail(resultJson)
            return
        }

        //s04：获取当前Page
        val page = container!!.getChildAt(container.childCount - 1) as BasePage
        // Relative image paths are resolved against this path, built from the app path, then
        // /app/, then the page's own path.
        val pagePath = "${maApp.appPath.toString()}/app/${page!!.getPagePath()}"
        var urlsJsonArray: JSONArray? = null
        if (params.has("urls")) {
            urlsJsonArray = params.getJSONArray("urls")
        }
        // A missing key and an empty array are both rejected with the urlsEmpty reason.
        if (null == urlsJsonArray || 0 == urlsJsonArray.length()) {
            resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.urlsEmpty))
            callback.fail(resultJson)
            return
        }
        // current defaults to the first url, so without it the preview starts at index 0.
        var currentUrl = params.optString("current", urlsJsonArray.get(0).toString())
        var initImagePosition = 0
        val imageList: ArrayList<String> = ArrayList()
        for (i in 0 until urlsJsonArray.length()) {
            var url = urlsJsonArray.get(i).toString()
            // A single empty url fails the whole call, even when the other entries are valid.
            if (0 == url.length) {
                resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(R.string.urlError))
                callback.fail(resultJson)
                return
            }
            // If current matches more than once, the last matching index wins; if it matches
            // nothing, the index stays 0. For example, urls [a, b, a] with current a starts at 2.
            if (currentUrl.equals(url)) {
                initImagePosition = i
            }
            // Any url starting with http, which includes https, passes through unchanged; every
            // other url goes through appDataStore.resolvePath.
            if (url.startsWith("http")) {
                imageList.add(url)
            } else {
                url = maEngine.appDataStore.resolvePath(url, pagePath)
                imageList.add(url)
            }
        }
        val imgBundle = Bundle()
        imgBundle.putStringArrayList("images", imageList)
        //默认显示位置为0
        imgBundle.putInt("currentPosition", if (initImagePosition >= 0) initImagePosition else 0)
        val intent = Intent(context.container.getHostActivity(), PreviewImageActivity::class.java)
        intent.putExtras(imgBundle)
        context.container.getHostActivity().startActivity(intent)
        resultJson.put("errMsg", "previewImage: " + hostActivity.getString(R.string.executeSuccess))
        callback.success(resultJson)
    }
}
