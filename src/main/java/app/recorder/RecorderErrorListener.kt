/*
 * On any recorder error, sends a prefix-only error event and releases the manager's recorder.
 */
package app.recorder

import android.media.MediaRecorder

class RecorderErrorListener(private val manager: AudioRecorderManager) : MediaRecorder.OnErrorListener {
    override fun onError(recorder: MediaRecorder, what: Int, extra: Int) {
        manager.showError("")
        manager.recorder!!.release()
    }
}
