package app.handlers2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.device2.DebugModeUtil
import app.disk.AppDiskStore
import app.file.FileUtils2
import app.file.LocalFile
import app.file.ManagedFile
import app.host.HostContainer
import app.host.JsCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.SavedFileInfo
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * One instance covers one appId; the three roots are fixed when it is built and shared by every
 * command handled afterwards.
 */
class FileManager(appId: String) {

    val tempDir: ManagedFile
    val storeDir: ManagedFile
    /**
     * Only root that writeFile, unlink, moveFile, mkdir and readdir accept; its path string is the
     * prefix that canonical paths are compared against.
     */
    val usrDir: LocalFile  // 用户目录
    /**
     * Assigned at the start of every handleFileCommand call; checkSavedPath reads it, so calling
     * that before any command has run throws UninitializedPropertyAccessException.
     */
    lateinit var garsarexGui: HostContainer

    init {
        val store = AppDiskStore
        tempDir = store.getAppTempDir(appId)
        storeDir = store.getStoreDir(appId)

        val root = store.getExternalRoot()
        // Unlike the temp and store roots, the usr root is built here under the external root as
        // "<appId>/file/usr".
        val usr = root.resolve("$appId/file/usr")
        if (!usr.exists()) usr.createFile()
        usrDir = usr
    }

