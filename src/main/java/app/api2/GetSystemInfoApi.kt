/*
 * Answers getSystemInfo by building a flat JSON object of device, screen, window and locale values
 * from the host activity and the container's top page. handleWith is the active entry point: it
 * calls buildSystemInfo and sends the result, or calls fail with no payload if any step throws.
 * Screen values come from the display's real metrics, window size from the top page's web view
 * container, and pixel sizes are converted to dp through DensityUtils.
 */
package app.api2

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import app.callback5.NativeApiContext
import app.instance.InstanceHolder
import app.device2.DensityUtils
import app.device2.getDeviceId
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.util.ScreenUtil
import com.huawei.astp.garsarex.engine.BasePage
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONObject

@ApiPermissions("getSystemInfo")
object GetSystemInfoApi: JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
    }

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        try {
            Log.i("[API:getSystemInfo]", "input: $params")
            val outputParams = buildSystemInfo(context)
            Log.i("[API:getSystemInfo]", "success, outputParams: $outputParams")
            callback.success(outputParams)
        } catch (e: Exception) {
            Log.e("[API:getSystemInfo]", "fail")
            callback.fail()
        }
    }

    fun buildSystemInfo(context: ApiContext): JSONObject {
        return JSONObject().apply {
            put("brand", Build.BRAND)

            // The id key is left out entirely, not set empty, when no device id is available.
            val deviceId = getDeviceId(InstanceHolder.instance.appContext)
            if (!TextUtils.isEmpty(deviceId)) {
                put("id", deviceId)
            }

            put("model", Build.MODEL)

            val activity = context.container.hostActivity

            val dm = DisplayMetrics()
            // On Android R and later display can be null, in which case getRealMetrics is skipped
            // and dm keeps its constructor values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(dm)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getRealMetrics(dm)
            }
            // pixelRatio is densityDpi over 160, e.g. 480 gives 3.0 and 420 gives 2.625; any
            // integer divided by 160 ends in a finite decimal, so BigDecimal.divide without a
            // rounding mode does not throw here.
            val rate = BigDecimal.valueOf(dm.densityDpi.toLong()).divide(BigDecimal(160)).toFloat()
            put("pixelRatio", rate)

            put("screenWidth", DensityUtils.getScreenWidth(activity))

            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            }
            // Real metrics cover the full display, so this height is measured over the whole
            // screen rather than the app window.
            put("screenHeight", DensityUtils.px2dp(activity.applicationContext, displayMetrics.heightPixels))

            val container = context.container
            // The last child of frameLayout is the top page; the cast throws if it is not a
            // BasePage, which handleWith turns into fail. With no children the window width and
            // height fall back to 0.
            val lastChild = if (container.frameLayout.childCount > 0) {
                container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
            } else {
                null
            }
            val windowWidth = lastChild?.let {
                val width = it.webViewContainer.width
                Log.d("[DisplayUtil]", "currentWebViewLayout.width = $width")
                DensityUtils.px2dp(container.hostActivity.applicationContext, width)
            } ?: 0
            put("windowWidth", windowWidth)

            val lastChild2 = if (container.frameLayout.childCount > 0) {
                container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
            } else {
                null
            }
            val windowHeight = lastChild2?.let {
                val height = it.webViewContainer.height
                Log.d("[DisplayUtil]", "currentWebViewLayout.height = $height")
                DensityUtils.px2dp(container.hostActivity.applicationContext, height)
            } ?: 0
            put("windowHeight", windowHeight)

            val resources = Resources.getSystem()
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is absent and getDimensionPixelSize then
            // throws, failing the whole call. Example: 72 px at density 3.0 gives 24 before
            // ScreenUtil.toDp.
            val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
            val density = resources.displayMetrics.density
            put("statusBarHeight", ScreenUtil.toDp(statusBarHeight.toFloat() / density))

            val appLanguage = context.callback.hostInterface.appLanguage
            // The host's language is used when non-empty; otherwise the default locale gives a
            // value such as en-US.
            put("language", if (TextUtils.isEmpty(appLanguage)) {
                (Locale.getDefault().language + "-" + Locale.getDefault().country)
            } else {
                appLanguage
            })

            put("system", "Android " + Build.VERSION.RELEASE)
            // These keys are always present but carry empty strings.
            put("version", "")
            put("platform", "")
            put("fontSizeSetting", "")
            put("SDKVersion", "")
            put("benchmarkLevel", "")
            put("cameraAuthorized", "")
            put("locationAuthorized", "")
            put("microphoneAuthorized", "")
            put("notificationAuthorized", "")
            put("bluetoothEnabled", "")
            put("locationEnabled", "")
            put("wifiEnabled", "")
            put("safeArea", "")
            put("theme", "")
            put("host", "")
            put("enableDebug", "")

            // orientation is Configuration's integer constant, 1 for portrait and 2 for landscape.
            put("deviceOrientation", context.container.hostActivity.resources.configuration.orientation)
        }
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
