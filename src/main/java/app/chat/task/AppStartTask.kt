/*
 * Runs one of three unrelated jobs chosen by cmd, casting obj1 and obj2 to the types that job
 * expects. Command 0 publishes a saved message to a view model. Command 1 waits for a camera
 * provider future and binds preview, video and image capture for a camera fragment. Every other
 * value starts a mini app, then resolves or sends a success callback keyed by the app id. No type
 * checks come before the casts, so a cmd paired with the wrong kinds of argument fails with a
 * ClassCastException.
 */
package app.chat.task

import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import app.callback5.GarsarexListeners
import app.callback5.OnStartAction
import app.instance.InstanceHolder
import app.device2.GsonProvider
import app.disk.MiniApp
import app.executor.BiLogReporter
import app.host.HostContainer
import logging.Logger
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonParseException
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.kbz.chat.chat_room.CameraFragment
import com.huawei.kbz.chat.chat_room.model.UiMessage
import java.io.FileNotFoundException

/**
 * obj1 and obj2 are untyped so one Runnable can carry the argument pair of any branch; their
 * meaning depends wholly on cmd.
 */
class AppStartTask(
    private val cmd: Int,
    private val obj1: Any,
    private val obj2: Any
) : Runnable {

    override fun run() {
        // There is no branch for unexpected values: any cmd other than 0 or 1 is treated as a
        // mini-app start.
        when (cmd) {
            0 -> {
                // The saved message is handed to the view model's edit data on the main thread.
                val holder = obj1 as MessageSaveCallback
                val msg = obj2 as UiMessage
                holder.viewModel.editData.value = msg
            }
            1 -> {
                // Binds the preview, video and image capture use cases of the camera fragment
                val future = obj1 as ListenableFuture<*>
                val fragment = obj2 as com.huawei.kbz.chat.chat_room.CameraFragment
                // get() blocks until the future completes and wraps a failure in an
                // ExecutionException; this call sits outside the try block, so such a failure
                // leaves run.
                val cameraProvider = future.get() as ProcessCameraProvider?
                val cameraSelector = if (fragment.isBackCamera)
                    CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
                // Uses 4:3, the same aspect ratio as the image capture built below.
                val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
                // The camera view may be gone by the time the provider is ready; nothing is bound then.
                preview.setSurfaceProvider((fragment._binding ?: return).previewView.surfaceProvider)
                val recorder = Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(Quality.SD))
                    .build()
                fragment.videoCapture = VideoCapture.withOutput(recorder)
                fragment.imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()
                try {
                    // Releases use cases bound by an earlier run so the new set replaces them
                    // rather than adding to them.
                    cameraProvider?.unbindAll()
                    // Binding to the view lifecycle owner ties the use cases to the fragment's
                    // view. With a null provider, camera is null and both fields below become
                    // null.
                    val camera = cameraProvider?.bindToLifecycle(
                        fragment.viewLifecycleOwner,
                        cameraSelector,
                        fragment.videoCapture,
                        fragment.imageCapture,
                        preview
                    )
                    fragment.mCameraInfo = camera?.cameraInfo
                    fragment.mCameraControl = camera?.cameraControl
                    // Called only after both camera fields are assigned; it is reached even when
                    // they are null.
                    fragment.setupZoomAndGestures()
                } catch (e: Exception) {
                    // Falls back to the idle state
                    val state = CameraFragment.UiState.IDLE
                    fragment._binding!!
                    when (state) {
                        CameraFragment.UiState.IDLE,
                        CameraFragment.UiState.RECORDING,
                        CameraFragment.UiState.FINALIZED -> {}
                        else -> {
                            state.toString()
                            Logger.onUnknownState()
                        }
                    }
                }
            }
            else -> {
                // Starts the mini app in the host activity and reports the start result
                val miniApp = obj1 as MiniApp
                val hostContainer = obj2 as HostContainer
                try {
                    // Only FileNotFoundException and JsonParseException thrown anywhere in this
                    // block are caught; any other exception leaves run.
                    val app = miniApp.start3(hostContainer)
                    val info = miniApp.appInfo
                    app.pageLoader.start2(false)
                    GsonProvider.gson.toJson(info)
                    GarsarexListeners.dispatchToListeners(OnStartAction())
                    val activity = hostContainer.hostActivity
                    BiLogReporter.reportOpenMini(activity, miniApp)
                    if (hostContainer.hostActivity is MaBaseActivity) {
                        val maActivity = hostContainer.hostActivity as MaBaseActivity
                        // The callback key is the app id plus "_start", for example id "abc" gives
                        // "abc_start".
                        val key = "${info.id}_start"
                        val callbackInfo = CallbackInfo(CallbackCodeEnum.SUCCESS.value, "garsarex app start success")
                        if (InstanceHolder.currentInstance.settings.useMultiProcess) {
                            // In multi-process mode the result goes through the activity's message
                            // sender; if that sender is null, nothing is sent.
                            maActivity.messageSender?.notifyCallBackResult(key, callbackInfo, true)
                            return
                        }
                        InstanceHolder.currentInstance.resolveCallback(key, callbackInfo, true)
                        return
                    }
                    // A host that is not a MaBaseActivity only logs the result and then resolves
                    // it through the current instance.
                    val tag = "${info.id}_start"
                    val callbackInfo = CallbackInfo(CallbackCodeEnum.SUCCESS.value, "garsarex app start success")
                    Log.i(tag, callbackInfo.toString())
                    InstanceHolder.currentInstance.resolveCallback(tag, callbackInfo, true)
                } catch (e: FileNotFoundException) {
                    Log.e("MaApp", "startInGui end FileNotFoundException")
                    val activity = hostContainer.hostActivity
                    // Both exception kinds map to APP_FILE_ERROR. If the host is not a
                    // MaBaseActivity, the failure is only logged and no callback is resolved.
                    if (activity is MaBaseActivity) {
                        activity.failToRetry(CallbackCodeEnum.APP_FILE_ERROR.value)
                    }
                } catch (e: JsonParseException) {
                    Log.e("MaApp", "startInGui end JsonParseException")
                    val activity = hostContainer.hostActivity
                    if (activity is MaBaseActivity) {
                        activity.failToRetry(CallbackCodeEnum.APP_FILE_ERROR.value)
                    }
                }
            }
        }
    }
}
