package app.recorder

import android.media.MediaRecorder

/**
 * Stops the recording, with the usual stop event, once it reaches the duration the mini-app asked
 * for (MediaRecorder's max duration).
 */
class RecordInfoListener(private val manager: AudioRecorderManager) : MediaRecorder.OnInfoListener {
    override fun onInfo(recorder: MediaRecorder, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            manager.stopRecording()
        }
    }
}
