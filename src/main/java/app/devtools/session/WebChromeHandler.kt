/*
 * Supplies JavaScript dialogs, console logging, custom fullscreen views and a file chooser for
 * mini-app web views. Alerts and confirms become non-cancelable dialogs, while prompt() is
 * answered by the native bridge with no dialog. The custom-view pair saves the activity's UI
 * visibility and orientation on show and restores them on hide, sharing that state through the
 * fields below. Custom views and file choosing need the context to be an MaBaseActivity.
 */
package app.devtools.session

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import app.device.GarsarexBridge
import app.device2.DebugModeUtil
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger as LogUtil

class WebChromeHandler(private val context2: Context) : WebPermissionChromeClient(context2) {

    private val tag = "XunMengWebChromeClient"

    /**
     * This is set only while a custom view is shown, and the next fields hold what
     * onHideCustomView restores.
     */
    private var customView: View? = null
    private var systemUiVisibility = 0
    private var requestedOrientation = 0
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val dialog = AlertDialog.Builder(context2)
        dialog.setTitle("Alert")
        dialog.setMessage(message)
        dialog.setPositiveButton(android.R.string.ok, JsConfirmListener(result))
        dialog.setCancelable(false)
        dialog.create().show()
        // Returning true tells the web view that this client handles the dialog, so the result is
        // settled only by the button, since the dialog can't be dismissed.
        return true
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val dialog = AlertDialog.Builder(context2)
        dialog.setMessage(message)
        dialog.setPositiveButton(android.R.string.ok, JsConfirmListener(result))
        dialog.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
        dialog.setCancelable(false)
        dialog.create().show()
        return true
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        // Prompt messages act as calls into the native bridge, and its returned text becomes
        // prompt()'s value.
        result.confirm(GarsarexBridge.callWithTimeout(message))
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            // The prefix match is case-sensitive, and uncaught errors get their own row without
            // the level or tag columns.
            when (it.message().startsWith("Uncaught", false)) {
                true -> LogUtil.error("Garsarex_MSG", "|JavaScript Error||${it.message()}|", !DebugModeUtil.isDebugMode())
                false -> GarsarexLogger.logError(LogLevel.EMPTY, tag, "webview js console message: " + it.message())
            }
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        val currContext = context2
        if (currContext is MaBaseActivity) {
            (currContext.window.decorView as FrameLayout).removeView(customView)
            customView = null
            // Saved state is restored before the callback is told the view is hidden.
            currContext.window.decorView.systemUiVisibility = systemUiVisibility
            currContext.requestedOrientation = requestedOrientation
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        val currContext = context2
        if (currContext is MaBaseActivity) {
            // A show request while a view is already up hides the current view and does not add
            // the new one.
            if (customView != null) {
                onHideCustomView()
            } else {
                customView = view
                // The current UI flags and orientation are saved before they change, for
                // onHideCustomView to restore.
                systemUiVisibility = currContext.window.decorView.systemUiVisibility
                requestedOrientation = currContext.requestedOrientation
                customViewCallback = callback
                (currContext.window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                currContext.window.decorView.systemUiVisibility = 6
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The callback is stored on the web view before the context check, so it stays stored even
        // when false is returned.
        val appWebview = (webView as WebViewForMiniApp).also { it.fileChooserCallback = filePathCallback }
        val acceptTypes = fileChooserParams?.acceptTypes
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Without an MaBaseActivity there is no launcher to use, so false is returned.
        if (appWebview.getContext() !is MaBaseActivity) {
            Log.e("WebViewForMiniApp", "context type not support choose file")
            return false
        }
        (appWebview.getContext() as MaBaseActivity).getImageChoose().launch(Intent.createChooser(intent, "Image Chooser"))
        return true
    }
}
