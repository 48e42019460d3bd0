package com.huawei.kbz.chat.chat_room

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import app.report.TimeUtils
import app.assets.ResourceUtil
import logging.Logger
import java.util.concurrent.TimeUnit

class RecordEventConsumer(
    private val fragment: CameraFragment
) : Consumer<VideoRecordEvent> {

    /** Accepts and decides what action should be taken after the various recording states */
    override fun accept(event: VideoRecordEvent) {

        /* Keeps every event other than a status update as the recording state */
        if (event !is VideoRecordEvent.Status) {
            // Status events arrive repeatedly while recording, so they never replace the stored
            // state that RecordButtonListener checks for Finalize.
            fragment.recordingState = event
        }
        "event.getName(): ".plus(ResourceUtil.eventToCode(event))
        Logger.log()

        /* Checks the record event for specific action to be taken */
        when {
            // Only Start and Finalize update the controls. Pause and Resume fall through, and any
            // other non-status event returns before the duration is shown.
            !(event is VideoRecordEvent.Status) -> {
                when (event) {
                    is VideoRecordEvent.Start -> {
                        fragment.updateControlsForState(
                            CameraFragment.UiState.RECORDING, ResourceUtil.eventToCode(event))
                    }
                    is VideoRecordEvent.Finalize -> {
                        fragment.updateControlsForState(
                            CameraFragment.UiState.FINALIZED, ResourceUtil.eventToCode(event))
                    }
                    is VideoRecordEvent.Pause -> {}
                    is VideoRecordEvent.Resume -> {}
                    else -> {
                        Logger.log()
                        return
                    }
                }
            }
        }

        if (event is VideoRecordEvent.Finalize) {
            val outputUri = event.outputResults.outputUri
            StringBuilder()
                .append("File saved to: ")
                .append(outputUri)
        }
        Logger.log()

        /* Shows the recorded duration of the video */
        event.recordingStats.run {
            // Whole seconds are kept, truncating the rest: 2,700,000,000 ns gives 2 s, passed on
            // as 2000 ms for the mm:ss format.
            val seconds = TimeUnit.NANOSECONDS.toSeconds(this.recordedDurationNanos)
            Logger.log()
            val stringId = TimeUtils.formatDate(seconds * 1000, "mm:ss")
            // Skipped if the camera view is gone when an event arrives.
            fragment._binding?.tvRecordTime?.text = stringId
        }

        /* Checks whether the event is a finalize event as opposed to a progress event */
        when {
            // launchWhenStarted holds the navigation until the fragment is STARTED, so a Finalize
            // received in the background opens the preview on return.
            event is VideoRecordEvent.Finalize -> {

                /* Start another coroutine here to display video preview */
                fragment.lifecycleScope.launchWhenStarted(ShowVideoSuspendLambda(fragment))
            }
        }
    }
}
