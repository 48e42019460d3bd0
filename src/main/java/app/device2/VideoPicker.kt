/*
 * Prepares one video, recorded or picked from a chooser, as a file in a temp directory and
 * describes it as JSON. chooseVideo and recordVideo set tempFilePath and pendingCallback.
 * recordVideo also points filePath at the new capture file, while addVideoFromUri points it at the
 * copy of a picked video. getVideoInfo reads whatever filePath names at that moment, so it must
 * run after one of those two and only describes the latest video. Failures go through
 * pendingCallback.fail.
 */
package app.device2

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import app.chooseVideo.ChooseVideoApi
import app.chooseVideo.UriResultCallback
import app.disk.AppDiskStore
import app.file.ManagedFile
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONObject
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 视频选择/录像工具：启动相册或录像，把所得视频存为临时文件，并读取其信息。
 */
object VideoPicker {
    /**
     * The single current video file; getVideoInfo throws if neither addVideoFromUri nor
     * recordVideo has set it yet.
     */
    private lateinit var filePath: ManagedFile
    private var videoCaptureUri: Uri? = null
    private lateinit var tempFilePath: ManagedFile
    var pendingCallback: UriResultCallback? = null

    fun getVideoInfo(uri: Uri?,activity: BaseActivity): JSONObject {
        val file = filePath.toFile()
        // A missing file fails the callback and returns an empty object, as does any error below.
        if (!file.exists()) {
            pendingCallback?.fail("the file is not exist")
            return JSONObject()
        }
        val tempFilePath = "mafile://" + filePath.toString().split("/").last()
        val fileSize = file.length()
        // The byte count is formatted without grouping and, unlike the image size, without a "B"
        // suffix.
        val size = DecimalFormat("#").format(fileSize)
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(filePath.path)
            val df = DecimalFormat("0.##")
            df.roundingMode = RoundingMode.HALF_UP //设置舍入模式
            // Duration metadata is in milliseconds, and a missing value counts as 0; e.g. "12345"
            // gives 12.345 seconds, which the HALF_UP format then rounds to 12.35.
            val duration = (media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toFloat() ?: 0f) / 1000
            // Missing width or height metadata yields 0 rather than an error.
            val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            val roundedDuration = df.format(duration).toFloat() // 最多保留两位小数
            // The given uri is reported when present; otherwise the canonical path of the temp
            // file is reported.
            val tempFileVirtualPath =uri?: file.canonicalPath
            return JSONObject().put("tempFilePath", tempFilePath).put("tempFileVirtualPath", tempFileVirtualPath).put("duration",roundedDuration).put("size", size).put("width", width).put("height", height)
        } catch (e: Exception) {
            Log.e("ChooseVideoUtil", "exception occurred when getVideoInfo. exception:${e.javaClass.simpleName}")
            pendingCallback?.fail("fail to get video info")
        } finally {
            // The retriever is released on every path, including the successful return above.
            media.release()
        }
        return JSONObject()
    }

    fun chooseVideo(activity: Activity) {
        val callback = ChooseVideoApi.CameraVideoCallback
        tempFilePath = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.engine?.appDataStore?.tempDir
            ?: AppDiskStore.getTempDir()
        pendingCallback = callback
        // Only one video is requested, since no multi-select extra is set; a non-BaseActivity
        // fails the callback right away.
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.type = "video/*"

        if (activity is BaseActivity) {
            activity.chooseAlbumVideo.launch(Intent.createChooser(chooseFile, "Select Video"))
        }else{
            Log.e("ChooseVideoUtil","activity is not a BaseActivity")
            pendingCallback?.fail("activity is not a BaseActivity")
        }
    }

    fun addVideoFromUri(
        activity: BaseActivity,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Boolean {
        // The DATA column holds the picked video's path; a null cursor, an empty result or a null
        // path (through !!) all end in false.
        val cursor: Cursor =
            activity.contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), selection, selectionArgs, null)
                ?: return false
        try {
            if(cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                val selectedVideoPath = cursor.getString(columnIndex)!!
                val shortPath = selectedVideoPath.substring(
                    selectedVideoPath.lastIndexOf("/") + 1)
                val originFile = File(selectedVideoPath).canonicalFile
                // Videos under the app's own data directory are refused, using the same
                // canonical-path test as ImagePicker.
                if (isInsideAppData(activity, originFile)) {
                    return false
                }
                
                // filePath now points at "tmp_" plus the source name, replacing any earlier copy,
                // so the next getVideoInfo describes this video.
                filePath = tempFilePath.resolve("tmp_$shortPath")
                val managedFile = filePath.toFile()
                if (managedFile.exists()) {
                    managedFile.delete()
                }
                originFile.copyTo(managedFile, true)
            } else {
                return false
            }
        } catch (e: Exception) {
            Log.e("ChooseVideoUtil", "exception occurred when addPathToFilePath. exception:${e.javaClass.simpleName}")
            return false
        } finally {
            // The cursor is closed on every exit, and true is returned only after a completed
            // copy.
            cursor.close()
        }
        return true
    }

    private fun isInsideAppData(activity: Activity, file: File): Boolean {
        val dataDir = File(activity.applicationInfo.dataDir).canonicalFile.path
        val target = file.canonicalFile.path
        return target == dataDir || target.startsWith(dataDir + File.separator)
    }

    fun recordVideo(activity: Activity) {
        val callback = ChooseVideoApi.RecordVideoCallback
        tempFilePath = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.engine?.appDataStore?.tempDir
            ?: AppDiskStore.getTempDir()
        pendingCallback = callback
        // filePath is set to the new capture file before the intent is sent, so a later
        // getVideoInfo reads the recording; a name clash within the same second deletes and
        // recreates the file empty.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val imageFileName = "tmp_${timeStamp}.mp4"
        filePath = tempFilePath.resolve(imageFileName)
        val videoFile = filePath.toFile()

        try {
            if (videoFile.exists()) {
                videoFile.delete()
            }
            videoFile.createNewFile()
        }catch (e: Exception) {
            Log.e("ChooseVideoUtil", "exception occurred when start video. exception:${e.javaClass.simpleName}")
            pendingCallback?.fail(activity.getString(R.string.takeVideoError))
            return
        }

        // From Android N on, the recorder gets a FileProvider content URI; older versions get a
        // plain file URI.
        videoCaptureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity.applicationContext,
                "${activity.packageName}.garsarex.fileprovider",
                videoFile)
        } else {
            Uri.fromFile(videoFile)
        }
        val cameraIntent =  Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, videoCaptureUri)
            // An EXTRA_VIDEO_QUALITY of 0 asks the recorder for low quality.
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY,0)
        }
        if (activity is BaseActivity) {
            activity.takeVideo.launch(cameraIntent)
        }else{
            // Without a BaseActivity no recording starts and the callback fails, while the empty
            // file created above stays in place.
            Log.e("ChooseVideoUtil","activity is not a BaseActivity")
            pendingCallback?.fail("activity is not a BaseActivity")
        }
    }
}
