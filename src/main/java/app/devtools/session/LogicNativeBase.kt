/*
 * Provides the shared base for logic-layer bridges: no-op defaults for the JsBridgeCallback
 * members, plus native handling for events and API calls coming from the logic JavaScript.
 * handleNativeEvent switches on event names to do several jobs. It sets serviceReady and calls
 * onServiceReady, forwards logs to LogReporter, and builds JS error reports. It also routes video,
 * map and page-data changes to the page router or the top page. In dispatchApi, the companion's
 * name sets decide which engine component receives an API call. They are checked in a fixed order,
 * with the API registry as the fallback. WebSocket calls share one session stored under the
 * global_client key in the engine's service bridge.
 */
package app.devtools.session

import android.util.Log
import app.device2.DateFormatter
import app.executor.LogReporter
import app.host.HostContainer
import app.host.JsCallback
import app.report.ReportHelper
import app.websocket.StateMachine
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.log.LogType
import com.huawei.astp.garsarex.manager.BluetoothManager
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.model.log.JSErrorReportParam
import com.huawei.astp.macle.websocket.WebSocketEvent
import report.upload.PerformanceDataRecord
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 桥接service的逻辑层
 */
open class LogicNativeBase : JsBridgeCallback {
    // 收到 SERVICE_READY 后置为 true
    @JvmField
    var serviceReady = false

    // 由 start2 的参数设置
    @JvmField
    var started : Boolean = false

    override fun evaluate(script: String?, callback: JsCallback?) {
    }


    override fun notifyEvent(event: String, jsonString: String?) {
    }

    override fun onEvent(event: String, viewId: String, jsonString: String?) {
    }

    /**
     * handleNativeEvent also sets this flag on SERVICE_READY; this setter lets a caller change it
     * in either direction.
     */
    override fun setReady(ready: Boolean) {
        serviceReady = ready
    }

    /** Starts the logic layer; onlyOnce is kept in started. */
    open fun start2(onlyOnce: Boolean) {
    }

    override fun dispatchToNative(event: String?, jsonString: String?) {
    }

    @Throws(JSONException::class)
    override fun notifyLogic(event: String?, viewId: String?, jsonString: String?) {
    }

    override fun sendToView(event: String?, viewIds: String?, jsonString: String?) {
    }

    @Throws(JSONException::class)
    override fun invokeApi(id: Int, api: String?, jsonString: String?) {
    }


    /**
     * An unknown or null action only logs an error. The video, map and page-data actions require a
     * non-null jsonString because it is unwrapped with !!.
     */
    fun handleNativeEvent(
        action: String?,
        jsonString: String?,
        miniAppEngine: MiniAppEngine
    ) {

        val pageRouter = miniAppEngine.pageRouter
        val miniApp = miniAppEngine.maApp
        when (action) {

            "SERVICE_READY" -> {
                GarsarexLogger.logInfo(LogLevel.LOGIC_TO_NATIVE, "", "==LOGIC LAYER READY==")
                // The flag is set before onServiceReady runs, so the override already sees the
                // service as ready.
                serviceReady = true
                onServiceReady()
            }

            "GARSAREX_PERFORMANCE_LOG" -> {
                //性能上传
                LogReporter.reportLog(
                    LogType.PERFORMANCE_LOG, jsonString, miniApp
                )
            }

            "GARSAREX_ERROR_LOG" -> {
                // The raw string is passed to LogReporter before any parsing, so the error log is
                // recorded even when the JS error report below is skipped.
                LogReporter.reportLog(
                    LogType.ERROR_LOG, jsonString, miniApp
                )
                //针对JS error上报
                val startupTimes: ConcurrentHashMap<String?, AppStartupTime?> =
                    PerformanceDataRecord.startupTimes
                // A malformed jsonString is not reported as a JS error.
                val evt_logInfo = try {
                    JSONObject(jsonString)
                } catch (e: JSONException) {
                    return
                }
                val filePath: String
                // Error payloads may name the script under either filePath or file; optString
                // gives a default instead of throwing when the key is absent.
                filePath = if (evt_logInfo.has("filePath")) {
                    evt_logInfo.optString("filePath")
                } else {
                    evt_logInfo.optString("file")
                }
                val appPath = miniApp.appPath.toString()
                val index = filePath.indexOf(appPath)
                // Strips the app root and the separator after it. For example, with appPath "/app"
                // (4 chars) and filePath "/app/pages/a.js" (15 chars), index 0 lies in 0 until 10,
                // so the result is "pages/a.js". If appPath is not found (index -1), or no
                // character would remain after the separator, the full filePath is kept.
                val tmpFilePath =
                    if (index in 0..<filePath.length - appPath.length - 1) filePath.substring(
                        index + appPath.length + 1
                    ) else filePath
                val line = evt_logInfo.optInt("line", 1)
                val column = evt_logInfo.optInt("column", -1)
                val app = miniApp.appInfo
                val param = JSErrorReportParam(
                    miniAppId = app.id,
                    miniAppVersion = app.version,
                    filePath = tmpFilePath,
                    lineNumber = line,
                    columnNumber = column
                )
                val logs: MutableList<String> = param.logs
                val message = evt_logInfo.optString("message")
                val errorStack = evt_logInfo.optString("errorStack")
                // A single log entry is added in the form timestamp|message:errorStack before the
                // report is sent.
                val logMessage = DateFormatter.formatTimestamp(System.currentTimeMillis()) + "|" + message + ":" + errorStack
                logs.add(logMessage)
                ReportHelper.reportJsError(param)
            }

            "GARSAREX_CUSTOM_LOG" -> {
                LogReporter.reportLog(
                    LogType.CUSTOM_LOG, jsonString, miniApp
                )
            }

            "VIDEO_ACTION_CHANGED" -> {
                // Event-driven video commands reach the page router with a null callback.
                pageRouter.handleVideoCommand(
                    action, null, jsonString!!
                )
            }

            "SPECIAL_PAGE_DATA_CHANGE" ->{
                // The newest page is the last child of the GUI frame layout. With no children,
                // topPage stays null and the event is dropped.
                var topPage :BasePage? = null
                //获取最后打开的page
                val container = pageRouter.garsarexGui.frameLayout
                if(container.childCount>0){
                    topPage = container.getChildAt(container.childCount -1) as BasePage?
                }
                topPage?.handleEvent(action, jsonString!!)
            }

            "MAP_ACTION_CHANGED" -> {
                pageRouter.handleMapCommand(
                    action, null, jsonString!!
                )
            }

            else -> {
                Log.e(
                    "LogicNativeBase",
                    "Event '" + action + "' has not been implemented in LogicNative"
                )
            }
        }
    }

