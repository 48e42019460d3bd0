/*
 * Finds and creates the disk folders for mini-app instances that were fetched from a remote
 * source, for their per-app files, and for the shared framework bundle. There are two roots, each
 * a mini_apps_disk folder. One sits under the app's internal files folder and one under its
 * external files folder. initPaths sets both roots, and getRootDir or getExternalRoot call it the
 * first time they are used, provided InstanceHolder is initialized. An app folder holds one
 * subfolder per instance id plus some reserved names, and the subfolder with the newest
 * modification time counts as the latest instance. Framework install and update both copy
 * framework.zip from the shared framework folder into an instance folder and unzip it there.
 */
package app.disk

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.callback5.CallbackResult
import app.instance.InstanceHolder
import app.file.FileUtils2
import app.file.LocalFile
import app.file.ManagedFile
import app.host.DownloadResult
import app.util3.NetworkUtils2
import app.util3.ZipCallback.unzip
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 管理远程拉取的应用相关的磁盘文件路径
 */
object AppDiskStore {
    /**
     * Set only by initPaths. Read it through getRootDir, which sets it on first use when it can.
     */
    lateinit var rootPath: LocalFile
    lateinit var externalPath: LocalFile
    /**
     * Set as a side effect of getPreloadDir to app/preload.fetch inside the resolved instance
     * folder. It stays uninitialized until that method runs.
     */
    lateinit var preloadFetchPath: ManagedFile

    /**
     * Returns true only when the latest instance folder exists and has at least one entry.
     */
    fun hasAppInstance(appId: String): Boolean {
        // ifEmpty returns from the whole function, so an app with no instance folders gives false.
        val appInstanceId = getLatestInstanceId(appId).ifEmpty { return false }
        val appInstanceDir = (getAppDir(appId) as LocalFile).resolve(appInstanceId).toFile()
        val files = appInstanceDir.listFiles() ?: return false
        return files.isNotEmpty()
    }

    fun getAppDir(appId: String): ManagedFile {
        return getRootDir().resolve(appId)
    }

    /**
     * listFiles gives null when the app folder is missing. That case, an empty folder, and a
     * folder holding only reserved names all give "". Example: entries file, a (modified at 100)
     * and b (modified at 200) give "b".
     */
    fun getLatestInstanceId(appId: String): String {
        val dir = (getAppDir(appId) as LocalFile).toFile()
        val tmps = dir.listFiles()
        if (tmps == null || tmps.isEmpty()) {
            return ""
        }
        val instanceIds = tmps.filter { !reservedNames.contains(it.name) }
        val result = instanceIds.sortedWith(ModifiedTimeComparator())
        if (result.isEmpty()) {
            return ""
        }
        return result.first().name
    }

    /**
     * Deletes at most one entry: the first non-reserved entry in listing order whose name differs
     * from retainInstanceId. It returns that delete's result. When nothing needed deleting it
     * returns true. Example: entries a, b, c with b retained deletes only a.
     */
    fun removeStaleInstances(appId: String, retainInstanceId: String): Boolean {
        var needRemoveRet = true
        val dir = (getAppDir(appId) as LocalFile).toFile()
        val tmps = dir.listFiles()
        if (tmps == null || tmps.isEmpty()) {
            return needRemoveRet
        }
        val instanceIds = tmps.filter { !reservedNames.contains(it.name) }
        for (instanceId in instanceIds) {
            val needRemove = instanceId.exists() && retainInstanceId != instanceId.name
            if (needRemove) {
                needRemoveRet = instanceId.deleteRecursively()
                break
            }
        }

        return needRemoveRet
    }

    /**
     * An empty appInstanceId means the latest instance. If the app has none, the id is "" and only
     * the appId part of the path carries meaning.
     */
    fun resolveInstanceDir(appInstance: AppInstance): ManagedFile {
        val retainInstanceId = appInstance.appInstanceId
        val isLatest = TextUtils.isEmpty(retainInstanceId)

        val instanceId =
            if (isLatest) getLatestInstanceId(appInstance.appId) else retainInstanceId

        return getRootDir().resolve("${appInstance.appId}/$instanceId")
    }

    /**
     * This is shared by all apps under the external root. createFile is called only when the path
     * is missing.
     */
    fun getTempDir(): ManagedFile {
        val tempPath = getExternalRoot().resolve("temp")
        if (!tempPath.exists()) {
            tempPath.createFile()
        }
        return tempPath
    }

    /**
     * This is per app under the external root, below the file subtree that reservedNames keeps out
     * of instance listings.
     */
    fun getStoreDir(appId: String): ManagedFile {
        val storePath = getExternalRoot().resolve("$appId/file/store")
        if (!storePath.exists()) {
            storePath.createFile()
        }
        return storePath
    }


    /**
     * Unlike the store and temp folders, fonts are placed under the internal root.
     */
    fun getFontsDir(appId: String): ManagedFile {
        val fontsPath = getRootDir().resolve("$appId/file/fonts")
        if (!fontsPath.exists()) {
            fontsPath.createFile()
        }
        return fontsPath
    }

