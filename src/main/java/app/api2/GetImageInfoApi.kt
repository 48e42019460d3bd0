/*
 * Answers a mini app's getImageInfo call. It finds the page on top, resolves src to a local path
 * or keeps it as a remote URL, and asks Glide to fetch it as a file. A request listener copies
 * remote downloads into the app's temp directory under a tmp_ prefix. The target then reads size,
 * MIME subtype and EXIF orientation from the delivered file. One JSONObject, outParam, is shared
 * by every branch, so error text and image fields go into the same object that reaches
 * callback.fail or callback.success. Each early check ends with a fail and a return, before Glide
 * is started.
 */
package app.api2

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import org.json.JSONObject
import java.io.File

/** getImageInfo API 实现。 */
@ApiPermissions("getImageInfo")
object GetImageInfoApi : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val outParam = JSONObject()
        val activity = context.getContainer().getHostActivity()
        // The registry is keyed by the host activity's class name. A missing entry and a missing
        // engine both end the call with the generic execute-failed message.
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp == null) {
            callback.fail(
                outParam.put("errMsg", "getImageInfo: ${activity.getString(R.string.executeFailed)}")
            )
            return
        }
        val miniAppEngine = miniApp.engine
        if (miniAppEngine == null) {
            callback.fail(
                outParam.put("errMsg", "getImageInfo: ${activity.getString(R.string.executeFailed)}")
            )
            return
        }
        val hostContainer = context.getContainer()
        val webViewContainer = hostContainer.getFrameLayout()
        // Pages are stacked in this frame layout, so with no child there is no current page to
        // resolve relative paths against.
        if (webViewContainer.childCount <= 0) {
            callback.fail(
                outParam.put("errMsg", "getImageInfo: ${activity.getString(R.string.executeFailed)}")
            )
            return
        }
        // The last child is the page on top. The cast throws if that view is not a BasePage.
        val currentPage =
            webViewContainer.getChildAt(webViewContainer.childCount - 1) as BasePage
        // This is the base for relative sources: appPath /data/x with page path pages/index gives
        // /data/x/app/pages/index.
        val appPath = "${miniApp.appPath}/app/${currentPage.getPagePath()}"
        // A missing src and an empty one are both rejected here with the src-empty message.
        val src = if (params.has("src")) params.optString("src") else null
        if (src.isNullOrEmpty()) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.srcEmpty)}"
                )
            )
            return
        }
        val isRemote = src.startsWith("http")
        val fileStore = miniAppEngine.appDataStore
        // 如果传入参数为相对路径（非 http:// 或 https://）则需要补全为绝对路径
        val absoluteFilePath =
            if (!isRemote) {
                fileStore.resolvePath(src, appPath)
            } else {
                src
            }
        // Only local files are checked here. A remote image that cannot be fetched is reported
        // later through onLoadFailed.
        if (!isRemote && !java.io.File(absoluteFilePath).exists()) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.fileNotExist)}"
                )
            )
            return
        }
        val fileName =
            absoluteFilePath.substring(absoluteFilePath.lastIndexOf("/") + 1)
        // downloadOnly makes Glide deliver a File rather than a decoded image, which lets the
        // target read bounds and EXIF data from disk.
        Glide.with(activity.applicationContext)
            .downloadOnly()
            .listener(
                object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.e("MaGetImageInfo", "onLoadFailed: ${e}")
                        // This fail is the only reply for a failed load, because the target below
                        // overrides no failure handler.
                        callback.fail(
                            outParam.put(
                                "errMsg",
                                "getImageInfo: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.downloadImageError)}"
                            )
                        )
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (isRemote) {
                            val targetFile =
                                fileStore.tempDir.resolve("tmp_${fileName}").toFile()
                            resource.absoluteFile.copyTo(targetFile, true)
                        }
                        // Returning false lets Glide pass the same file on to the target below.
                        return false
                    }
                }
            )
            .load(absoluteFilePath)
            .into(
                object : CustomTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        val sourceFile = resource
                        try {
                            val filePath = sourceFile.getPath()
                            val options = BitmapFactory.Options()
                            // Bounds-only decoding fills outWidth, outHeight and outMimeType
                            // without allocating pixel memory.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(filePath, options)
                            outParam.put("width", options.outWidth)
                            outParam.put("height", options.outHeight)
                            outParam.put("path", "mafile://tmp_${fileName}")
                            // This drops the six-character image/ prefix, so image/jpeg becomes
                            // jpeg. A null MIME type throws here and ends in the catch branch.
                            val type = options.outMimeType.substring(6)
                            outParam.put("type", type)
                            val exifInterface = ExifInterface(filePath)
                            // Maps the EXIF Orientation tag values 2 to 8 to direction names. A
                            // value of 1, any other value and a missing tag all give up.
                            val orientation =
                                exifInterface.getAttribute("Orientation")?.let { orientation ->
                                    when (orientation) {
                                        "8" -> {
                                            "left"
                                        }
                                        "3" -> {
                                            "down"
                                        }
                                        "6" -> {
                                            "right"
                                        }
                                        "2" -> {
                                            "up-mirrored"
                                        }
                                        "7" -> {
                                            "right-mirrored"
                                        }
                                        "4" -> {
                                            "down-mirrored"
                                        }
                                        "5" -> {
                                            "left-mirrored"
                                        }
                                        else -> {
                                            "up"
                                        }
                                    }
                                } ?: "up"
                            outParam.put("orientation", orientation)
                            Log.d("MaGetImageInfo", "outParam: ${outParam}")
                            // Removes the file Glide delivered once its data has been read. For
                            // remote sources, the tmp_ copy in tempDir is a separate file and
                            // stays.
                            sourceFile.delete()
                            callback.success(outParam)
                        } catch (e: Exception) {
                            // A failure in decoding, the MIME substring or the EXIF read lands
                            // here. Any fields already put into outParam are sent along with
                            // errMsg.
                            Log.e("MaGetImageInfo", e.toString())
                            callback.fail(
                                outParam.put(
                                    "errMsg",
                                    "getImageInfo: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.obtainImageInfoError)}"
                                )
                            )
                        }
                    }

                    // Nothing from the resource is kept after onResourceReady, so clearing has
                    // nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                }
            )
    }

}
