/*
 * Runs one of four jobs chosen by kind, each casting target and argument to the types that job
 * needs: requesting a camera preview frame, pushing a chat message into a view model, installing
 * an audio source callback, or, for any other kind, posting a whitelist request for a mini app.
 * The last path builds its URL from the current host's server config, so MiniAppManager must have
 * a current instance with a non-null server config before it runs.
 */
package app.task

import androidx.camera.video.internal.audio.AudioSource
import app.host.MiniAppManager
import app.device2.RequestUtil
import app.device2.BridgeLoader
import app.typeinfo.WhiteListCallback
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.VoiceMessageSendCallback
import com.journeyapps.barcodescanner.camera.CameraManager
import com.journeyapps.barcodescanner.camera.PreviewCallback

class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {
                var cameraManager: CameraManager = (target as CameraManager)
                var callback = (argument as PreviewCallback)
                // Without an open, previewing camera no frame is requested. A one-shot callback
                // delivers a single frame, so each frame needs a new task.
                cameraManager.requestPreviewFrame(callback)
            }
            1 -> {
                (target as VoiceMessageSendCallback).viewModel.messageData.setValue(argument as UiMessage)
            }
            2 -> {
                // The callback is called on the thread that reports it.
                (target as AudioSource).setAudioSourceCallback({ it.run() }, argument as AudioSource.AudioSourceCallback)
            }
            else -> {
                var appId = (target as String)
                var callback = (argument as WhiteListCallback)
                var serverConfig: String = MiniAppManager.getCurrentInstance().hostInterface.serverConfig!!
                var url: String = serverConfig + "/garsarex-cloud/api/app/miniapp-management/v1/getWhiteList"
                RequestUtil.sendRequest(
                    url,
                    "{\"mappId\":\"" + appId + "\"}",
                    "POST",
                    BridgeLoader.buildHeaders(),
                    20000,
                    callback
                )
            }
        }
    }
}
