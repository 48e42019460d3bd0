/*
 * Bridges the mini app's logic layer to a remote debugger over a WebSocket. Notifications and
 * native events are wrapped into JSON messages of the form {type, params} and sent with
 * debugClient. API calls run locally and report back through callbacks tagged with the call id.
 * View and native events go to shared helpers along with miniAppEngine. start2 opens the socket
 * these sends use and closes the mini program if it cannot connect, and onServiceReady then opens
 * the launch page.
 */
package app.devtools.session

import app.host.JsCallback

import android.app.Activity
import android.util.Log
import app.api2.ApiResultCallback
import app.debugger.DebuggerClient
import app.disk.AppDiskStore
import app.debugger.InvokeCallback
import app.file.ManagedFile
import app.host.HostContainer
import org.java_websocket.drafts.Draft_6455
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.ui.MaBaseActivity
import java.net.URI
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class MiniAppDebugBridge(
    private val garsarexGui: HostContainer,
    private val rootPath: ManagedFile,
    private val miniAppEngine: MiniAppEngine,
    debugServerUrl: String
) : LogicNativeBase() {

    /**
     * Built at construction, so a malformed debugServerUrl makes URI throw URISyntaxException
     * here; the socket itself is not opened until start2.
     */
    val debugClient = DebuggerClient(URI(debugServerUrl), Draft_6455(), miniAppEngine)

    override fun notifyLogic(event: String?, viewId: String?, params: String?) {
        GarsarexLogger.logInfo(
            LogLevel.EMPTY,
            "logicLayer.onNotify",
            "event=" + event + ", viewId=" + viewId + ", params=..."
        )
        // Produces {"type":"onNotify","params":{"event":...,"viewId":...,"params":...}}; params is
        // stored as a string, so any JSON in it arrives escaped inside the message, and org.json's
        // put drops a key whose value is null.
        val notifyData = JSONObject()
        notifyData.put("type", "onNotify")
        val message = JSONObject()
        message.put("event", event).put("viewId", viewId).put("params", params)
        notifyData.put("params", message)
        val jsonData = notifyData.toString()
        debugClient.sendToDebugger(jsonData)
    }

    override fun notifyEvent(event: String, params: String?) {
        // Global events carry an empty viewId.
        onEvent(event, "", params)
    }

    override fun onEvent(event: String, viewId: String, params: String?) {
        // The script text is only logged; what reaches the debugger is the JSON below, with the
        // same three values under type onNativeNotify.
        val script = "logicLayer.onNativeNotify('" + event + "','" + viewId + "'," + params + ")"
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, event, script)
        val message = JSONObject()
        message.put("type", "onNativeNotify")
        val notifyParams = JSONObject()
        notifyParams.put("event", event)
        notifyParams.put("viewId", viewId)
        notifyParams.put("params", params)
        message.put("params", notifyParams)
        val jsonMessage = message.toString()
        debugClient.sendToDebugger(jsonMessage)
    }

    override fun invokeApi(id: Int, name: String?, params: String?) {
        GarsarexLogger.logInfo(LogLevel.LOGIC_INVOKE_NATIVE, "Api" + id + " " + name, params)
        // Created before the try so the catch can report a failure under the same id.
        val callback = ApiResultCallback(debugClient, id)
        try {
            // A null name throws inside the try and ends in the failure reply below; "request"
            // goes straight to the registry with an InvokeCallback, and every other name goes
            // through dispatchApi with the ApiResultCallback.
            if (name!! == "request") {
                miniAppEngine.apiRegistry.callApi(garsarexGui, name, params, InvokeCallback(debugClient, id))
            } else {
                dispatchApi(name, params, callback, miniAppEngine, garsarexGui)
            }
        } catch (e: Exception) {
            val fail = JSONObject().put("errMsg", "exception occurred when api run")
            callback.fail(fail)
        }
    }

    override fun dispatchToNative(event: String?, params: String?) {
        handleNativeEvent(event, params, miniAppEngine)
    }

    override fun evaluate(js: String?, callback: JsCallback?) {
    }

    override fun sendToView(event: String?, viewId: String?, params: String?) {
        dispatchToView(event, viewId, params, miniAppEngine)
    }

    override fun start2(onlyOnce: Boolean) {
        Log.d("Garsarex_MSG", "|   EVENT_MODE   |     EVENT OR API    | DETAIL-INFO |")
        Log.d("Garsarex_MSG", "|----------------|---------------------|-------------|")
        GarsarexLogger.logInfo(LogLevel.NATIVE_TO_LOGIC, "", "==LOGIC LAYER START==")
        val timeout: Long = 10
        val unit = TimeUnit.SECONDS
        // Blocks the caller for up to 10 seconds while the socket connects.
        val connected = debugClient.connectBlocking(timeout, unit)
        // A finished connect alone does not prove the socket is open, so both are checked. On
        // failure, the host activity must be a MaBaseActivity or the cast throws.
        if (!(connected && debugClient.connection.isOpen())) {
            Log.e("LogicNativeDebug", "socket server connect failed, close miniapp")
            debugClient.close()
            val hostActivity: Activity = debugClient.engine.gui.hostActivity
            (hostActivity as MaBaseActivity).exitMiniProgram()
        }
    }

    override fun onServiceReady() {
        miniAppEngine.openLaunchPage(false)
        // The update check and the framework update run on a separate thread, after openLaunchPage(false) has returned.
        val postTask = Runnable {
            miniAppEngine.checkForUpdate()
            AppDiskStore.updateFramework(rootPath)
        }
        // The thread is neither kept nor joined, so this method returns at once.
        Thread(postTask).start()
    }
}
