package com.huawei.astp.garsarex.model.font

import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import app.callback5.CallbackResult
import app.disk.AppDiskStore
import app.download4.downloadFile
import app.host.DownloadResult
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.GarsarexSdkEventEnum
import app.instance.InstanceHolder
import java.io.File

object FontManager {

    const val TAG = "FontManager"
    /**
     * Shared mutable state that both methods read; set it before calling either. An empty value
     * means there is no custom font.
     */
    var fontResource = ""


    /**
     * Returns a result for every outcome. The catch block below turns any exception into a
     * LOAD_FONT_FAIL result instead of letting it propagate.
     */
    fun addFont(): DownloadResult {
        return try {
            Log.d(TAG, "fontResource:$fontResource")
            // An empty source fails early, before any directory or file is touched.
            if (TextUtils.isEmpty(fontResource)) {
                Log.d(TAG, GarsarexSdkEventEnum.FONT_LOAD_FAILED.value)
                return CallbackResult(
                    CallbackCodeEnum.LOAD_FONT_FAIL.value,
                    GarsarexSdkEventEnum.FONT_LOAD_FAILED.value,
                    false
                )
            }
            // For "/sdcard/fonts/a.ttf" this gives "a.ttf". A source with no slash gives
            // lastIndexOf -1, so the whole string becomes the name.
            val fontFileName = fontResource.substring(fontResource.lastIndexOf("/") + 1)
            // This must stay identical to the derivation in loadCustomFont, or the font that is
            // copied here will never be found there.
            val targetFile = AppDiskStore
                .getFontsDir("font")
                .resolve(fontFileName)
                .toString()
            when {
                fontResource.startsWith("http://") || fontResource.startsWith("https://") -> {
                    val downloadResultResult = downloadFile(fontResource, targetFile, false)
                    // On success the download's own result is returned unchanged.
                    if (downloadResultResult.isComplete) {
                         downloadResultResult
                    } else {
                        CallbackResult(
                            CallbackCodeEnum.LOAD_FONT_FAIL.value,
                            downloadResultResult.filePath, false)
                    }
                }
                // The http(s) case is checked first, so only non-URL sources reach this branch.
                fontResource.startsWith("file://") && fontResource.contains("android_asset/") -> {
                    val relativePath = fontResource.indexOf("android_asset/")

                    if (relativePath in 0..<fontResource.length) {
                        // The asset is looked up by its full path after android_asset/.
                        val filePath = AppDiskStore.copyAssetFile(
                            InstanceHolder.currentInstance.appContext,
                            fontResource.substring(relativePath + "android_asset/".length), targetFile
                        )
                        // An empty path from copyAssetFile counts as a failed copy.
                        if (!TextUtils.isEmpty(filePath)) {
                            CallbackResult(
                                CallbackCodeEnum.SUCCESS.value,
                                "copy font success", true
                            )
                        } else {
                            CallbackResult(
                                CallbackCodeEnum.LOAD_FONT_FAIL.value,
                                "copy font fail", false
                            )
                        }
                    } else {
                        CallbackResult(CallbackCodeEnum.LOAD_FONT_FAIL.value, "copy font failed", false)
                    }

                }

                // Overwrite is true, so a stale copy from an earlier call is replaced. If the
                // source is missing, copyTo throws, and the catch below returns the failure.
                fontResource.startsWith("/") -> {
                    val sourceFile = File(fontResource)
                    val targetFile1 = File(targetFile)
                    sourceFile.copyTo(targetFile1, true)
                    if (targetFile1.exists()) {
                        CallbackResult(CallbackCodeEnum.SUCCESS.value, "copy font success", true)
                    } else {
                        CallbackResult(
                            CallbackCodeEnum.LOAD_FONT_FAIL.value,
                            "copy font fail", false
                        )
                    }
                }

                else -> {
                    CallbackResult(CallbackCodeEnum.LOAD_FONT_FAIL.value, "invaild font family or source", false)
                }
            }
        } catch (e: Exception) {
            // Only the exception's class name goes into the message, not its text.
            val errorMsg = "load font fail，reason： ${e.javaClass.simpleName}"
            Log.e(TAG, errorMsg)
             CallbackResult(CallbackCodeEnum.LOAD_FONT_FAIL.value, errorMsg, false)
        }
    }


    /**
     * Does nothing if fontResource is empty or the local copy doesn't exist yet. A null view is
     * skipped by the safe call.
     */
    fun loadCustomFont(view: WebView?) {
        if (!TextUtils.isEmpty(fontResource)) {
            val fontFileName = fontResource.substring(fontResource.lastIndexOf("/") + 1)
            val targetFile = AppDiskStore
                .getFontsDir("font")
                .resolve(fontFileName).toString()
            if (!TextUtils.isEmpty(targetFile) && File(targetFile).exists()) {
                // The javascript: URL appends a style tag to head that defines CustomFont from the
                // local path and applies it to every element. It also sets the body's fontFamily
                // directly.
                val javascriptURL = "javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:CustomFont;src:url('" +
                        targetFile +
                        "');" +
                        "}*{font-family:CustomFont;}\";" +
                        "document.getElementsByTagName('head')[0].appendChild(s);" +
                        "document.getElementsByTagName('body')[0].style.fontFamily = \"CustomFont\";}()"
                view?.loadUrl(javascriptURL)
            }
        }
    }
}
