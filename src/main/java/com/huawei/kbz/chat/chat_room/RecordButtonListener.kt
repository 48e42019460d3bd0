package com.huawei.kbz.chat.chat_room

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.huawei.kbz.chat.widget.CircleProgressView
import logging.Logger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor

class RecordButtonListener(
    private val fragment: CameraFragment
) : CircleProgressView.LongPressListener {

    /** Stops the running recording when the long press on the video button ends */
    override fun onLongPressEnd(retryCount: Int) {
        when {
            // Releasing the button without an active recording does nothing.
            this.fragment.recording != null -> {
                // A live recording with no stored state throws, in the same way as a lateinit
                // access.
                val recordingState = this.fragment.recordingState
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property recordingState has not been initialized")
                // A recording that has already finalized is not stopped a second time; a Finalize
                // left over from an earlier file does not count.
                if (recordingState !is VideoRecordEvent.Finalize ||
                    recordingState.outputResults.outputUri.path !=
                        this.fragment.outputFile?.absolutePath) {
                    // retryCount is stored before stop(), so it is already set when the Finalize
                    // event opens the preview with it as the duration.
                    this.fragment.retryCount = retryCount
                    this.fragment.recording!!.stop()
                    // Cleared so that a repeated release is ignored.
                    this.fragment.recording = null
                }
            }
        }
    }

    /** Handles when the video button is long pressed */
    override fun onLongPressStart() {
        when {
            // A new recording starts only if none has run yet or the last one finalized; presses
            // during a recording are ignored.
            this.fragment.recordingState == null ||
            this.fragment.recordingState is VideoRecordEvent.Finalize -> {

                // Locale.US keeps the digits in the file name ASCII on any device language; names
                // change once per second.
                val timestamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US)
                    .format(System.currentTimeMillis())
                this.fragment.outputFile = File(this.fragment.videoDirectory, "$timestamp.mp4")
                this.fragment.outputFile.toString()
                Logger.log()

                /* Creates output options for the new video file */
                val outputOptions =
                    FileOutputOptions.Builder(this.fragment.outputFile!!).build()
                val recorder = this.fragment.videoCapture!!.output

                /* Records only when the audio permission is granted */
                val context = this.fragment.context
                when {
                    // Without RECORD_AUDIO, or when the fragment is detached, nothing is recorded
                    // at all, not even video without sound.
                    context != null && ContextCompat.checkSelfPermission(
                        context, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED -> {

                        var audioEnabled =
                            recorder.prepareRecording(
                                this.fragment.requireActivity(), outputOptions)

                        /* Enables audio recording */
                        audioEnabled = audioEnabled.withAudioEnabled()

                        /* Starts the recording */
                        this.fragment.recording = audioEnabled.start(
                            fragment.mainThreadExecutor,
                            this.fragment.stateListener)
                        Logger.log()
                    }
                }
            }
        }
    }
}
