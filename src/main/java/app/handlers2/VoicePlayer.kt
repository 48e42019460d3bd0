/*
 * Plays voice audio for mini app playVoice and stopVoice commands through a single reused
 * MediaPlayer. handleCommand first stores the host activity that playUri and requestAudioFocus2
 * use, then picks a source. http sources are prepared asynchronously, with status set to preparing
 * and the callback and timer handed to listener classes. Other paths are resolved through the
 * engine's data store and played at once, with an optional timer. The public status field is
 * shared with those listeners and stopPlayback, and while it is preparing, new plays are refused
 * and a stop only changes the status.
 */
package app.handlers2

import android.app.Activity
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import app.devtools.session.MiniAppEngine
import app.host.HostContainer
import app.host.JsCallback
import app.ui.handlers.SessionCallbackHandler
import com.huawei.astp.garsarex.record.PlayerStatus
import java.io.IOException
import java.util.Timer
import org.json.JSONObject

class VoicePlayer(private val engine: MiniAppEngine) {
    private val tag = VoicePlayer::class.java.name
    /**
     * Every play path calls reset first, so the one player can be reused whatever state it was
     * left in.
     */
    private val mediaPlayer = MediaPlayer()
    @JvmField
    var status = PlayerStatus.STATUS_READY
    /**
     * Set at the start of each handleCommand; calling playUri or requestAudioFocus2 before any
     * command throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    companion object {
        /**
         * A null callback is silently skipped.
         */
        fun successCallback(msg: String, callback: JsCallback?) {
            if (callback != null) {
                SessionCallbackHandler.sendSuccess("errMsg", callback, msg)
            }
        }

        fun failCallback(msg: String, callback: JsCallback?) {
            val jo = app.json.JsonBuilder.of("errMsg", msg)
            callback?.fail(jo)
        }
    }

    /**
     * prepare blocks until the source is ready, and a null uri throws NullPointerException at the
     * !!.
     */
    fun playUri(uri: Uri?) {
        mediaPlayer.reset()
        mediaPlayer.setAudioStreamType(3)
        mediaPlayer.setDataSource(activity, uri!!)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    fun handleCommand(garsarexGui: HostContainer, cmd: String, raw: String, callback: JsCallback?) {
        activity = garsarexGui.hostActivity
        // Malformed raw text throws JSONException out of this method before any command runs.
        val json = JSONObject(raw)
        // Any command other than playVoice or stopVoice fails with an empty errMsg.
        when (cmd) {
            "playVoice" -> {
                if (status == PlayerStatus.STATUS_PREPARING) {
                    callback?.fail(app.json.JsonBuilder.of("errMsg", "playVoice failed, mediaPlayer is not idle"))
                    return
                }
                var filePath = ""
                val timeOut: Long
                val isTimeOut: Boolean
                // filePath wins when both keys are present and enables the timeout; duration is in
                // seconds, with a default of 60.
                if (json.has("filePath")) {
                    isTimeOut = true
                    timeOut = json.optLong("duration", 60)
                    filePath = json.getString("filePath")
                } else if (json.has("url")) {
                    isTimeOut = false
                    timeOut = 0L
                    filePath = json.getString("url")
                } else {
                    isTimeOut = false
                    timeOut = 0L
                    // Neither source is given, so the command fails here.
                    failCallback("playVoice: fail", callback)
                    return
                }
                if (filePath.isEmpty()) {
                    failCallback("playVoice: fail", callback)
                    return
                }
                // The prefix check also matches https, and everything else is treated as a local
                // path.
                if (filePath.startsWith("http")) {
                    val webUri = Uri.parse(filePath)
                    try {
                        requestAudioFocus2()
                        // The timer is made before setDataSource so a failed source can cancel it
                        // before the fail callback.
                        val timer = Timer()
                        try {
                            mediaPlayer.reset()
                            mediaPlayer.setAudioStreamType(3)
                            mediaPlayer.setDataSource(activity, webUri)
                        } catch (e: IOException) {
                            Log.e(this.tag, "IOException")
                            timer.cancel()
                            failCallback("playVoice: fail", callback)
                            return
                        }
                        try {
                            mediaPlayer.setOnPreparedListener(
                                VoicePreparedListener(
                                    this,
                                    callback,
                                    mediaPlayer,
                                    isTimeOut,
                                    timer,
                                    timeOut
                                )
                            )
                            // prepareAsync returns at once, and this branch sends no success
                            // itself; the callback and timer go to the prepared and completion
                            // listeners.
                            mediaPlayer.prepareAsync()
                            status = PlayerStatus.STATUS_PREPARING
                            mediaPlayer.setOnCompletionListener(VoicePreparingCompletionListener(this, callback, timer))
                            return
                        } catch (e: IOException) {
                            Log.e(this.tag, "IOException")
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(this.tag, "IllegalArgumentException")
                    }
                } else {
                    // A local path is turned into a file location by the app data store before
                    // parsing.
                    val fileUri = Uri.parse(engine.appDataStore.resolvePath(filePath, ""))

                    try {
                        requestAudioFocus2()
                        playUri(fileUri)
                        // Success is reported only after playUri has started playback, so a
                        // failure in it skips this line.
                        successCallback("playVoice: ok", callback)
                        val timer = Timer()
                        if (isTimeOut) {
                            // The delay is in milliseconds, so a duration of 60 schedules
                            // RetryTask after 60000 ms; without a timeout the timer is still
                            // handed to the completion listener.
                            timer.schedule(RetryTask(this, callback), timeOut * 1000L)
                        }

                        mediaPlayer.setOnCompletionListener(VoiceStopCompletionListener(this, callback, timer))
                        return
                    } catch (e: IOException) {
                        Log.e(this.tag, "IOException")
                    } catch (e: IllegalArgumentException) {
                        Log.e(this.tag, "IllegalArgumentException")
                    }
                }

                // Reached only when an exception was caught in either branch, since both success
                // paths return earlier.
                failCallback("playVoice: fail", callback)
            }

            "stopVoice" -> stopPlayback(callback)
            else -> failCallback("", callback)
        }
    }

    fun stopPlayback(callback: JsCallback?) {
        // During async preparation the player is not touched; only status changes, and the stop is
        // reported as ok.
        if (status == PlayerStatus.STATUS_PREPARING) {
            status = PlayerStatus.STATUS_STOP
            successCallback("stopVoice: ok", callback)
        } else {
            try {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    successCallback("stopVoice: ok", callback)
                } else {
                    // Stopping while nothing plays is reported as a failure.
                    failCallback("stopVoice: fail", callback)
                }
            } catch (e: IllegalStateException) {
                Log.e(this.tag, "IllegalStateException")
                failCallback("stopVoice: fail", callback)
            }
        }
    }

    fun requestAudioFocus2() {
        // The service is looked up by its name string; each call registers a new
        // AudioFocusListener, and the focus result is ignored.
        val am = activity.getSystemService("audio") as AudioManager
        am.requestAudioFocus(AudioFocusListener(), 3, 2)
    }
}
