/*
 * Holds the state of a camera capture screen (CameraX use cases, the active recording, its latest
 * event, camera info and control) in public fields, and passes itself to every listener it
 * creates. onViewCreated chooses a video directory, starts a single-thread executor, wires the
 * buttons, then requests the ProcessCameraProvider and hands it to a listener that runs on the
 * main thread. setupZoomAndGestures does nothing until mCameraInfo and mCameraControl are both
 * set. onDestroyView shuts the executor and clears the binding, and updateControlsForState then
 * drops late events.
 */
package com.huawei.kbz.chat.chat_room

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import chatpanel.GestureTouchListener
import chatpanel.GestureTouchListener.ScaleGestureListener
import chatpanel.GestureTouchListener.TapGestureListener
import app.chat.task.AppStartTask
import app.listeners3.FragmentClickListener
import app.bank.callback.ActivityClickListener
import logging.Logger
import disk.UriPermissionChecker
import com.huawei.kbz.chat.databinding.FragmentCameraBinding
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : Fragment() {

    var _binding: FragmentCameraBinding? = null
    /**
     * The `!!` throws NullPointerException outside the onCreateView to onDestroyView window, so
     * code that may run later reads _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * requireContext runs only on first access, which therefore must happen while attached; the
     * executor is cached afterwards.
     */
    val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    var videoDirectory: File? = null

    /** 视频录像 UseCase */
    var videoCapture: VideoCapture<Recorder>? = null

    /** 当前视频录像会话对象 */
    var recording: Recording? = null

    /** 录制会话期间最近一次的状态更新 */
    var recordingState: VideoRecordEvent? = null
    var imageCapture: ImageCapture? = null

    var cameraExecutor: ExecutorService? = null

    var outputFile: File? = null

    var retryCount = 0
    var mCameraInfo: CameraInfo? = null
    var mCameraControl: CameraControl? = null
    var isBackCamera = true
    /**
     * Built with the fragment itself at construction, before any view exists.
     */
    val stateListener = RecordEventConsumer(this)

    companion object {
        // getInstance returns a future; the listener runs on the main executor once it completes,
        // or at once if it already has, so the fragment must still be attached here.
        fun bindCameraProvider(fragment: CameraFragment) {
            ProcessCameraProvider.getInstance(fragment.requireContext()).let {
                it.addListener(
                    AppStartTask(1, it, fragment), ContextCompat.getMainExecutor(
                        fragment.requireContext()
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentCameraBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(
        v: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(v, savedInstanceState)

        val applicationContext = requireContext().applicationContext
        val file = UriPermissionChecker.getStorageDirectory("/mobilewallet/video/")
        // mkdirs returns false when the directory already exists, so the next line checks exists()
        // rather than this result.
        file.mkdirs()
        // 目录创建失败时回退到应用私有目录
        videoDirectory = if (file.exists()) file else applicationContext.filesDir
        // A new executor is made for each view and shut down in onDestroyView, so the two stay
        // paired.
        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.ivConvert.setOnClickListener(FragmentClickListener(this, 1))
        binding.ivDelete.setOnClickListener(ActivityClickListener(this, 7))
        binding.cpRecord.setOnLongClickListener(RecordButtonListener(this))
        // The coroutine is tied to the view lifecycle; the call inside only registers a listener
        // and returns.
        viewLifecycleOwner.lifecycleScope.launch {
            bindCameraProvider(this@CameraFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets queued tasks finish but rejects new ones.
        cameraExecutor?.shutdown()
        cameraExecutor = null
        _binding = null
    }


    /**
     * 根据变焦状态为预览视图设置手势监听
     */
    fun setupZoomAndGestures() {
        val cameraInfo = mCameraInfo ?: return
        // The control is only required to exist here, not used.
        mCameraControl ?: return
        val zoomState = cameraInfo.zoomState
        val context = requireContext()
        val touchListener = GestureTouchListener()
        val scaleListener = ScaleGestureListener(touchListener)
        val tapListener = TapGestureListener(touchListener)
        touchListener.gestureDetector = GestureDetector(context, tapListener)
        touchListener.scaleGestureDetector = ScaleGestureDetector(context, scaleListener)
        // Holds the LiveData itself, not a value read from it.
        touchListener.callback = ZoomStateHolder(zoomState, this)
        // The safe call makes this a no-op once the view is gone.
        _binding?.previewView?.setOnTouchListener(touchListener)
    }

    enum class UiState {
        IDLE, RECORDING, FINALIZED,
    }

    fun updateControlsForState(state: UiState, timer: String) {
        Logger.log()
        // A record event can arrive after onDestroyView cleared the binding; it is then ignored.
        with(_binding ?: return) {
            when (state) {
                UiState.IDLE -> {
                    ivConvert.visibility = View.VISIBLE
                    ivDelete.visibility = View.VISIBLE
                    tvRecordTime.visibility = View.GONE
                    ivRecordContainer.visibility = View.GONE
                }

                UiState.RECORDING -> {
                    // INVISIBLE keeps the views' layout space, unlike GONE, so the other controls
                    // don't move while recording.
                    ivConvert.visibility = View.INVISIBLE
                    ivDelete.visibility = View.INVISIBLE
                    tvRecordTime.visibility = View.VISIBLE
                    ivRecordContainer.visibility = View.VISIBLE
                }

                // Changes no visibility, so the views keep what the previous state set.
                UiState.FINALIZED -> {
                }
            }
        }
    }

    class ZoomStateHolder(val zoomState: LiveData<ZoomState>, val fragment: CameraFragment)
}
