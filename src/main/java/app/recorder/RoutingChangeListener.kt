/*
 * Treats a change of routed input device as an interruption. The first device id is remembered,
 * and a later, different id stops recording and sends an error event.
 */
package app.recorder

import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.text.TextUtils

class RoutingChangeListener(private val manager: AudioRecorderManager) : AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(audioRouting: AudioRouting) {
        // A null device turns into the string "null", which is then stored as an id.
        val audioDeviceInfo: AudioDeviceInfo? = audioRouting.getRoutedDevice()
        if (!TextUtils.isEmpty(manager.lastDeviceId) && !TextUtils.equals(manager.lastDeviceId, audioDeviceInfo?.id.toString())) {
            // 录音中断
            manager.stopRecording()
            manager.showError("recorder has been interrupted")
        } else {
            manager.lastDeviceId = audioDeviceInfo?.id.toString()
        }
    }
}
