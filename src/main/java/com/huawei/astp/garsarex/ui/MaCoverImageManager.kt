package com.huawei.astp.garsarex.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.util.GarsarexLogger
import app.device2.DebugModeUtil
import app.device2.DensityUtils
import app.handlers2.ActivityRegistry
import org.json.JSONObject
import java.io.File
import java.nio.file.Path
import java.util.LinkedHashMap

class MaCoverImageManager(private val context: Context, private val rootView: ViewGroup) {

    private val coverImages = LinkedHashMap<String, View>()

    companion object {
        const val TAG = "MaCoverImageManager"

        const val IMAGETYPE_MAFILE = 0
        const val IMAGETYPE_HTTP = 1

        fun isNetworkUrl(url: String): Boolean {
            // This is a prefix check only: any string starting with http passes, including strings
            // that are not valid URLs.
            return url.startsWith("http") || url.startsWith("https")
        }
    }

    fun updateCoverImage(params: JSONObject) {
    }

    fun removeCoverImages() {
        for (entry in coverImages) {
            val view = entry.value
            rootView.removeView(view)
        }
        coverImages.clear()
    }

    fun createCoverImage(params: JSONObject) {
        val imagePath = params.getString("src")
        // getString throws JSONException when src is absent, so only a value that is present but
        // empty reaches this check.
        if (imagePath.isEmpty()) {
            Log.e(TAG, "image src is empty")
            return
        }

        val imageType: Int
        if (imagePath.startsWith("mafile://tmp_")) {
            imageType = IMAGETYPE_MAFILE
        } else if (isNetworkUrl(imagePath)) {
            imageType = IMAGETYPE_HTTP
        } else {
            val detailInfo = "not support image src: " + imagePath
            GarsarexLogger.log("Garsarex_" + TAG, "|" + TAG.padEnd(21) + "|" + detailInfo + "|", !DebugModeUtil.isDebugMode())
            return
        }

        if (imageType == IMAGETYPE_MAFILE) {
            // 解析Mafile协议地址
            val activity = ActivityRegistry.findActivity(context::class.java.name)
                ?: return
            val engine = activity.engine!!
            val appDataStore = engine.appDataStore!!
            val relativePath = imagePath.substring(9)
            val baseDir = if (imagePath.startsWith("mafile://tmp_")) {
                appDataStore.tempDir
            } else {
                appDataStore.storeDir
            }
            val resolvedPath = baseDir.resolve(relativePath)
            if (!isInsideDir(baseDir.toFile().toPath(), resolvedPath.toFile().toPath())) {
                val detailInfo = "not support image src: " + imagePath
                GarsarexLogger.log("Garsarex_" + TAG, "|" + TAG.padEnd(21) + "|" + detailInfo + "|", !DebugModeUtil.isDebugMode())
                return
            }
            val imageFile = resolvedPath.toFile()
            if (!imageFile.exists()) {
                val detailInfo = "image file: $imagePath is not exsit"
                GarsarexLogger.log("Garsarex_" + TAG, "|" + TAG.padEnd(21) + "|" + detailInfo + "|", !DebugModeUtil.isDebugMode())
                return
            }
        }
        // 创建对应的FrameLayout
        val id = params.getString("id")
        val frameLayout = FrameLayout(context)
        rootView.addView(frameLayout)
        // 设置FrameLayout的位置
        makeFrameLayoutPosition(frameLayout, params)

        val imageView = ImageView(context)
        // A repeated id replaces the map entry, and the earlier frame is removed from rootView.
        coverImages.put(id, frameLayout)?.let { rootView.removeView(it) }
        frameLayout.addView(imageView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        if (imageType == IMAGETYPE_HTTP) {
            Glide.with(context)
                .load(imagePath)
                .into(imageView)
        } else {
            val activity = ActivityRegistry.findActivity(context::class.java.name)
            val imageFilePath = activity?.engine?.appDataStore?.resolvePath(imagePath, "")
            Glide.with(context)
                .load(File(imageFilePath))
                .into(imageView)
        }
    }

    private fun isInsideDir(baseDir: Path, target: Path): Boolean {
        // Both paths are made absolute and normalized so that ".." segments collapse before the
        // comparison. Path.startsWith compares whole name elements, so /a/bc does not count as
        // inside /a/b.
        val base = baseDir.toAbsolutePath().normalize()
        return target.toAbsolutePath().normalize().startsWith(base)
    }

    private fun makeFrameLayoutPosition(frameLayout: FrameLayout, paras: JSONObject) {
        val left = paras.getDouble("left").toFloat()
        val top = paras.getDouble("top").toFloat()
        val width = paras.getInt("width")
        val height = paras.getInt("height")

        // 获取systemBar的高度
        val systemBar = (context as MaBaseActivity).frameLayout
        val systemBarHeight: Float = systemBar.y

        // left and top are in dp. With a density of 2, top 10 becomes 20 px, and the y of the
        // activity's frameLayout is then added to it.
        frameLayout.x = DensityUtils.dpToPxFloat(context, left)
        frameLayout.y = DensityUtils.dpToPxFloat(context, top) + systemBarHeight

        val lp = RelativeLayout.LayoutParams(
            DensityUtils.dpToPx(context, width),
            DensityUtils.dpToPx(context, height)
        )
        frameLayout.layoutParams = lp
    }
}
