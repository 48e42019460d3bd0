/*
 * Prepares images from the camera or a gallery chooser as copies in a temp directory and reports
 * them as JSON. launchCamera or chooseImages must run first: they set tempFilePath,
 * pendingCallback and, for multi-select, maxCount. addImageFromUri copies one selection and
 * appends it to the shared tempFiles list. launchCamera also appends its capture file there.
 * buildResults trims that list to maxCount, turns it into three JSON arrays and clears it. All of
 * this state lives in the singleton.
 */
package app.device2

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import app.api2.ChooseImageApi
import app.api2.FileChooseCallback
import app.disk.AppDiskStore
import app.file.ManagedFile
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片选择/拍照工具：启动相机或相册，把所选图片复制为临时文件，并构建返回结果。
 */
object ImagePicker {
    /**
     * Content URI of the file the camera is asked to write into, kept from the last launchCamera
     * call.
     */
    private var captureUri: Uri? = null
    /**
     * Directory for the copies; it is set by launchCamera and chooseImages, so addImageFromUri
     * throws if called before either of them.
     */
    private lateinit var tempFilePath: ManagedFile
    /**
     * Files gathered since the last buildResults, in the order added; buildResults relies on this
     * order when trimming and clears the list afterwards.
     */
    private val tempFiles = ArrayList<ManagedFile>()
    var pendingCallback: FileChooseCallback? = null
    /**
     * Upper bound on reported images. It starts at 9, only a multi-select chooseImages call
     * changes it, and the new value stays for later calls.
     */
    private var maxCount = 9

