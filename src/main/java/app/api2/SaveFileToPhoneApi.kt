/*
 * Writes base64-decoded content to a new file in the public downloads area and reports the stored
 * location back to the caller. handle picks the file name, rejects names containing '..', and asks
 * MiniAppManager to check the storage-write scope. The save itself happens in SaveFileCallback
 * once that check answers. On Q and later the file is inserted through MediaStore, trying numbered
 * folder variants; on older versions it is written straight to the filesystem, numbering both
 * folder and file name. A result field of "true" decides whether success or fail is called.
 */
package app.api2

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.json.JsonBuilder
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date

/**
 * Saves base64 file content to the Download/Garsarex directory.
 */
@ApiPermissions("saveFileToPhone")
object SaveFileToPhoneApi : JsApiHandler {

    /**
     * Shared across calls. The Q and later branch overwrites it with "Download/Garsarex(i)" and
     * sets it back to "Download/Garsarex" at the start of each call.
     */
    var saveDirectory = "Download/Garsarex"
    /**
     * Holds the most recent handle callback. failResult only builds the result, and the caller
     * reports it through its own callback.
     */
    var pendingCallback: JsCallback? = null

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // The callback is stored before validation, so a rejected name is reported through this
        // same callback.
        pendingCallback = callback
        val base64Content = params.optString("content")
        val fileStorePath = run {
            var name = params.optString("fileName", "")
            // A missing or empty fileName falls back to the current epoch time in milliseconds as
            // a string, with no extension.
            if (TextUtils.isEmpty(name)) name = Date().time.toString()
            name
        }

        // Both the raw name and its URI-decoded form are checked, so an encoded form such as
        // %2E%2E is also rejected. The failure carries no payload.
        if (fileStorePath.contains("..") || fileStorePath.contains("../") ||
            Uri.decode(fileStorePath).contains("..") || Uri.decode(fileStorePath).contains("../")) {
            pendingCallback?.fail()
            return
        }