    /**
     * arg must be JSON object text: the JSONObject constructor throws JSONException before any
     * callback is called. Branches report their outcome through cb, and each early return stops
     * right after a failure has been reported.
     */
    fun handleFileCommand(gui: HostContainer, command: String, arg: String, cb: JsCallback) {
        garsarexGui = gui
        val json = JSONObject(arg)

        when (command) {
            "saveFile" -> {
                // The "" default means a missing key and an empty value both fail at the empty
                // check.
                val filePath = json.optString("tempFilePath", "")
                if (filePath.isEmpty()) {
                    reportFail("saveFile:fail," + gui.getHostActivity().getString(R.string.tempFilePathEmpty), cb)
                    return
                }
                if (!FileUtils2.isSafePath(filePath)) {
                    reportFail("saveFile:fail, file path is unsafe", cb)
                    return
                }
                if (MafilePaths.isTempPath(filePath)) {
                    val path = MafilePaths.toRelativePath(filePath)
                    val tempFile = tempDir.resolve(path).toFile()
                    if (!tempFile.exists()) {
                        reportFail("saveFile:fail," + gui.getHostActivity().getString(R.string.tempFileNotExist), cb)
                        return
                    }
                    // 200 * 1024 * 1024 = 209,715,200 bytes, compared with the file length in
                    // bytes.
                    val MAX_SIZE = 200 * 1024 * 1024
                    if (tempFile.length() > MAX_SIZE) {
                        reportFail("saveFile:fail," + gui.getHostActivity().getString(R.string.saveFileExceedLimit), cb)
                        return
                    }
                    // The stored name comes from the temp name, e.g. "tmp_abc.png" becomes
                    // "store_abc.png", so the returned path passes isStorePath in the saved-file
                    // commands.
                    val newStorePath = path.replace("tmp_", "store_")
                    var storeFile = storeDir.resolve(newStorePath)
                    var savedName = newStorePath
                    try {
                        // 同名文件已存在时，加时间戳重命名
                        if (storeFile.exists()) {
                            // The prefix ends at the first dot and the suffix starts after the
                            // last one. "store_a.b.txt" becomes "store_a-<millis>.txt". A name
                            // with no dot gives "store_a-<millis>".
                            val prefix = newStorePath.substringBefore('.')
                            val suffix = newStorePath.substringAfterLast('.', "")
                            savedName = prefix + "-" + System.currentTimeMillis() + (if (suffix.isEmpty()) "" else ".$suffix")
                            storeFile = storeDir.resolve(savedName)
                        }
                        // The overwrite flag only matters if the timestamped name also exists
                        // already.
                        tempFile.copyTo(storeFile.toFile(), true)
                        val result = JSONObject()
                        // The reply uses savedName, so after a name clash the caller gets the
                        // timestamped name, not the one built from the temp name.
                        result.put("savedFilePath", "mafile://$savedName")
                        result.put("errMsg", "saveFile:ok")
                        cb.success(result)
                        // The temp file is deleted only after success has been reported, and the
                        // result of delete is ignored.
                        tempFile.delete()
                        return
                    } catch (e: IOException) {
                        reportFail("saveFile:fail", cb)
                        return
                    }
                } else {
                    reportFail("saveFile:fail," + gui.getHostActivity().getString(R.string.notATempPath), cb)
                    return
                }
            }

            "removeSavedFile" -> {
                val filePath = json.optString("filePath", "")
                // checkSavedPath reports its own failure and returns false, so this branch just
                // returns.
                if (!checkSavedPath(filePath, cb)) return
                val path = MafilePaths.toRelativePath(filePath)
                val savedFile = storeDir.resolve(path).toFile()
                // A missing file still gets removeSavedFile:ok, so removing the same path twice
                // succeeds both times.
                if (savedFile.exists()) savedFile.delete()
                val result = JSONObject()
                result.put("errMsg", "removeSavedFile:ok")
                cb.success(result)
            }

            "getSavedFileInfo" -> {
                val filePath = json.optString("filePath", "")
                if (!checkSavedPath(filePath, cb)) return
                val path = MafilePaths.toRelativePath(filePath)
                val savedFile = storeDir.resolve(path).toFile()
                if (!savedFile.exists()) {
                    reportFail("getSavedFileInfo:fail," + gui.getHostActivity().getString(R.string.filePathIsNotExist), cb)
                    return
                }
                val result = JSONObject()
                result.put("size", savedFile.length())
                // createTime is the last-modified time in milliseconds since the epoch, since File
                // offers no creation time.
                result.put("createTime", savedFile.lastModified())
                result.put("errMsg", "getSavedFileInfo:ok")
                cb.success(result)
            }

            "getSavedFileList" -> {
                // walkTopDown also visits subdirectories, but only the bare file name is kept
                // below, so any directory part of a nested file's path is dropped.
                val allFiles = storeDir.toFile().walkTopDown().filter { it.isFile }
                val fileList = allFiles.map { file ->
                    SavedFileInfo("mafile://" + file.name, file.length(), file.lastModified())
                }.toList()
                // The list goes through Gson and is parsed back into a JSONArray, so each entry's
                // keys are the field names Gson writes for SavedFileInfo.
                val jsonStr = Gson().toJson(fileList)
                val result = JSONObject()
                result.put("fileList", JSONArray(jsonStr))
                result.put("errMsg", "getSavedFileList:ok")
                cb.success(result)
            }

            "writeFile" -> {
                val fpath = json.optString("filePath", "")
                // A JSONArray is taken as byte values and a String as text; any other type, or a
                // missing key, ends in "data parse failed.".
                val data = json.opt("data") // 可能是 JSONArray, String 等
                // With no encoding given, the text is written as "UTF-8"; "base64" is handled
                // separately below.
                val encoding = json.optString("encoding", StandardCharsets.UTF_8.name())
///// 权限验证：只允许 mafile://usr ///////////////////////////////////////////////////////////////////////
                if (!MafilePaths.isUsrPath(fpath) || !isWithinUsr(fpath)) {
                    reportFail("permission denied, write $fpath", cb)
                    return
                }
                val file = File(resolvePath(fpath, ""))

                // The canonical form resolves "..", "." and symbolic links, so this prefix test
                // works on the real target rather than on the text the caller sent.
                val canonicalPath = file.normalize().canonicalPath

                if (!canonicalPath.startsWith(usrDir.getPath())) {
                    cb.fail(JSONObject().put("errMsg", "permission denied, write $fpath"))
                    return
                }
///// 验证：父目录存在 ////////////////////////////////////////////////////////////////////////////////////
                if (!file.parentFile.exists()) {
                    reportFail("no such file or directory $fpath", cb)
                    return
                }
///// 验证：不能写入目录 ////////////////////////////////////////////////////////////////////////////////
                if (file.isDirectory) {
                    reportFail("illegal operation on a directory, write $fpath", cb)
                    return
                }
///// 验证：文件名长度 ////////////////////////////////////////////////////////////////////////////////
                if (file.name.length > 255) {
                    reportFail("file name too long", cb)
                    return
                }
///// 验证：文件大小 //////////////////////////////////////////////////////////////////////////////////
                val dataSize = when (data) {
                    is JSONArray -> data.length()
                    is String -> data.length
                    else -> null
                }
                if (dataSize != null && dataSize > 10 * 1024 * 1024) {
                    reportFail("the maximum size of the file storage limit is exceeded", cb)
                    return
                }
///// 写入逻辑 //////////////////////////////////////////////////////////////////////////////////////
                when (data) {
                    is JSONArray -> {
                        // toByte keeps the low 8 bits, so 255 is stored as byte -1 and 256 as 0;
                        // getInt throws JSONException on an entry that is not a number.
                        val bytes = ByteArray(data.length()) { i -> data.getInt(i).toByte() }
                        file.writeBytes(bytes)
                        cb.success(JSONObject().put("errMsg", "write file success."))
                    }

                    is String -> {
                        if (encoding == "base64") {
                            try {
                                // Android's Base64.decode throws IllegalArgumentException on bad
                                // input; the broad catch also covers write errors, which are then
                                // reported as a decode failure.
                                val bytes = Base64.decode(data, Base64.DEFAULT)
                                file.writeBytes(bytes)
                            } catch (e: Exception) {
                                reportFail("base64 decode failed.", cb)
                                return
                            }
                            cb.success(JSONObject().put("errMsg", "write file success."))
                        } else {
                            // Charset.forName throws IllegalCharsetNameException or
                            // UnsupportedCharsetException, both subclasses of
                            // IllegalArgumentException. The return in the catch leaves the whole
                            // handler.
                            val charset = try {
                                Charset.forName(encoding)
                            } catch (e: IllegalArgumentException) {
                                reportFail("unsupported encoding $encoding", cb)
                                return
                            }
                            file.writeText(data, charset)
                            cb.success(JSONObject().put("errMsg", "write file success."))
                        }
                    }

                    else -> reportFail("data parse failed.", cb)
                }
            }

            "exists" -> {
                // optString with no default gives "" for a missing key, so a missing path answers
                // success with exist false rather than a failure.
                val fPath = json.optString("path")
                if (TextUtils.isEmpty(fPath)) {
                    val result = JSONObject()
                    result.put("errMsg", "exists execute success")
                    result.put("exist", false)
                    cb.success(result)
                    return
                }
///// 权限验证：防止路径越出 usr 目录 ///////////////////////////////////////////////////////////////////////
                if (!isWithinUsr(fPath)) {
                    reportFail("permission denied, exists $fPath", cb)
                    return
                }
/////////////////////////////////////////////////////////////////////////////////////////
                val file = File(resolvePath(fPath, ""))
                val canonicalPath = file.normalize().canonicalPath
                // The target is allowed if its canonical path lies under any of the three roots.
                if (!canonicalPath.startsWith(tempDir.getPath()) &&
                    !canonicalPath.startsWith(storeDir.getPath()) &&
                    !canonicalPath.startsWith(usrDir.getPath())
                ) {
                    reportFail("permission denied, exists $fPath", cb)
                    return
                }
/////////////////////////////////////////////////////////////////////////////////////////
                val result = JSONObject()
                    .put("errMsg", "exists execute success")
                    .put("exist", file.exists())
                // Anything that exists but is not a regular file is reported as "directory".
                if (file.exists()) {
                    result.put("type", if (file.isFile) "file" else "directory")
                }
                cb.success(result)
            }

            "openDocument" -> {
                val fileId = json.optString("filePath", "")
                if (fileId.isEmpty()) {
                    reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.filePathEmpty), cb)
                    return
                }
                if (!FileUtils2.isSafePath(fileId)) {
                    reportFail("openDocument:fail, file path is unsafe", cb)
                    return
                }
                when {
                    fileId.startsWith("mafile://") -> {
                        if (fileId.startsWith("mafile://") && !MafilePaths.isTempPath(fileId) && !MafilePaths.isStorePath(fileId)) {
                            reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.notLocalPath), cb)
                            return
                        }
                        val path = MafilePaths.toRelativePath(fileId)

                        // The relative name picks the root: "tmp_" names go to tempDir, everything
                        // else to storeDir.
                        val fileToOpen = if (path.startsWith("tmp_")) {
                            tempDir.resolve(path)
                        } else {
                            storeDir.resolve(path)
                        }
                        if (!fileToOpen.toFile().exists()) {
                            reportMissingFile(fileId, gui, cb)
                            return
                        }
                        val extension = fileToOpen.toFile().extension
                        // A "fileType" key in the JSON overrides the extension; only the seven
                        // types in getMimeType give a non-empty MIME type.
                        val mimeType = getMimeType(extension, json)
                        if (!TextUtils.isEmpty(mimeType)) {
                            val uri: Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val shareDir = AppDiskStore.getExternalRoot().resolve("share_files")
                                if (!shareDir.exists()) shareDir.createFile()
                                val shareFile = shareDir.resolve(path)
                                fileToOpen.toFile().copyTo(shareFile.toFile(), true)
                                uri = FileProvider.getUriForFile(
                                    gui.getHostActivity().getApplicationContext(),
                                    gui.getHostActivity().getPackageName() + ".garsarex.fileprovider",
                                    shareFile.toFile()
                                )
                            } else {
                                uri = Uri.fromFile(fileToOpen.toFile())
                            }
                            openWithIntent(uri, mimeType, gui, cb)
                        } else {
                            reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.unSupportedFileType), cb)
                            return
                        }
                    }

                    fileId.startsWith("content://") -> {
                        val resolver = gui.getHostActivity().getContentResolver()
                        val uri = Uri.parse(fileId)
                        try {
                            // Opening and closing a stream is a probe for existence:
                            // FileNotFoundException is reported as a missing file, and other
                            // exceptions are not caught here.
                            resolver.openInputStream(uri)?.close()
                        } catch (e: FileNotFoundException) {
                            reportMissingFile(fileId, gui, cb)
                            return
                        }

                        // getType can return null for an unknown URI; the extension lookup then
                        // yields null, "" is passed on, and only a "fileType" key in the JSON can
                        // still supply a type.
                        var mime = resolver.getType(uri)
                        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
                        val fileType = getMimeType(ext ?: "", json)
                        Log.i("MaFileManager", "openDocumentWithContentProvider " + MimeTypeMap.getSingleton().getExtensionFromMimeType(ext))
                        if (TextUtils.isEmpty(fileType)) {
                            reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.unSupportedFileType), cb)
                            return
                        }
                        openWithIntent(uri, fileType, gui, cb)
                    }

                    else -> {
                        // Every resolvePath call in this class passes an empty pagePath; the
                        // canonical result must then lie under one of the three roots.
                        val path = resolvePath(fileId, "")
                        val file = File(path)
                        val canonicalPath = file.normalize().canonicalPath
                        if (!canonicalPath.startsWith(tempDir.getPath()) &&
                            !canonicalPath.startsWith(storeDir.getPath()) &&
                            !canonicalPath.startsWith(usrDir.getPath())
                        ) {
                            reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.notLocalPath), cb)
                            return
                        }
                        if (!file.exists()) {
                            reportMissingFile(fileId, gui, cb)
                            return
                        }
                        val ext = file.extension
                        val mime = getMimeType(ext, json)
                        if (TextUtils.isEmpty(mime)) {
                            reportFail("OpenDocument:fail," + gui.getHostActivity().getString(R.string.unSupportedFileType), cb)
                            return
                        }
                        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            FileProvider.getUriForFile(
                                gui.getHostActivity().getApplicationContext(),
                                gui.getHostActivity().getPackageName() + ".garsarex.fileprovider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        openWithIntent(uri, mime, gui, cb)
                    }
                }
            }

            "readFile" -> {
                // position defaults to 0, and a missing encoding gives "", which selects the
                // byte-array output below.
                val fPath = json.optString("filePath")
                val position = json.optLong("position")
                val encoding = json.optString("encoding")
///// 验证：文件存在 /////////////////////////////////////////////////////////////////////////////////////////
                val file = File(resolvePath(fPath, ""))
                if (!file.exists()) {
                    cb.fail(JSONObject().put("errMsg", "no such file or directory $fPath."))
                    return
                }
///// 验证：不能读取目录 //////////////////////////////////////////////////////////////////////////////////
                if (checkFileOp(fPath, cb, "readFile", false)) {
                    return
                }
///// 验证：position 范围 ////////////////////////////////////////////////////////////////////////////////
                val fileSize = file.length()
                // position equal to fileSize is allowed and, with the default length, reads 0
                // bytes.
                if (position < 0 || position > fileSize) {
                    reportFail("parameter error: parameter.position is out of range", cb)
                    return
                }
///// 计算 length ////////////////////////////////////////////////////////////////////////////////////
                val length = json.optInt("length", (fileSize - position).toInt())
                if (length < 0 || length + position > fileSize || length > Int.MAX_VALUE) {
                    reportFail("parameter error: parameter.length is out of range", cb)
                    return
                }
//////////////////////////////////////////////////////////////////////////////////////////
                RandomAccessFile(file, "r").use { raf ->
                    raf.seek(position)
                    val buffer = ByteArray(length)
                    raf.read(buffer, 0, length)
                    // With no encoding, the reply is a JSONArray of unsigned values 0 to 255, e.g.
                    // byte -1 becomes 255, the reverse of writeFile's array mapping.
                    val data: Any? = if (TextUtils.isEmpty(encoding)) {
                        val arr = JSONArray()
                        for (i in 0 until length) arr.put(buffer[i].toInt() and 0xFF)
                        arr
                    } else {
                        val finalEncoding = if (encoding == "base64") "utf8" else encoding
                        if (encoding == "base64") {
                            // Base64.DEFAULT output contains line breaks, so a caller comparing
                            // strings must allow for them.
                            Base64.encodeToString(buffer, Base64.DEFAULT)
                        } else {
                            val charset = try {
                                Charset.forName(finalEncoding)
                            } catch (e: IllegalArgumentException) {
                                reportFail("unsupported encoding $encoding", cb)
                                // use is inline with a finally block, so this early return still
                                // closes the RandomAccessFile.
                                return
                            }
                            String(buffer, charset)
                        }
                    }
                    val result = JSONObject().put("errMsg", "read file success").put("data", data)
                    cb.success(result)
                }
            }

            "unlink" -> {
                val fPath = json.optString("filePath")
///// 验证：不能删除目录，只能文件 ////////////////////////////////////////////////////////////////////
                if (checkFileOp(fPath, cb, "unlink", true)) {
                    return
                }
                val file = File(resolvePath(fPath, ""))
///// 删除逻辑 //////////////////////////////////////////////////////////////////////////////////////
                if (!file.exists()) {
                    reportFail("no such file or directory $fPath", cb)
                } else if (file.delete()) {
                    cb.success(JSONObject().put("errMsg", "unlink file success."))
                } else {
                    reportFail("unlink file failed.", cb)
                }
            }

            "copyFile" -> {
                val srcPath = json.optString("srcPath")
                val srcPath2 = resolvePath(srcPath, "")
///// 验证：源文件存在 ///////////////////////////////////////////////////////////////////////////////////
                val srcFile = File(srcPath2)
                // Existence of the source is checked before its permission, so a missing file
                // outside the roots gets "no such file" rather than "permission denied".
                if (!srcFile.exists()) {
                    reportFail("no such file or directory, srcPath: $srcPath", cb)
                    return
                }
///// 验证：源文件权限 ///////////////////////////////////////////////////////////////////////////////////
                if (checkFileOp(srcPath, cb, "copyFile", false)) {
                    return
                }
///// 目标路径验证 ////////////////////////////////////////////////////////////////////////////////////////
                val destPath = json.optString("destPath")
                val destPath2 = resolvePath(destPath, "")
                val destFile = File(destPath2)
                val canonicalDestPath = destFile.getCanonicalPath()
                if (checkPermission(true, canonicalDestPath, cb, "copyFile", destPath)) {
                    return
                }
                val destParent = destFile.parentFile
                // copyFile creates no directories; the destination's parent must already exist.
                if (destParent == null || !destParent.exists()) {
                    reportFail("no such file or directory, destPath: $destPath", cb)
                    return
                }
                if (destFile.exists() && destFile.isDirectory()) {
                    reportFail("illegal operation on a directory, copyFile to $destPath", cb)
                    return
                }
///// 路径长度验证 /////////////////////////////////////////////////////////////////////////////////////
                if (checkPathLength(destFile, destPath, cb)) {
                    return
                }
/////////////////////////////////////////////////////////////////////////////////////////
                val maxSize = 10 * 1024 * 1024
                // The 10 * 1024 * 1024 = 10,485,760 byte limit applies to the source file's size.
                if (File(resolvePath(srcPath, "")).length() > maxSize) {
                    reportFail("the maximum size of the file storage limit is exceeded", cb)
                    return
                }
                try {
                    // Both paths are resolved again here; with the same input this gives the same
                    // strings as srcPath2 and destPath2.
                    FileUtils2.copyFile(resolvePath(srcPath, ""), resolvePath(destPath, ""))
                } catch (e: Exception) {
                    reportFail("fail to copy file", cb)
                    return
                }
                cb.success(JSONObject().put("errMsg", "copyFile success."))
            }

            "moveFile" -> {
                val srcPath = json.optString("srcPath")
///// 验证：不能移动/重命名目录，只能文件 //////////////////////////////////////////////////////////////
                if (checkFileOp(srcPath, cb, "moveFile", true)) {
                    return
                }
                val srcFile = File(resolvePath(srcPath, ""))
                if (!srcFile.exists()) {
                    reportFail("no such file or directory, srcPath: $srcPath", cb)
                    return
                }
///// 目标路径验证 ////////////////////////////////////////////////////////////////////////////////////
                val destPath = json.optString("destPath")
                // Non-usr destinations pass isWithinUsr and are refused later by checkPermission.
                if (!isWithinUsr(destPath)) {
                    reportFail("permission denied, move to $destPath", cb)
                    return
                }
                ////////////////////////
                val destFile = File(resolvePath(destPath, ""))
                val canonicalDestPath = destFile.getCanonicalPath()
                ////////////////////////////////////////////////////////////////////////////////////////
                if (checkPermission(true, canonicalDestPath, cb, "moveFile", destPath)) {
                    return
                }
                // destPath names the directory the file moves into, so it must already exist.
                if (!destFile.exists()) {
                    reportFail("no such file or directory, destPath: $destPath", cb)
                    return
                }
                if (destFile.isFile) {
                    reportFail("illegal operation on a directory, move to $destPath", cb)
                    return
                }
///// 路径长度验证 ////////////////////////////////////////////////////////////////////////////////////
                if (checkPathLength(destFile, destPath, cb)) {
                    return
                }
                ////////////////////////////////////////////////////////////////////////////////////////
                val targetFile = File(resolvePath(destPath, "") + "/" + File(srcPath).getName())
                if (targetFile.exists()) {
                    reportFail("file already exists $destPath", cb)
                    return
                }
                // The move is a copy followed by a delete, not a rename; copyTo without overwrite
                // throws if the target exists, which the check above rules out.
                srcFile.copyTo(targetFile)
                // Success needs both the deleted source and the present target; if the delete
                // fails, the copy is left in place and a failure is reported.
                if (srcFile.delete() && targetFile.exists()) {
                    cb.success(JSONObject().put("errMsg", "moveFile success."))
                } else {
                    reportFail("moveFile failed.", cb)
                }
            }

            "mkdir" -> {
                val dPath = json.optString("dirPath")
                // recursive defaults to false, which requires an existing parent directory.
                val recursive = json.optBoolean("recursive", false)
                val path = resolvePath(dPath, "")
///// 权限验证：防止路径越出 usr 目录 ///////////////////////////////////////////////////////////////////////
                if (!isWithinUsr(dPath)) {
                    reportFail("permission denied, mkdir $dPath", cb)
                    return
                }
///// 权限验证：必须位于 usr 目录 //////////////////////////////////////////////////////////////////////////
                if (checkPermission(true, path, cb, "mkdir", dPath)) {
                    return
                }
                val dirFile = File(path)
                val parentFile = dirFile.parentFile
                // Without recursive, the parent must exist; with recursive, mkdirs below creates
                // any missing ancestors.
                if (!recursive && (parentFile == null || !parentFile.exists())) {
                    reportFail("no such file or directory $dPath", cb)
                    return
                }
                if (dirFile.exists()) {
                    reportFail("file already exists $dPath", cb)
                    return
                }
///// 路径长度验证 /////////////////////////////////////////////////////////////////////////////////////
                var current: File? = dirFile
                while (current != null) {
                    if (current.name.length > 255) {
                        reportFail("directory name too long", cb)
                        return
                    }
                    current = current.parentFile
                }
/////////////////////////////////////////////////////////////////////////////////////////
                val success = if (recursive) dirFile.mkdirs() else dirFile.mkdir()
                if (success) {
                    cb.success(JSONObject().put("errMsg", "mkdir success"))
                } else {
                    reportFail("mkdir failed.", cb)
                }
            }

            "readdir" -> {
                val dPath = json.optString("dirPath")
///// 权限验证：防止路径越出 usr 目录 ///////////////////////////////////////////////////////////////////////
                if (!isWithinUsr(dPath)) {
                    // isWithinUsr rejects usr paths whose ".." segments climb above the root;
                    // checkPermission below limits the listing to the usr root.
                    reportFail("permission denied, readdir $dPath", cb)
                    return
                }
/////////////////////////////////////////////////////////////////////////////////////////
                val dirFile = File(resolvePath(dPath, ""))

                val canonicalPath = dirFile.normalize().canonicalPath

                if (checkPermission(true, canonicalPath, cb, "readdir", dPath)) {
                    return
                }
                if (!dirFile.exists() || !dirFile.isDirectory) {
                    reportFail("no such file or directory $dPath", cb)
                } else {
                    // list returns null on an I/O error, which becomes an empty array; only names
                    // are returned, in the order the filesystem gives.
                    val files = dirFile.list() ?: emptyArray()
                    val array = JSONArray()
                    for (name in files) array.put(name)
                    val result = JSONObject().put("errMsg", "readdir success").put("files", array)
                    cb.success(result)
                }
            }

            "getFileInfo" -> {
                val filePath = json.optString("filePath", "")
                // sha256 is used when no algorithm is given; "sha1" and "md5" are the only other
                // accepted values.
                val digestAlgorithm = json.optString("digestAlgorithm", "sha256")
                if (filePath.isEmpty()) {
                    reportFail("getFileInfo:fail," + gui.getHostActivity().getString(R.string.localFilePathEmpty), cb)
                    return
                }
                if (!FileUtils2.isSafePath(filePath)) {
                    reportFail("getFileInfo:fail, file path is unsafe", cb)
                    return
                }
                if (filePath.startsWith("mafile://store_") || filePath.startsWith("mafile://tmp_")) {
                    val path = MafilePaths.toRelativePath(filePath)
                    val localFile = if (path.startsWith("tmp_")) {
                        tempDir.resolve(path)
                    } else {
                        storeDir.resolve(path)
                    }
                    val file = localFile.toFile()
                    if (!file.exists()) {
                        reportFail("getFileInfo:fail," + gui.getHostActivity().getString(R.string.filePathIsNotExist), cb)
                        return
                    }
                    val fileSize = file.length()
                    // The digest is taken over the raw bytes of the file.
                    val content = file.readBytes()
                    var fileDigest: String? = null
                    // An unknown algorithm name leaves fileDigest null, which is reported as
                    // unsupported below.
                    when (digestAlgorithm) {
                        "sha1" -> {
                            val sha1 = MessageDigest.getInstance("SHA-1")
                            val hash = sha1.digest(content)
                            // toHex gives two lowercase hex characters per byte, e.g. 20 bytes of
                            // SHA-1 become 40 characters.
                            fileDigest = toHex(hash)
                        }

                        "md5" -> {
                            val md5 = MessageDigest.getInstance("MD5")
                            val hash = md5.digest(content)
                            fileDigest = toHex(hash)
                        }

                        "sha256" -> {
                            val sha256 = MessageDigest.getInstance("SHA-256")
                            val hash = sha256.digest(content)
                            fileDigest = toHex(hash)
                        }
                    }
                    if (fileDigest == null) {
                        reportFail("fileDigest:fail," + gui.getHostActivity().getString(R.string.notSupportDigestAlgorithm), cb)
                        return
                    }
                    reportFileInfo(fileSize, fileDigest, cb)
                } else {
                    reportFail("getFileInfo:fail," + gui.getHostActivity().getString(R.string.notALocalPath), cb)
                    return
                }
            }

            else -> {
                reportFail(gui.getHostActivity().getString(R.string.notSupportFileCommand), cb)
            }
        }
    }

    /**
     * 通用文件操作验证（读/删/移动）
     * - 路径权限检查
     * - 已存在时必须是文件，不能是目录
     * - 文件名长度不能超过 255
     * - 找不到文件返回 false 但不报错（由调用方处理）
     */
    fun checkFileOp(fPath2: String, cb: JsCallback, op: String, requireUsr: Boolean): Boolean {
        // Returns true once it has reported a failure, and the caller must stop; false means the
        // path passed. isWithinUsr runs on the raw path, then checkPermission on the canonical
        // path.
        val fileName = resolvePath(fPath2, "")
        val file = File(fileName)
        if (!isWithinUsr(fPath2)) {
            reportFail("permission denied, $op $fPath2", cb)
            return true
        }
        val canonicalPath = file.normalize().canonicalPath

        if (checkPermission(requireUsr, canonicalPath, cb, op, fPath2)) {
            return true
        }
        // A path that does not exist yet passes this test; callers check existence themselves.
        if (file.exists() && !file.isFile) {
            reportFail("illegal operation on a directory, $op $fPath2", cb)
            return true
        }
        // The result of the parent and name checks becomes the result of this method.
        return checkPathLength(file, fPath2, cb)
    }

    /**
     * 检查文件父目录存在性和路径长度限制
     * 用于读取、删除、移动等
     */
    fun checkPathLength(file: File, fPath2: String, cb: JsCallback): Boolean {
        // Each ancestor must exist and have a name of at most 255 characters; for "/a/b/c.txt" it
        // checks "/a/b", "/a" and "/", whose name is "".
        var parent = file.parentFile
        while (parent != null) {
            if (!parent.exists()) {
                reportFail("no such file or directory $fPath2", cb)
                return true
            }
            if (parent.name.length > 255) {
                reportFail("file name too long", cb)
                return true
            }
            parent = parent.parentFile
        }
        // The file's own name is checked last; the file itself need not exist.
        if (file.name.length > 255) {
            reportFail("file name too long", cb)
            return true
        }
        return false
    }

    // 判断 usr 路径是否未越出 usr 目录，非 usr 路径直接通过
    fun isWithinUsr(path: String): Boolean {
        if (!MafilePaths.isUsrPath(path)) return true
        val subPath = path.removePrefix("mafile://usr")
        // Empty segments from "//" or a leading "/" and "." segments do not change the depth.
        val parts = subPath.split("/").filter { it.isNotEmpty() && it != "." }
        var depth = 0
        for (part in parts) {
            if (part == "..") {
                depth--
                // 如果向上越过了 usr 目录（即防止相对路径逃逸出去），则拒绝
                if (depth < 0) {
                    return false
                }
            } else {
                depth++
            }
        }
        return depth >= 0
    }

    /**
     * Returns true once it has reported a failure. filePath is the real path used in the root
     * prefix test; path is the caller's string, used for the scheme test and in messages.
     */
    fun checkPermission(requireUsr: Boolean, filePath: String, cb: JsCallback, op: String, path: String): Boolean {
        if (!isWithinUsr(filePath)) {
            reportFail("permission denied, $op $path", cb)
            return true
        }
        // 检查允许的协议
        if (requireUsr) {
            if (!MafilePaths.isUsrPath(path)) {
                reportFail("permission denied, $op $path", cb)
                return true
            }
        } else {
            if (!MafilePaths.isTempPath(path)
                && !MafilePaths.isStorePath(path)
                && !MafilePaths.isUsrPath(path)
            ) {
                reportFail("permission denied, $op $path", cb)
                return true
            }
        }

        // 实际路径权限验证
        val isAllowedPath = if (requireUsr) {
            filePath.startsWith(usrDir.getPath())
        } else {
            filePath.startsWith(storeDir.getPath()) ||
                    filePath.startsWith(tempDir.getPath()) ||
                    filePath.startsWith(usrDir.getPath())
        }
        if (!isAllowedPath) {
            // This failure goes through cb.fail directly, so, unlike reportFail, nothing is
            // logged.
            cb.fail(JSONObject().put("errMsg", "permission denied, $op $path"))
            return true
        }
        return false
    }

    /**
     * Returns true when the path is usable, which is the reverse of checkPermission and
     * checkFileOp; it reports its own failure before returning false.
     */
    fun checkSavedPath(filePath: String, callback: JsCallback): Boolean {
        if (filePath.isEmpty()) {
            reportFail("savedFilePathCheck:fail," + garsarexGui.getHostActivity().getString(R.string.savedFilePathEmpty),
                callback)
            return false
        }
        if (!FileUtils2.isSafePath(filePath)) {
            reportFail("savedFilePathCheck:fail, file path is unsafe", callback)
            return false
        }
        if (!MafilePaths.isStorePath(filePath)) {
            reportFail("savedFilePathCheck:fail," + garsarexGui.getHostActivity().getString(R.string.notASavedPath), callback)
            return false
        }
        return true
    }

    object MafilePaths {
        fun toRelativePath(filePath: String): String = filePath.substring(9)
        fun isStorePath(filePath: String): Boolean = filePath.startsWith("mafile://store_")
        fun isTempPath(filePath: String): Boolean = filePath.startsWith("mafile://tmp_")
        fun isUsrPath(filePath: String): Boolean = filePath.startsWith("mafile://usr/") || filePath == "mafile://usr"
    }

    /**
     * Maps a virtual or relative path to a real path string, and returns "" when isSafePath
     * rejects the result.
     */
    fun resolvePath(path: String, pagePath: String): String {
        // Empty input is returned as it is, without the isSafePath test at the end.
        if (TextUtils.isEmpty(path)) return path

        return when {
            MafilePaths.isTempPath(path) -> tempDir.toString() + "/" + MafilePaths.toRelativePath(path)
            MafilePaths.isStorePath(path) -> storeDir.toString() + "/" + MafilePaths.toRelativePath(path)
            MafilePaths.isUsrPath(path) -> {  // 处理 usr 目录
                path.replaceFirst("mafile://usr", usrDir.toString())
            }

            // The last pagePath segment is taken as the page file and dropped before the relative
            // segments are applied. With pagePath "app/pages/index", "./img/a.png" becomes
            // "app/pages/img/a.png". A ".." while the last segment is "app", or when no segment
            // is left, returns "".
            path.startsWith(".") -> {
                val relativeSegments = path.split("/")
                val absoluteSegments = pagePath.split("/").toMutableList()
                absoluteSegments.removeLast()
                for (segment in relativeSegments) {
                    if ((absoluteSegments.lastOrNull() ?: "app") == "app" && segment == "..") return ""
                    when (segment) {
                        ".." -> absoluteSegments.removeLast()
                        "." -> continue
                        else -> absoluteSegments.add(segment)
                    }
                }
                absoluteSegments.joinToString("/")
            }

            else -> {
                // Every call in this class passes an empty pagePath, so those paths come back
                // unchanged, apart from the final isSafePath test.
                if (TextUtils.isEmpty(pagePath)) {
                    return path
                }
                val pagePathSegments = pagePath.split("/").toMutableList()
                pagePathSegments.removeLast()
                // The first character and then the first segment are dropped: with pagePath
                // "app/pages/index", "/x/img/a.png" becomes "app/pages/img/a.png".
                val pathWithoutLeadingSlash = path.substring(1).split("/").toMutableList()
                pathWithoutLeadingSlash.removeFirst()
                val pagePathStr = pagePathSegments.joinToString("/")
                val pathWithoutLeadingSlashStr = pathWithoutLeadingSlash.joinToString("/")
                "$pagePathStr/$pathWithoutLeadingSlashStr"
            }
        }.let { resolved ->
            if (FileUtils2.isSafePath(resolved)) resolved else ""
        }
    }

    companion object {
        fun reportFileInfo(size: Long, digest: String, cb: JsCallback) {
            val result = JSONObject()
            result.put("size", size)
            result.put("digest", digest)
            result.put("errMsg", "getFileInfo:ok")
            cb.success(result)
        }

        /**
         * defaultType is a file extension; a "fileType" key in the JSON replaces it. Matching is
         * case-sensitive, so "PDF" gives "".
         */
        fun getMimeType(defaultType: String, json: JSONObject): String {
            val type = json.optString("fileType", defaultType)
            return when (type) {
                "doc" -> "application/msword"
                "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "xls" -> "application/vnd.ms-excel"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "ppt" -> "application/vnd.ms-powerpoint"
                "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                "pdf" -> "application/pdf"
                else -> ""
            }
        }

        fun openWithIntent(uri: Uri, mimeType: String, garsarexGui: HostContainer, cb: JsCallback) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setDataAndType(uri, mimeType)
            try {
                garsarexGui.getHostActivity().startActivity(intent)
                val result = JSONObject()
                result.put("errMsg", "openDocument:ok")
                cb.success(result)
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException, meaning no app handles this MIME type, is caught
                // and reported.
                reportFail(e.localizedMessage, cb)
            }
        }

        fun reportMissingFile(filePath: String, garsarexGui: HostContainer, cb: JsCallback) {
            // The errMsg always starts with "OpenDocument:fail", because only openDocument calls
            // this.
            val errDetail = "src file:$filePath is not exsit"
            GarsarexLogger.d("Garsarex_" + "MaFileManager",
                "|" + "MaFileManager".padEnd(21) + "|" + errDetail + "|", !DebugModeUtil.isDebugMode())
            val result = JSONObject()
            result.put("errMsg", "OpenDocument:fail," + garsarexGui.getHostActivity().getString(R.string.fileNotExist))
            cb.fail(result)
        }

        /**
         * Logs the message at debug level, then sends it as errMsg through cb.fail.
         */
        fun reportFail(errMsg: String, cb: JsCallback) {
            Log.d("MaFileManager", errMsg)
            val result = JSONObject()
            result.put("errMsg", errMsg)
            cb.fail(result)
        }

        fun toHex(bytes: ByteArray): String {
            val sb = StringBuilder()
            for (b in bytes) {
                val hex = Integer.toHexString(0xFF and b.toInt())
                // A single hex digit is zero-padded, so byte 0x0A becomes "0a" and every byte
                // gives exactly two characters.
                if (hex.length == 1) sb.append("0")
                sb.append(hex)
            }
            return sb.toString()
        }
    }
}