    fun getAppTempDir(appId: String): ManagedFile {
        val tempPath = getExternalRoot().resolve("$appId/file/temp")
        if (!tempPath.exists()) {
            tempPath.createFile()
        }
        return tempPath
    }

    /**
     * Deletes both the internal and the external folder of the app. Missing folders count as
     * success. Because of the && short-circuit, the external folder is left in place when deleting
     * the internal one failed.
     */
    fun isAppDeletable(appId: String): Boolean {
        val appDir = getAppDir(appId) as LocalFile
        var ret = true
        if (appDir.exists()) {
            ret = appDir.toFile().deleteRecursively()
        }
        val externalAppDir = getExternalRoot().resolve(appId)
        if (externalAppDir.exists()) {
            ret = ret && externalAppDir.toFile().deleteRecursively()
        }
        return ret
    }

    // 目标文件不存在或为空时才从 assets 复制
    @JvmStatic
    fun copyAssetFile(context: Context, fileName: String, target: String): String {
        var desFile: File? = null
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            // The asset is opened before the target is checked, so a missing asset ends the call
            // even when the target already has content.
            inputStream = context.assets.open(fileName)
            desFile = File(target)
            if (!desFile.exists() || desFile.length() == 0L) {
                fos = FileOutputStream(desFile)
                val buf = ByteArray(1024)
                var lenFrom: Int
                while (inputStream.read(buf).also { lenFrom = it } != -1) {
                    fos.write(buf, 0, lenFrom)
                }
                fos.flush()
            }
        } catch (e: IOException) {
            Log.e("MainActivity", "IOException")
            // fos is non-null only once writing has begun, so only a file this call started
            // writing is deleted.
            if (fos != null) {
                desFile?.delete()
                desFile = null
            }
        } finally {
            try {
                inputStream?.close()
                fos?.close()
            } catch (e: IOException) {
                Log.e("MainActivity", "IOException")
            }
        }
        // Returns the target path when the copy succeeded or was skipped. It returns "" when
        // opening the asset threw before the target was set, or when a partial copy was removed.
        return desFile?.path ?: ""
    }

    /**
     * If the shared zip is missing, the host downloads it first, and an incomplete download result
     * is returned unchanged. Any exception becomes a FWK_MOVE_ERROR result with success false.
     */
    fun installFramework(appDiskPath: ManagedFile): DownloadResult {
        try {
            var frameworkZipFile = (getFrameworkDir() as LocalFile).resolve("framework.zip")
            if (!frameworkZipFile.exists()) {
                Log.e("AppDiskStore", "framework.zip does not exsit, need download")
                val instance = InstanceHolder.currentInstance
                val downloadResult: DownloadResult =
                    instance.hostInterface.downloadFramework((getFrameworkDir() as LocalFile).path)
                if (!downloadResult.isComplete) {
                    return downloadResult
                }
            }
            val distFrameworkZipFile = appDiskPath.resolve("framework.zip")
            // This reads the shared path whether or not a download ran, so the zip must be at that
            // path by now.
            FileUtils2.copyFile(frameworkZipFile.path, distFrameworkZipFile.path)
            return distFrameworkZipFile.toFile().unzip()
        } catch (e: Exception) {
            val errMsg = "放置framework失败，原因： ${e.javaClass.simpleName}"
            Log.e("AppDiskStore", errMsg)
            return CallbackResult(CallbackCodeEnum.FWK_MOVE_ERROR.value, errMsg, false)
        }
    }

    /**
     * Holds the shared framework.zip that installFramework and updateFramework copy from.
     */
    fun getFrameworkDir(): ManagedFile {
        val frameworkPath = getRootDir().resolve("framework")
        if (!frameworkPath.exists()) {
            frameworkPath.createFile()
        }
        return frameworkPath
    }

    /**
     * Unpacks the shared zip into a temp_framework scratch folder inside appDiskPath and compares
     * the version field of the two version.json files. Only when the app's copy compares lower
     * does it copy the zip into appDiskPath again and unzip it there. A missing file, a version
     * that fails to compare, or any exception ends the call with only a log entry.
     */
    fun updateFramework(appDiskPath: ManagedFile) {
        try {
            val appFramworkDir = appDiskPath.resolve("temp_framework")
            appFramworkDir.createFile()
            val rootFrameworkZip = (getFrameworkDir() as LocalFile).resolve("framework.zip")
            val appFrameworkZip = appFramworkDir.resolve("framework.zip")
            FileUtils2.copyFile(rootFrameworkZip.path, appFrameworkZip.path)
            appFrameworkZip.toFile().unzip()

            val appFrameworkVersionFile = appDiskPath.resolve("framework/version.json").toFile()
            val rootFrameworkVersionFile = appFramworkDir.resolve("framework/version.json").toFile()
            if (!appFrameworkVersionFile.exists()) {
                Log.e("AppDiskStore", "app framework no version file")
                return
            }
            if (!rootFrameworkVersionFile.exists()) {
                Log.e("AppDiskStore", "root framework no version file")
                return
            }

            val appFrameworkVersionInfo = appFrameworkVersionFile.readText()
            val rootFrameworkVersionInfo = rootFrameworkVersionFile.readText()
            // optString gives "" for a missing key, never null, so the !! operators below do not
            // throw. An exception from compareVersions is caught by the inner catch.
            val appFrameworkVersion = JSONObject(appFrameworkVersionInfo).optString("version")
            val rootFrameworkVersion = JSONObject(rootFrameworkVersionInfo).optString("version")
            try {
                val isAppLessThanRoot = NetworkUtils2.compareVersions(appFrameworkVersion!!, rootFrameworkVersion!!) < 0
                if (!isAppLessThanRoot) {
                    Log.d("AppDiskStore", "app framework version: $appFrameworkVersion is not less than root framework version: $rootFrameworkVersion, no need update")
                    return
                }
            } catch (e: Exception) {
                Log.d("AppDiskStore", "The format of app framework version: $appFrameworkVersion or root framework version: $rootFrameworkVersion is error")
                return
            }

            val appTargetFrameworkZip = appDiskPath.resolve("framework.zip")
            // The app's old zip is removed before the newer one is copied in and unzipped.
            appTargetFrameworkZip.toFile().delete()
            FileUtils2.copyFile(appFrameworkZip.path, appTargetFrameworkZip.path)
            appTargetFrameworkZip.toFile().unzip()
            Log.d("AppDiskStore", "update framework finish")
        } catch (e: Exception) {
            Log.e("AppDiskStore", "check app framework update failed, reason: ${e.javaClass.simpleName}")
        } finally {
            // Because this runs in finally, removal of the scratch folder is tried on every exit
            // path, including the early returns.
            val appTempFramworkDir = appDiskPath.resolve("temp_framework").toFile()
            appTempFramworkDir.deleteRecursively()
        }
    }

    /**
     * When InstanceHolder is not initialized it returns a new LocalFile() without caching it, so a
     * later call can still set the real root.
     */
    fun getRootDir(): LocalFile {
        if (::rootPath.isInitialized) {
            return rootPath
        }
        if (InstanceHolder.isInitialized()) {
            initPaths(InstanceHolder.currentInstance.appContext)
            return rootPath
        }
        return LocalFile()
    }

    fun getExternalRoot(): LocalFile {
        if (::externalPath.isInitialized) {
            return externalPath
        }
        if (InstanceHolder.isInitialized()) {
            initPaths(InstanceHolder.currentInstance.appContext)
            return externalPath
        }
        return LocalFile()
    }

    fun initPaths(context: Context) {
        // Both roots are overwritten on every call. Both SDK branches build the same
        // mini_apps_disk path.
        val filesDir = context.filesDir!!
        // Build SDK >=26时使用 getFilesDir().toPath() 的方法，替代作用和 getFilesDir().getPath() 的作用是一样的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dirPath = filesDir.toPath()
            rootPath = LocalFile(dirPath.resolve("mini_apps_disk"))
        } else {
            val dirPath = filesDir.path
            rootPath = LocalFile(File(dirPath, "mini_apps_disk"))
        }

        // getExternalFilesDir returns null when external storage is unavailable. The !! below then
        // throws after rootPath has already been set, which leaves externalPath uninitialized.
        val externalFilesDir = context.getExternalFilesDir(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dirPath = externalFilesDir!!.toPath()
            externalPath = LocalFile(dirPath.resolve("mini_apps_disk"))
        } else {
            val dirPath = externalFilesDir!!.path
            externalPath = LocalFile(File(dirPath, "mini_apps_disk"))
        }
    }

    /**
     * Records the preload.fetch path in preloadFetchPath before the instance folder is created if
     * it is missing.
     */
    fun getPreloadDir(appInstance: AppInstance): ManagedFile {
        val preloadDir = resolveInstanceDir(appInstance)
        val preloadFetchPath = (preloadDir as LocalFile).resolve("app/preload.fetch")
        this.preloadFetchPath = preloadFetchPath
        if (!preloadDir.exists()) {
            preloadDir.createFile()
        }
        return preloadDir
    }

    /**
     * Entries in an app folder that getLatestInstanceId and removeStaleInstances never treat as
     * instance ids.
     */
    val reservedNames = setOf("file", "framework", "null")

    // 按修改时间倒序，最新的在前
    internal class ModifiedTimeComparator : Comparator<File> {
        // Example: o1 modified at 200 and o2 at 100 give compareValues(100, 200), which is
        // negative, so o1 sorts first.
        override fun compare(o1: File, o2: File): Int {
            return compareValues(
                o2.lastModified(),
                o1.lastModified()
            )
        }
    }
}
