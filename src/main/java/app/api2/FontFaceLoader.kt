/*
 * Applies a downloaded custom font on the UI thread and reports the result. It takes the top child
 * of the container's frame layout as the current page and injects a style element into its web
 * view. When global is set, it also records the font in the mini app engine's customFonts map. It
 * then notifies every task of the engine's event dispatcher through onFontLoaded and succeeds the
 * JS callback with status loaded.
 */
package app.api2

import android.util.Log
import app.events.FontCallback
import app.host.ApiContext
import app.host.JsCallback
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.model.CustomFont
import org.json.JSONObject

class FontFaceLoader(
    private val global: Boolean,
    private val context: ApiContext,
    private val font: CustomFont,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        val container = context.getContainer()
        // The last child of the frame layout is taken as the visible page. If there are no
        // children, or the page has no web view, run does nothing and the callback is never
        // answered.
        val currentPage = if (container.frameLayout.childCount <= 0) null else container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
        val jsEngine = currentPage?.currentWebView
        if (jsEngine != null) {
            // Adds a style element that declares the font and applies it to every element of the page
            val css =
                "@font-face{" + this.font + ";}*{" + "font-family:" + this.font.familyName + " !important;" + "}"
            val string = JSONObject.quote(css) + ";" + "document.head.appendChild(customStyle);"
            jsEngine.evaluateScript("var customStyle = document.createElement('style');" + "customStyle.innerHTML=" + string)
            if (this.global) {
                val hostActivity0 = this.context.container.hostActivity
                val findEntry = app.handlers2.ActivityRegistry.findActivity(hostActivity0.javaClass.name)
                val miniApp = findEntry
                if (findEntry != null) {
                    val miniAppEngine = miniApp!!.engine
                    if (miniAppEngine != null) {
                        // Key: family name followed by the style, weight and variant that are set
                        val key = StringBuilder()
                        key.append(this.font.familyName)
                        if (this.font.style != null) {
                            key.append("_")
                            key.append(this.font.style)
                        }
                        if (this.font.weight != null) {
                            key.append("_")
                            key.append(this.font.weight)
                        }
                        if (this.font.variant != null) {
                            key.append("_")
                            key.append(this.font.variant)
                        }
                        // For example, family Foo with style normal, weight bold and variant
                        // normal gives the key Foo_normal_bold_normal. A later font with the same
                        // key replaces the earlier entry.
                        miniAppEngine.customFonts.put(key.toString(), this.font)
                    }
                }
            }
            val hostActivity = context.container.hostActivity
            val findEntry3 = app.handlers2.ActivityRegistry.findActivity(hostActivity.javaClass.name)
            val maApp = findEntry3
            // The activity is looked up again whatever the value of global. When the mini app is
            // gone, both the listeners and the JS callback are skipped.
            if (maApp == null) {
                Log.i("MaLoadFontFace", "handleLoad maApp is null, maybe already closed")
                return
            }
            val maEngine = maApp.engine
            val eventDispatcher = maEngine?.eventDispatcher
            if (eventDispatcher != null) {
                val tasks = eventDispatcher.tasks
                val it = tasks.iterator()
                while (it.hasNext()) {
                    it.next().onFontLoaded(this.font)
                }
            }
            val jSONObject = JSONObject()
            jSONObject.put("errMsg", "loadFontFace ok.")
            jSONObject.put("status", "loaded")
            callback.success(jSONObject)
        }
    }
}