    fun launchCamera(activity: Activity) {
        val callback = ChooseImageApi.CameraChooseCallback
        
        // The temp directory of the engine tied to this activity class is preferred, with the
        // app-wide temp directory as fallback.
        tempFilePath = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.engine?.appDataStore?.tempDir
            ?: AppDiskStore.getTempDir()
        pendingCallback = callback
        
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        // The name carries a second-resolution timestamp, so two calls within the same second
        // share a name; the existing file is then deleted and recreated empty.
        val imageFileName = "tmp_$timeStamp.jpg"
        val storageDir = tempFilePath.resolve(imageFileName)
        val imageFile = storageDir.toFile()

        try {
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageFile.createNewFile()
        } catch (e: Exception) {
            Log.e("ChooseImageUtil", "exception occurred when start camera. exception:${e.javaClass.simpleName}")
            // When the empty file cannot be created, the callback fails and no intent is sent.
            pendingCallback?.fail(activity.getString(R.string.takePhotosError))
            return
        }

        // From Android N on, the camera is handed a FileProvider content URI; older versions get a
        // plain file URI.
        captureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity.applicationContext,
                "${activity.packageName}.garsarex.fileprovider",
                imageFile)
        } else {
            Uri.fromFile(imageFile)
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
        }
        if (activity is MaBaseActivity) {
            activity.takePicture.launch(cameraIntent)
        }
        // The file joins tempFiles once the intent is handed off; buildResults skips it if its
        // size is then 0 bytes.
        tempFiles.add(storageDir)
    }

    fun chooseImages(activity: Activity, isMultiContextChooser: Boolean, count: Int, callback: FileChooseCallback) {
        tempFilePath = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)?.engine?.appDataStore?.tempDir
            ?: AppDiskStore.getTempDir()
        pendingCallback = callback
        if (isMultiContextChooser) {
            // A single-select call leaves maxCount as it was.
            maxCount = count
        }
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.type = "image/*"
        // The chooser's multi-select flag follows isMultiContextChooser; for a non-BaseActivity
        // there is only a log entry and the callback is not invoked.
        chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiContextChooser)
        if (activity is BaseActivity) {
            activity.chooseAlbum.launch(Intent.createChooser(chooseFile, "Select Picture"))
        } else {
            Log.e("ChooseImageUtil","activity is not a BaseActivity")
        }
    }

    fun addImageFromUri(
        activity: BaseActivity,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Boolean {
        // The DATA column holds the file-system path of the picked image; a null cursor means
        // nothing was added.
        val cursor: Cursor =
            activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), selection, selectionArgs, null)
                ?: return false
        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if(cursor.moveToFirst()) {
            try {
                // Only the first row is used; the cursor is closed in finally on every path
                // through the try, and in the else branch when there is no row.
                val selectedImagePath = cursor.getString(columnIndex)
        
                val shortPath = selectedImagePath.substring(
                    selectedImagePath.lastIndexOf("/") + 1)
                val originFile = File(selectedImagePath).canonicalFile
                // Files that already lie under the app's own data directory are refused and
                // reported as not added.
                if (isInsideAppData(activity, originFile)) {
                    return false
                }
                
                // The copy is named "tmp_" plus the source file name, e.g. "/sdcard/DCIM/a.jpg"
                // becomes "tmp_a.jpg" in the temp directory, replacing any earlier copy with that
                // name.
                val tempFile = tempFilePath.resolve("tmp_$shortPath")
                val managedFile = tempFile.toFile()
                if (managedFile.exists()) {
                    managedFile.delete()
                }
                originFile.copyTo(managedFile, true)
                tempFiles.add(tempFile)
                // Only a completed copy returns true; any exception is logged and falls through to
                // false.
                return true
            } catch (e: Exception) {
                Log.e("ChooseImageUtil", e.toString())
            } finally {
                cursor.close()
            }
        } else {
            cursor.close()
        }
        return false
    }

    private fun isInsideAppData(activity: Activity, file: File): Boolean {
        val dataDir = File(activity.applicationInfo.dataDir).canonicalFile.path
        val target = file.canonicalFile.path
        // Comparing canonical paths resolves symlinks and "..", and the separator check keeps a
        // sibling such as ".../app2" from matching ".../app".
        return target == dataDir || target.startsWith(dataDir + File.separator)
    }

    fun buildResults(
        activity: BaseActivity,
        uris: ArrayList<Uri>
    ): Array<JSONArray> {
        // These locals shadow the object's fields, so the object's list is written as
        // ImagePicker.tempFiles below.
        val tempFilePath = JSONArray()
        val tempFiles = JSONArray()
        val tempFileVirtualPath = JSONArray()
        
        // 超出可选数量的部分从末尾移除
        if (ImagePicker.tempFiles.size > maxCount) {
            // Extra entries are dropped from the end of both lists: with 11 files and maxCount 9,
            // indices 10 and 9 are removed, and a uri is removed only when its index exists.
            for (i in ImagePicker.tempFiles.size - 1 downTo maxCount) {
                ImagePicker.tempFiles.removeAt(i)
                if (i < uris.size) {
                    uris.removeAt(i)
                }
            }
        }
        // With no uris, FileProvider URIs are built for the temp files; otherwise the given uris
        // are passed through as they are.
        if (uris.isEmpty()) {
            for (it in ImagePicker.tempFiles) {
                tempFileVirtualPath.put(FileProvider.getUriForFile(activity,
                    "${activity.packageName}.garsarex.fileprovider", it.toFile()))
            }
        } else {
            for (it in uris) {
                tempFileVirtualPath.put(it)
            }
        }

        for (file in ImagePicker.tempFiles) {
            val fileTemp = file.toFile()
            try {
                if (fileTemp.exists()) {
                    val path = fileTemp.path
                    compressImage(path)
                    val finalFilePath = "mafile://" + file.toString().split("/").last()
                    val fileSize = fileTemp.length()
                    // DecimalFormat("#") prints the byte count without grouping, e.g. 2048 becomes
                    // "2048B"; an empty file gives "0B" and is deleted and skipped.
                    val size = DecimalFormat("#").format(fileSize)+"B"
                    if(size == "0B") {
                        fileTemp.delete()
                        continue
                    }
                    val fileMsg = JSONObject()
                    fileMsg.put("path", finalFilePath)
                    fileMsg.put("size", size)
                    tempFiles.put(fileMsg)
                    tempFilePath.put(finalFilePath)
                }
            } catch (e: Exception) {
                // A failure on one file is logged, and that file is left out of the path and size
                // arrays.
                Log.d("ChooseImageUtil", "$e")
            }
        }
        // Clearing here lets the next round start from an empty list; the arrays come back as
        // paths, path-and-size objects, then virtual paths.
        ImagePicker.tempFiles.clear()
        return arrayOf(tempFilePath, tempFiles, tempFileVirtualPath)
    }
}
