/*
 * Validates the loadFontFace parameters and builds a CustomFont that points at a new file in the
 * mini app's fonts directory. It then starts FontDownloadTask on a new thread with the source,
 * that font and the JS callback.
 */
package app.api2

import android.text.TextUtils
import app.disk.AppDiskStore
import app.file.LocalFile
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.model.CustomFont
import org.json.JSONObject
import java.util.UUID

@ApiPermissions("loadFontFace")
object LoadFontFaceHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext,  params: JSONObject) {
        val global = params.optBoolean("global", false)
        val family = params.optString("family")
        val source = params.optString("source")


        val desc = params.optJSONObject("desc")
        // If desc is missing, or any of weight, style and variant is missing from it, that value
        // falls back to normal.
        val weight = desc?.optString("weight", "normal") ?: "normal"
        val style = desc?.optString("style", "normal") ?: "normal"
        val variant = desc?.optString("variant", "normal") ?: "normal"

        if (TextUtils.isEmpty(family) || TextUtils.isEmpty(source)) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "invalid param"))
            return
        }

        val hostActivity = context.container.hostActivity
        val findActivity = ActivityRegistry.findActivity(hostActivity.javaClass.name)!!
        // The suffix is taken from the last dot onward, so a source of fonts/a.ttf gives .ttf.
        val suffix = source.substring(
            source.lastIndexOf(".")
        )
        val file = AppDiskStore.getFontsDir(findActivity.appInfo.id)
        val uuid = UUID.randomUUID().toString()
        // Local file named by a random UUID without dashes, keeping the source's extension
        val target = (file as LocalFile).resolve(uuid.replace("-", "") + suffix).toString()
        val font = CustomFont(family, target, weight, style, variant)
        val activity = context.container.hostActivity
        val fontDownloadTask =  FontDownloadTask(source, context, font, activity, global, callback)
        Thread(fontDownloadTask).start()
    }
}
