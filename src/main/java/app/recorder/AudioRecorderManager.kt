/*
 * Records microphone audio to an AAC (ADTS) file in the app's temp directory and reports start,
 * resume, stop and error events to the engine through the activity found in ActivityRegistry.
 * startRecording builds a timestamped base path, configures and starts a MediaRecorder, and moves
 * status between the RecordState values. On API N and later a paused session is resumed in place.
 * Below N each start writes a new numbered segment, and stopRecording joins the segments into the
 * base .aac file and deletes them. notifyRecordStop then reads that file's duration and size for
 * the stop event.
 */
package app.recorder

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import app.devtools.session.MiniAppEngine
import app.disk.AppDiskStore
import app.event.EventHandler
import app.event.EventName
import app.event.PayloadUtil
import app.handlers2.ActivityRegistry
import app.host.HostContainer
import com.huawei.astp.garsarex.record.RecordState
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The engine argument is not stored; garsarexGui and activity are lateinit and must be assigned
 * before any method that reads them runs, or UninitializedPropertyAccessException is thrown.
 */
class AudioRecorderManager(engine: MiniAppEngine) {

    val tag: String = AudioRecorderManager::class.java.name

    /**
     * Created lazily in startRecording and set back to null after a stop or a failed start, so
     * each new session builds a fresh MediaRecorder.
     */
    var recorder: MediaRecorder? = null
    lateinit var garsarexGui: HostContainer
    lateinit var activity: Activity
    /**
     * Base path without extension, the temp directory plus "tmp_" and a yyyyMMddHHmmss timestamp;
     * it is kept while paused so the segments of one session share it.
     */
    lateinit var destFileName: String
    /**
     * Id of the routed input device first seen by RoutingChangeListener; empty means none has been
     * recorded yet.
     */
    var lastDeviceId: String = ""

    // 录音状态
    var status: RecordState = RecordState.STATUS_READY

    /**
     * Holds the same nine rates that key bitRateTable.
     */
    val sampleRates: Set<Int> = setOf(8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000)

    // 各采样率对应的码率范围
    val bitRateTable: Map<Int, Pair<Int, Int>> = mapOf(
        8000 to Pair(16000, 48000),
        11025 to Pair(16000, 48000),
        12000 to Pair(24000, 64000),
        16000 to Pair(24000, 96000),
        22050 to Pair(32000, 128000),
        24000 to Pair(32000, 128000),
        32000 to Pair(48000, 192000),
        44100 to Pair(64000, 320000),
        48000 to Pair(64000, 320000)
    )

    /** 保存每段录音对应的路径  */
    val segmentPaths: ArrayList<String> =
        ArrayList<String>()

    /**
     * 开始录音
     */
    fun startRecording(params: JSONObject) {
        // An existing recorder is reused, for example after a pause.
        if (recorder == null) {
            recorder = MediaRecorder()
        }

        // api参数
        val duration = params.optInt("duration", 60000)
        // Defaults are 60000 ms maximum duration, 8000 Hz, 2 channels and 48000 bps, passed to
        // configureRecorder unchanged.
        val sampleRate = params.optInt("sampleRate", 8000)
        val numberOfChannels = params.optInt("numberOfChannels", 2)
        val encodeBitRate = params.optInt("encodeBitRate", 48000)

        // On API N and later a paused session resumes the same recorder. Below N the call falls
        // through, keeps destFileName and records a further segment.
        if (status == RecordState.STATUS_PAUSE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resumeRecording()
            return
        }

        if (status != RecordState.STATUS_PAUSE) {
            val activityEntry = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
            val fileDir = (activityEntry?.engine?.appDataStore?.tempDir
                ?: AppDiskStore.getTempDir())
            // The name has second precision, so two fresh starts within the same second produce
            // the same path.
            destFileName = fileDir.toString() + File.separator + "tmp_" +
                    SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        }
        val tempFilePath: String
        // Below N the path is the base plus the segment index, e.g. base0.aac then base1.aac, and
        // it is queued for joining. On N and later the whole session writes base.aac.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            tempFilePath = destFileName + segmentPaths.size + ".aac"
            segmentPaths.add(tempFilePath)
        } else {
            tempFilePath = destFileName + ".aac"
        }