    /**
     * Called only from the SERVICE_READY branch of handleNativeEvent; LogicLayerBridge overrides
     * it.
     */
    open fun onServiceReady() {
        throw NullPointerException()
    }

    companion object {
        /**
         * Names routed to the page router's dispatchCommand; dispatchApi checks this set before
         * any other.
         */
        @JvmField
        val pageApis = setOf(
            "showLoading", "hideLoading",
            "switchTab", "navigateTo", "redirectTo", "reLaunch", "navigateBack",
            "showNavigationBarLoading", "hideNavigationBarLoading", "startPullDownRefresh", "stopPullDownRefresh"
        )
        /**
         * Names routed to appDataStore.handleFileCommand, which also receives the host container.
         */
        @JvmField
        val fileApis = setOf(
            "saveFile",
            "getFileInfo",
            "getSavedFileInfo",
            "getSavedFileList",
            "removeSavedFile",
            "openDocument",
            "readFile",
            "copyFile",
            "writeFile",
            "moveFile",
            "mkdir",
            "readdir",
            "unlink",
            "exists"
        )
        /**
         * Names routed to viewFactory.dispatchCommand.
         */
        @JvmField
        val storageApis = setOf(
            "setStorage",
            "removeStorage",
            "getStorageInfo", "getStorage",
            "clearStorage"
        )
        /**
         * Handled inline in dispatchApi against the single global_client session.
         */
        @JvmField
        val socketApis = setOf(
            "connectSocket",
            "sendSocketMessage",
            "closeSocket"
        )

        /**
         * 相机相关接口
         */
        @JvmField
        val cameraApis = setOf(
            "CAMERA_TAKEPHOTO",
            "CAMERA_SETZOOM",
            "CAMERA_STARTRECORD",
            "CAMERA_STOPRECORD"
        )
        /**
         * MAP_ACTION_CHANGED also arrives as an event in handleNativeEvent, where the page router
         * gets a null callback instead of the caller's.
         */
        @JvmField
        val mapApis = setOf(
            "MAP_ACTION_CHANGED", "addMarkers",
            "removeMarkers",
            "moveToLocation"
        )
        /**
         * handleRecordCommand receives no callback for these names.
         */
        @JvmField
        val recordApis = setOf(
            "startRecord",
            "pauseRecord",
            "resumeRecord",
            "stopRecord",
            "onStartRecord",
            "onPauseRecord",
            "onResumeRecord",
            "onStopRecord",
            "offStartRecord",
            "offPauseRecord",
            "offResumeRecord",
            "offStopRecord"
        )
        /**
         * Routed to the native bridge reached through the page router's engine reference.
         */
        @JvmField
        val audioApis = setOf(
            "playVoice",
            "stopVoice"
        )

        /**
         * actionEvent, viewIds and jsonString must all be non-null, since each is unwrapped with
         * !! before logging or forwarding.
         */
        @JvmStatic
        fun dispatchToView(
            actionEvent: String?,
            viewIds: String?,
            jsonString: String?,
            miniAppEngine: MiniAppEngine
        ) {
            GarsarexLogger.logInfo(
                LogLevel.LOGIC_TO_VIEW, actionEvent!!, ("viewIds=" + viewIds + " params=" + jsonString)
            )
            miniAppEngine.pageRouter.notifyViewLayers(
                actionEvent, viewIds!!, jsonString!!
            )
        }

        /**
         * The first set that contains api wins. The order of the if chain therefore decides
         * routing should a name appear in more than one set, including
         * BluetoothManager.supportedApis. Names in none of the sets go to the API registry
         * together with the host container.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun dispatchApi(
            api: String?,
            jsonString: String?,
            callback: JsCallback,
            miniAppEngine: MiniAppEngine,
            container: HostContainer
        ) {
            val pageRouter: ViewEngine = miniAppEngine.pageRouter
            if (pageApis.contains(api)) {
                pageRouter.dispatchCommand(api!!, callback, jsonString!!)
            } else if (fileApis.contains(api)) {
                miniAppEngine.appDataStore.handleFileCommand(container, api!!, jsonString!!, callback)
            } else if (storageApis.contains(api)) {
                miniAppEngine.viewFactory.dispatchCommand(api!!, callback, jsonString!!)
            } else if ( cameraApis.contains(api) ) {
                pageRouter.handleCameraCommand(
                    api!!, callback, jsonString!!
                )
            } else if (socketApis.contains(api)) {
                val managerForApp =
                    miniAppEngine.serviceBridge
                Log.d(
                    "MaWebSocketManager",
                    "invoke webSocket command: $api"
                )
                // global_client is the only session key used here, so at most one socket client is
                // tracked at a time.
                val sessions = managerForApp.sessions
                val errorMessage: String
                when (api) {
                    "connectSocket" -> {
                        val client = sessions["global_client"]
                        if (client != null) {
                            Log.e(
                                "MaWebSocketManager",
                                "client has existed. close first."
                            )
                            // exist,close it first
                            val sendEvent = HashMap<String, Any?>(
                                1
                            )
                            sendEvent["client"] = client
                            // An existing client is force-closed before a new connection is
                            // attempted.
                            client.eventSender.handleEvent(WebSocketEvent.CLOSE_FORCE, sendEvent)
                        }

                        // Checked again after the forced close. A new StateMachine is created and
                        // INIT sent with the params and callback only if the session is gone;
                        // otherwise the call fails with the close error.
                        if (!sessions.containsKey("global_client")) {
                            val webSocketManager =
                                StateMachine(
                                    managerForApp.engine
                                )
                            val ma = HashMap<String, Any?>(2)
                            ma["params"] = jsonString
                            ma["callback"] = callback
                            webSocketManager.handleEvent(
                                WebSocketEvent.INIT,
                                ma
                            )
                            return
                        }
                        errorMessage = "exception occurred, when close exist client"
                    }

                    "sendSocketMessage" -> {
                        val client = sessions["global_client"]
                        // Sending requires an open client; a missing or closed client falls
                        // through to the failure callback.
                        if (client != null && client.isOpen) {
                            val sendEvent = HashMap<String, Any?>(3)
                            sendEvent["params"] = jsonString
                            sendEvent["callback"] = callback
                            sendEvent["client"] = client
                            client.eventSender.handleEvent(WebSocketEvent.SEND_MSG, sendEvent)
                            return
                        }
                        errorMessage = "sendSocketMessage failed, client status invalid."
                    }

                    "closeSocket" -> {
                        //client check
                        val client = sessions["global_client"]
                        if (client != null && client.isOpen) {
                            val sendEvent = HashMap<String, Any?>(3)
                            sendEvent["client"] = client
                            // Close passes the params under inputParams, unlike the params key
                            // used for sending.
                            sendEvent["inputParams"] = jsonString
                            sendEvent["callback"] = callback
                            client.eventSender.handleEvent(
                                WebSocketEvent.CLOSE_MANUAL,
                                sendEvent
                            )
                            return
                        }
                        errorMessage = "client not exist"
                    }

                    else -> {
                        Log.e(
                            "MaWebSocketManager",
                            "$api unSupported"
                        )
                        return
                    }
                }
                // Reached only when a socket branch did not return, so errorMessage is always
                // assigned by this point.
                callback.fail(app.json.JsonBuilder.of("errMsg", errorMessage))
            } else if (mapApis.contains(api)) {
                pageRouter.handleMapCommand(
                    api!!, callback, jsonString!!
                )
            } else if (recordApis.contains(api)) {
                // No callback is passed here, so dispatchApi never answers callback for record
                // commands.
                pageRouter.handleRecordCommand(api!!, jsonString!!)
            } else if (audioApis.contains(api)) {
                // Uses the engine reached through the page router and its garsarexGui rather than
                // the miniAppEngine and container arguments.
                pageRouter.miniAppEngine.nativeBridge.handleCommand(
                    pageRouter.garsarexGui,
                    api!!,
                    jsonString!!,
                    callback
                )
            } else if (BluetoothManager.supportedApis.contains(api)) {
                pageRouter.handleBluetoothCommand(
                    api!!, callback, jsonString!!
                )
            } else {
                // Fallback for every name outside the sets above; api is passed on still nullable.
                miniAppEngine.apiRegistry
                    .callApi(container, api, jsonString, callback)
            }
        }
    }
}
