/*
 * Defines the contract every event follows: an annotated name, a payload built from the activity,
 * and two delivery paths. EventHelper supplies the shared defaults. dispatchEngine builds and logs
 * the payload, then notifies the page loader synchronously. dispatchPage runs a script in the web
 * view of the topmost page.
 */
package app.event

import android.app.Activity
import app.device2.DebugModeUtil
import app.devtools.session.GarsarexLogger as EngineLogger
import com.huawei.astp.garsarex.engine.LogLevel
import app.devtools.session.MiniAppEngine
import app.host.HostContainer
import app.plugins.PluginUtils
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONObject

interface EventHandler {
    fun name(): String = EventHelper.eventName(this)
    fun buildPayload(activity: Activity): JSONObject
    fun dispatchEngine(activity: Activity, engine: MiniAppEngine) = EventHelper.dispatchEngine(this, activity, engine)
    fun dispatchPage(activity: Activity, engine: MiniAppEngine) = EventHelper.dispatchPage(this, activity, engine)

    object EventHelper {
        // Event name taken from the class's EventName annotation, empty if absent
        @JvmStatic
        fun eventName(handler: EventHandler): String {
            // Reflection on the runtime class, so an event lacking the annotation gets an empty
            // name.
            val annotation = handler.javaClass.getAnnotation(EventName::class.java)
            return annotation?.value ?: ""
        }

        @JvmStatic
        fun dispatchEngine(handler: EventHandler, activity: Activity, engine: MiniAppEngine) {
            val payload = handler.buildPayload(activity)
            // The tag is padded to 21 characters for aligned logs; "[event:ON_VIDEO_STOP]" is
            // exactly 21, and longer tags such as "[event:ON_INPUT_CHANGE]" stay unpadded.
            val event = ("[event:" + handler.name() + "]")
            val detailInfo = "output: " + payload
            GarsarexLogger.logInfo(
                "Garsarex_MSG",
                PluginUtils.concatStrings("|", event.padEnd(21), "|", detailInfo, "|"),
                !DebugModeUtil.isDebugMode()
            )
            // buildPayload runs once here, and the same payload is both logged and sent.
            engine.pageLoader.notifyEvent(handler.name(), payload.toString())
        }

        // Notifies the logic layer through the web view of the topmost page
        @JvmStatic
        fun dispatchPage(handler: EventHandler, activity: Activity, engine: MiniAppEngine) {
            val payload = handler.buildPayload(activity)
            EngineLogger.logInfo(LogLevel.EMPTY, "[event:" + handler.name() + "]", "output: " + payload)
            // The activity must implement HostContainer, or this cast throws ClassCastException.
            val hostContainer: HostContainer = activity as HostContainer
            val currentPage: BasePage? = if (hostContainer.frameLayout.childCount <= 0) {
                null
            } else {
                // Pages are stacked as children of the frame layout, so the last child is the one
                // on top.
                hostContainer.frameLayout.getChildAt(hostContainer.frameLayout.childCount - 1) as BasePage?
            }
            if (currentPage == null) {
                EngineLogger.logInfo(LogLevel.EMPTY, "[event:" + handler.name() + "]", "onH5Event end currentPage null")
                return
            }
            // A top page that is not an XunMengPage throws ClassCastException here rather than
            // returning.
            val page: BasePage = currentPage as XunMengPage
            val eventName = handler.name()
            val payloadText = payload.toString()
            // The name is quoted, but the payload is inserted as raw JSON text, so it becomes an
            // object literal; for example, ON_VIDEO_STOP with {"videoPlayerId":"v1"} yields
            // logicLayer.onNativeNotify('ON_VIDEO_STOP','',{"videoPlayerId":"v1"}).
            val script = StringBuilder("logicLayer.onNativeNotify('").append(eventName).append("','',").append(payloadText).append(")").toString()
            EngineLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, eventName, script)
            page.currentWebView.evaluateScript(script)
        }
    }
}