        // prepare must follow configuration and precede start. On any failure the recorder is
        // released and cleared so the next call builds a new one, and an ON_RECORD_ERROR event is
        // sent.
        try {
            configureRecorder(tempFilePath, duration, numberOfChannels, sampleRate, encodeBitRate)
            recorder!!.prepare()
            recorder!!.start()
            status = RecordState.STATUS_START
            //事件通知
            ActivityRegistry.findActivity(activity.javaClass.name)?.dispatchToEngine(activity, RecordStartEvent())
        } catch (e: Exception) {
            Log.e(tag, "startRecord failed: " + e.javaClass.simpleName)
            status = RecordState.STATUS_READY
            recorder!!.release()
            recorder = null
            showError("startRecord failed: " + e.javaClass.simpleName)
        }
    }

    /**
     * 恢复录音
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun resumeRecording() {
        // Any state other than pause is reported as an error event instead of being resumed.
        if (status != RecordState.STATUS_PAUSE) {
            showError("recorder is not paused, can’t resume")
            return
        }
        try {        // 恢复录音
            // If recorder is null, status still becomes START and the resume event is still sent.
            if (recorder != null) {
                recorder!!.resume()
            }
            status = RecordState.STATUS_START

            ActivityRegistry.findActivity(activity.javaClass.name)?.dispatchToEngine(activity, RecordResumeEvent())
        } catch (e: Exception) {
            Log.e(tag, "resumeRecord failed: " + e.javaClass.simpleName)
            showError("resumeRecord failed: " + e.javaClass.simpleName)
        }
    }

    /**
     * 停止录音
     */
    fun stopRecording() {
        // stop throws RuntimeException when no valid audio was captured. That is only logged, so
        // release and the status change still happen.
        if (recorder != null) {
            try {
                recorder!!.stop()
            } catch (e: RuntimeException) {
                Log.e(tag, "stopRecord failed: " + e.javaClass.simpleName)
            }
        }
        if (recorder != null) {
            recorder!!.release()
        }
        recorder = null
        status = RecordState.STATUS_STOP
        // Below N every segment is appended in order into base.aac. An ADTS stream is a sequence
        // of self-framed frames, so appending the bytes gives one continuous file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            var fos: FileOutputStream? = null
            val desFile = File("$destFileName.aac")
            if (!desFile.exists()) {
                desFile.createNewFile()
            }
            // If the stream cannot be opened, fos stays null and appendFile reads the segments
            // without writing them.
            try {
                fos = FileOutputStream(desFile)
            } catch (e: Exception) {
                Log.e(tag, "contact: ")
            }
            // Each segment is appended on its own; a failure is logged and the loop goes on to the
            // next one.
            var index = 0
            val size = segmentPaths.size
            while (index < size) {
                val path = segmentPaths[index]
                val file = File(path)
                try {
                    this@AudioRecorderManager.appendFile(
                        file, index,
                        fos, desFile
                    )
                } catch (e: Exception) {
                    Log.e(tag, "contact failed")
                }
                index++
            }
            fos?.close()
        }
        // Segments are deleted after the join and the list is cleared, so the next session numbers
        // from 0 again. On N and later the list is already empty.
        if (segmentPaths.size > 0) {
            for (path in segmentPaths) {
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
            segmentPaths.clear()
        }
    }

    fun notifyRecordStop() {
        val url = "mafile://tmp_" + destFileName.substring(
            destFileName.indexOf(
                "tmp_"
            ) + 4
        ) + ".aac"
        // 录音时长
        val retr = MediaMetadataRetriever()
        val duration: Long = try {
            retr.setDataSource("$destFileName.aac")
            retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } finally {
            retr.release()
        }

        app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.dispatchToEngine(
            activity,
            RecordStopEvent(url, duration, java.io.File("$destFileName.aac").length())
        )
    }

    /**
     * Copies the segment in chunks sized by available() at open time; both index branches write
     * the same way. The log reports the target's length after the flush.
     */
    fun appendFile(file: File, index: Int, fos: FileOutputStream?, desFile: File) {
        val fss = FileInputStream(file)
        val bs = ByteArray(fss.available())
        if (index == 0) {
            while (fss.read(bs) > 0) {
                fos?.write(bs, 0, bs.size)
            }
        } else {
            // 后续分段同样整段写入
            while (fss.read(bs) > 0) {
                fos?.write(bs, 0, bs.size)
            }
        }
        fos?.flush()
        fss.close()
        Log.d(tag, "contact: 合成文件大小：" + desFile.length())
    }

    /**
     * Calls follow the order MediaRecorder requires: source, then output format, then encoder and
     * output file, before the other parameters. The listeners receive this manager, and on API P
     * and later a routing listener is added.
     */
    fun configureRecorder(
        desFile: String,
        duration: Int,
        channels: Int,
        sampleRate: Int,
        encodeBitRate: Int
    ) {
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder!!.setOutputFile(desFile)
        // When this limit in milliseconds is reached, RecordInfoListener is notified.
        recorder!!.setMaxDuration(duration)
        recorder!!.setAudioChannels(channels)
        recorder!!.setAudioSamplingRate(sampleRate)
        recorder!!.setAudioEncodingBitRate(encodeBitRate)
        recorder!!.setOnErrorListener(RecorderErrorListener(this))
        recorder!!.setOnInfoListener(RecordInfoListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            recorder!!.addOnRoutingChangedListener(RoutingChangeListener(this), null)
        }
    }

    /**
     * The event is sent only if the activity is registered; otherwise the message is dropped.
     */
    fun showError(errMsg: String) {
        app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.dispatchToEngine(
            activity,
            RecordErrorEvent(errMsg)
        )
    }

    /**
     * The start, pause and resume events carry only the base payload from PayloadUtil.
     */
    @EventName("ON_RECORD_START")
    class RecordStartEvent() : EventHandler {
        override fun buildPayload(activity: Activity): JSONObject {
            return PayloadUtil.newPayload(activity, "activity")
        }
    }

    @EventName("ON_RECORD_PAUSE")
    class RecordPauseEvent : EventHandler {
        override fun buildPayload(activity: Activity): JSONObject {
            return PayloadUtil.newPayload(activity, "activity")
        }
    }

    @EventName("ON_RECORD_RESUME")
    class RecordResumeEvent : EventHandler {
        override fun buildPayload(activity: Activity): JSONObject {
            return PayloadUtil.newPayload(activity, "activity")
        }
    }

    /**
     * Adds the file url, the duration in milliseconds and the size in bytes to the base payload.
     */
    @EventName("ON_RECORD_STOP")
    class RecordStopEvent(
        val tempFilePath: String,
        val duration: Long,
        val fileSize: Long
    ) : EventHandler {
        override fun buildPayload(activity: Activity): JSONObject {
            val map = PayloadUtil.newPayload(activity, "activity")
            map.put("tempFilePath", tempFilePath)
            map.put("duration", duration)
            map.put("fileSize", fileSize)

            return map
        }
    }

    @EventName("ON_RECORD_ERROR")
    class RecordErrorEvent(val errMsg: String) : EventHandler {
        override fun buildPayload(activity: Activity): JSONObject {
            // An empty message yields only the prefix.
            return if (!TextUtils.isEmpty(errMsg))
                        JSONObject().put("errMsg", "operateRecorder: fail, $errMsg")
                   else
                        JSONObject().put("errMsg", "operateRecorder: fail")
        }
    }
}
