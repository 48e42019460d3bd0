package app.task

import android.hardware.Camera
import androidx.camera.video.internal.audio.AudioSource
import app.host.MiniAppManager
import app.device2.RequestUtil
import app.network.sendRequest
import app.scan.ScanDecoder
import app.typeinfo.WhiteListCallback
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.VoiceMessageSendCallback
import com.journeyapps.barcodescanner.camera.b_2

class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    public override fun run() {
        // Kinds 0 to 2 are fixed. Any other value sends the whitelist request.
        when (this.kind) {
            0 -> {
                var cameraSession: CameraSession = (target as CameraSession)
                var cameraManager: b_2 = cameraSession.cameraManager
                var camera: Camera? = cameraManager.a
                // Returns without a request when there is no camera or `e` is false.
                if (camera == null || !cameraManager.e) {
                    return
                }
                var callback = (argument as ScanDecoder.PreviewCallback)
                var previewCallback = cameraManager.m
                // The shared preview callback gets the caller's callback before registration. A
                // one-shot callback delivers a single frame, so each frame needs a new task.
                previewCallback.a = callback
                camera.setOneShotPreviewCallback(previewCallback)
            }
            // LiveData.setValue must run on the main thread, so this kind has to be executed
            // there.
            1 -> {
                (target as VoiceMessageSendCallback).viewModel.messageData.setValue(argument as UiMessage)
            }
            2 -> {
                AudioSource.i(target as AudioSource, argument as AudioSource.AudioSourceCallback)
            }
            else -> {
                var requestUtil = RequestUtil.instance
                var appId = (target as String)
                var callback = (argument as WhiteListCallback)
                // Throws if serverConfig is null.
                var serverConfig: String = MiniAppManager.getCurrentInstance().hostConfig.serverConfig!!
                var url: String = serverConfig + "/garsarex-cloud/api/app/miniapp-management/v1/getWhiteList"
                sendRequest(
                    url,
                    "{\"mappId\":\"" + appId + "\"}",
                    "POST",
                    RequestUtil.buildHeaders(requestUtil, 3),
                    20000,
                    callback
                )
            }
        }
    }
}