        // The save continues in SaveFileCallback, which receives the outcome of this scope check
        // through onSuccess, onFail or onCancel.
        MiniAppManager.checkScope(
            context.container.hostActivity,
            SaveFileCallback(base64Content, context, fileStorePath, callback),
            "scope.write.storage"
        )
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)

    /**
     * filePath is the readable folder plus name. path is the content URI on Q and later, or the
     * canonical filesystem path before Q. result is the string "true", not a boolean, because
     * onSuccess compares it as text.
     */
    fun successResult(filePath: String, path: String): JSONObject {
        val json = JSONObject()
        try {
            json.put("result", "true")
            json.put("filePath", filePath)
            json.put("path", path)
        } catch (e: Exception) {
            Log.e("[Api:saveFileToPhone]", e.message!!)
        }
        return json
    }

    /**
     * A result of "false" makes onSuccess route this payload to callback.fail.
     */
    fun failResult(message: String): JSONObject {
        val json = JSONObject()
        json.put("result", "false")
        json.put("message", message)
        return json
    }

    /**
     * Holds everything needed to finish one save after the scope check. Each instance reports only
     * to the callback it was built with.
     */
    class SaveFileCallback(
        private val base64Content: String,
        private val apiContext: ApiContext,
        private val fileStorePath: String,
        private val callback: JsCallback
    ) : CancellableCallback<JSONObject> {

        override fun onSuccess(data: JSONObject?) {
            // Malformed base64 throws IllegalArgumentException, which is reported as a failure.
            val bytes = try {
                Base64.decode(base64Content, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                callback.fail(failResult("Invalid content"))
                return
            }
            val hostActivity = apiContext.container.hostActivity

            val result: JSONObject
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = hostActivity.contentResolver
                var fileName = fileStorePath
                var saved: Triple<OutputStream?, String, Uri>? = null

                // Try Download/Garsarex, then Download/Garsarex(1), ... until an output stream can be opened
                var i = 0
                // Each pass inserts a Downloads row with the current folder and the requested
                // display name. If insert returns null, the loop ends with nothing saved.
                while (i <= 10000) {
                    saveDirectory = if (i > 0) "Download/Garsarex(" + i + ")" else "Download/Garsarex"
                    i++
                    val contentValues = ContentValues()
                    contentValues.put("relative_path", saveDirectory)
                    contentValues.put("_display_name", fileStorePath)
                    val insertedUri = contentResolver.insert(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues
                    ) ?: break
                    // The stored display name can differ from the requested one, so it is read
                    // back for the reported filePath.
                    val cursor = contentResolver.query(insertedUri, null, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val nameIdx = cursor.getColumnIndex("_display_name")
                        fileName = cursor.getString(nameIdx)
                        cursor.close()
                        Log.d("SaveFileToPhone", fileName)
                    }
                    val outputStream: OutputStream?
                    try {
                        outputStream = contentResolver.openOutputStream(insertedUri)
                    } catch (e: FileNotFoundException) {
                        Log.e("[Api:saveFileToPhone]", e.toString())
                        // A row whose stream cannot be opened is removed before the next folder is
                        // tried, so failed attempts leave no empty entries.
                        contentResolver.delete(insertedUri, null, null)
                        continue
                    }
                    saved = Triple(outputStream, fileName, insertedUri)
                    break
                }

                val outputStream = saved?.first
                // openOutputStream may return null. In that case the row is deleted and the result
                // is the create failure.
                result = if (saved != null && outputStream != null) {
                    try {
                        outputStream.use {
                            it.write(bytes, 0, bytes.size)
                            it.flush()
                        }
                        // saveDirectory still holds the folder of the successful attempt,
                        // including its numeric suffix when earlier folders failed.
                        successResult("$saveDirectory/${saved.second}", saved.third.toString())
                    } catch (e: Exception) {
                        Log.e("[Api:saveFileToPhone]", e.toString())
                        failResult("Write file fail")
                    }
                } else {
                    saved?.let { contentResolver.delete(it.third, null, null) }
                    failResult("Create file fail")
                }
            } else {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).path
                var saveDir: String? = "$downloadsDir/Garsarex"
                var j = 0
                // Tries Downloads/Garsarex, then Garsarex(1), Garsarex(2)... It stops at the first path
                // that is missing, which is then created, or that already is a directory. A plain
                // file with that name forces the next suffix. After 10001 tries saveDir is null
                // and the save fails.
                do {
                    if (j > 10000) {
                        saveDir = null
                        break
                    }
                    if (j > 0) saveDir = "$downloadsDir/Garsarex($j)"
                    j++
                    val parentDir = File(saveDir!!)
                    if (!parentDir.exists()) {
                        parentDir.mkdir()
                        break
                    }
                } while (!parentDir.isDirectory)

                var targetFile: String? = null
                if (!TextUtils.isEmpty(saveDir)) {
                    targetFile = (saveDir!! + "/" + fileStorePath)
                    // The same scheme applies to the file. k=0 uses the plain name, and later
                    // tries insert the counter before the first dot: "a.tar.gz" becomes
                    // "a(1).tar.gz", and "notes" becomes "notes(1)". After 10001 taken names,
                    // targetFile becomes null.
                    var k = 0
                    do {
                        if (k > 10000) {
                            targetFile = null
                            break
                        }
                        if (k > 0) {
                            val dotIdx = fileStorePath.indexOf('.')
                            if (dotIdx > -1) {
                                val baseName = fileStorePath.substring(0, dotIdx)
                                val ext = fileStorePath.substring(dotIdx)
                                targetFile = StringBuilder().append(saveDir).append("/")
                                        .append(baseName).append("(").append(k).append(")").append(ext).toString()
                            } else {
                                targetFile = "$saveDir/$fileStorePath($k)"
                            }
                        }
                        k++
                    } while (File(targetFile!!).exists())

                    if (!TextUtils.isEmpty(targetFile)) {
                        val outFile = File(targetFile!!)
                        result = try {
                            val fos = FileOutputStream(outFile)
                            fos.use {
                                fos.write(bytes, 0, bytes.size)
                                fos.flush()
                            }
                            // The reported filePath uses the folder string built above. path comes
                            // from canonicalPath, which resolves relative parts and links.
                            val displayPath = (saveDir!! + "/" + outFile.name)
                            val canonicalPath = outFile.canonicalPath
                            successResult(displayPath, canonicalPath)
                        } catch (e: Exception) {
                            Log.e("[Api:saveFileToPhone]", e.toString())
                            failResult("$fileStorePath create failed")
                        }
                    } else {
                        result = failResult("$fileStorePath create failed")
                    }
                } else {
                    result = failResult("$fileStorePath create failed")
                }
            }

            // Both platform branches end here, and the text of result picks the callback.
            if (TextUtils.equals(result.optString("result"), "true")) {
                callback.success(result)
            } else {
                callback.fail(result)
            }
        }

        /**
         * Runs when the storage scope is not granted. It reports a fixed errMsg and does not
         * attempt the save.
         */
        override fun onFail(data: JSONObject?) {
            val noAuth = JsonBuilder.of("errMsg", "storage permission auth failed.")
            callback.fail(noAuth)
        }

        override fun onCancel(data: JSONObject?) {
            // User cancellation is reported through CallbackUtils with its own message, kept
            // separate from the denied case.
            CallbackUtils.failWithMessage(SaveFileToPhoneApi, callback, "unauthorized, user cancel authorize")
        }
    }
}
