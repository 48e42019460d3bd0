package app.api2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.blankj.utilcode.util.CloseUtils
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject

@ApiPermissions("compressImage")
object CompressImageHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val result = JSONObject()
        val activity = context.container.hostActivity
        // The registry is keyed by the host activity's class name, and a null result means no mini
        // app is registered for this activity.
        val maApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (maApp == null) {
            callback.fail(result.put("errMsg", "compressImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        val engine = maApp.engine
        if (engine == null) {
            callback.fail(result.put("errMsg", "compressImage: " + activity.getString(R.string.executeFailed)))
            return
        }

        val container = context.container.frameLayout
        if (container.childCount <= 0) {
            callback.fail(result.put("errMsg", "compressImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        // The last child of the frame layout is the topmost page, and its path forms the pageId
        // that relative src values are resolved against.
        val topPage = container.getChildAt(container.childCount - 1) as BasePage
        // For example, appPath "/data/x" and page path "pages/index" give
        // "/data/x/app/pages/index".
        val pageId = (maApp.appPath.toString() + "/app/" + topPage.getPagePath())

        var src: String? = null
        // A missing key leaves src null and an empty string stays empty, so both cases fail with
        // srcEmpty below.
        if (params.has("src")) src = params.optString("src")
        if (src == null || src.length == 0) {
            callback.fail(result.put("errMsg", ("compressImage: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.srcEmpty))))
            return
        }

        // Quality defaults to 80 and is passed unchanged to Bitmap.compress, which takes values
        // from 0 to 100.
        val quality = params.optInt("quality", 80)
        val dataStore = engine.appDataStore
        val resolvedPath = dataStore.resolvePath(src, pageId)
        if (!File(resolvedPath).exists()) {
            callback.fail(result.put("errMsg", ("compressImage: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.fileNotExist))))
            return
        }

        val fileName = resolvedPath.substring(resolvedPath.lastIndexOf("/") + 1)
        val tmpUrl = "mafile://tmp_$fileName"
        val tmpName = "tmp_$fileName"
        val dest = dataStore.tempDir.resolve(tmpName).toFile()
        if (dest.parentFile == null || !dest.parentFile!!.exists()) {
            dest.parentFile!!.mkdirs()
        }
        // An earlier temp file with the same name is deleted, so compressing the same source again
        // replaces the previous result.
        if (dest.exists()) dest.delete()

        var output: FileOutputStream? = null
        val bitmap: Bitmap?
        try {
            output = FileOutputStream(dest)
            bitmap = BitmapFactory.decodeFile(resolvedPath)
        } catch (e: Exception) {
            Log.d("MaCompressImage", e.javaClass.simpleName)
            CloseUtils.closeIOQuietly(output)
            callback.fail(result.put("errMsg", "compressImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        // decodeFile returns null instead of throwing when the file cannot be decoded as an image,
        // and that case gets its own decodeFileError message.
        if (bitmap == null) {
            CloseUtils.closeIOQuietly(output)
            callback.fail(result.put("errMsg", ("compressImage: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.decodeFileError))))
            return
        }
        try {
            // output is non-null here because the first try block either assigned it or returned,
            // and the format is JPEG whatever the source type was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output!!)
            output.close()
        } catch (e: Exception) {
            Log.e("MaCompressImage", "compressImage: fail, $e")
            CloseUtils.closeIOQuietly(output)
            callback.fail(result.put("errMsg", "compressImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        // The success errMsg and tempFilePath are only set after the stream has closed without an
        // exception.
        result.put("errMsg", "compressImage: " + activity.getString(R.string.executeSuccess))
        result.put("tempFilePath", tmpUrl)
        callback.success(result)
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
