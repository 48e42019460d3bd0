/*
 * Preloads a mini app package: downloads it, copies it into a cache directory, optionally checks
 * its signature, unzips it and installs it, then reports to a listener. A failed download,
 * signature check, unzip or install deletes the cache directory and calls onFail; the install step
 * leads to onSuccess when it completes. isRunning and isCancel are public flags shared with
 * whatever schedules the task. isCancel is read only at the start of run, and every path that
 * returns normally clears both flags.
 */
package preload

import android.util.Log
import app.checksum.computeSha256
import app.instance.InstanceHolder
import app.device2.GsonProvider
import app.device2.SignatureVerifier
import app.disk.AppDiskStore
import app.download4.DownloadResultImpl
import app.file.LocalFile
import app.file.ManagedFile
import app.handlers2.AppPreloadListener
import app.mapper.PreloadInfoMapper
import app.storage.MiniAppFiles
import app.util3.ZipCallback
import com.huawei.astp.garsarex.model.GarsarexPreloadResult
import com.huawei.astp.garsarex.model.PreloadAppInfo
import report.upload.PerformanceDataRecord

/**
 * cache must be a LocalFile at runtime, because run casts it on the failure and install paths.
 */
class PreloadTask(
    private val appInfo: PreloadAppInfo,
    private val cache: ManagedFile,
    private val callback: AppPreloadListener
) : Runnable {
    var isCancel = false
    /**
     * True from the start of the download work until run returns normally.
     */
    var isRunning: Boolean = false

    override fun run() {
        if (isCancel) {
            Log.i("PreLoadRunnable", "preload task ${appInfo.mappId} is cancel")
            // The serialized result is built but not passed on
            GsonProvider.gson.toJson(
                GarsarexPreloadResult(false, "preload task is cancel", PreloadInfoMapper.toResultInfo(appInfo))
            )
            callback.onFail(appInfo)
            isRunning = false
            isCancel = false
            return
        }
        isRunning = true
        Log.i("PreLoadRunnable", "preload task ${appInfo.mappName} start")
        // Creates the cache entry before download so the later copy and resolve calls have a
        // target.
        cache.createFile()
        val startTime = System.currentTimeMillis()
        // The download path is derived from mappId and the package's mappVersionId.
        val downloadFile =
            MiniAppFiles.getHashedDownloadFile(
                appInfo.mappId,
                appInfo.packageInfo?.mappVersionId ?: ""
            )
        // The result is inspected right away, so run continues only after this call returns.
        val result = InstanceHolder.currentInstance.hostInterface.onPreloadDownload(
            appInfo.packageInfo!!.url!!,
            downloadFile.path
        )
        Log.i("PreLoadRunnable", "preload task ${appInfo.mappName} download end")
        // Elapsed time spans the download call, for example a start of 1000 ms and an end of 3500
        // ms reports 2500. The length is taken only from a DownloadResultImpl and is 0 otherwise.
        // The report is sent even when the download failed.
        PerformanceDataRecord.reportGarsarexAppletDownload(
            appInfo.mappId,
            appInfo.version!!,
            System.currentTimeMillis() - startTime,
            if (result is DownloadResultImpl) result.length else 0L,
            "PreloadDownload",
            ""
        )
        if (!result.isComplete) {
            Log.e("PreLoadRunnable", "下载失败 ${result.errorCode} ${result.filePath}")
            (cache as LocalFile).toFile().deleteRecursively()
            GsonProvider.gson.toJson(
                GarsarexPreloadResult(
                    false,
                    "Failed to download the Mini Program.",
                    PreloadInfoMapper.toResultInfo(appInfo)
                )
            )
            callback.onFail(appInfo)
            isRunning = false
            isCancel = false
            return
        }
        // 判断zip文件是否存在
        if (downloadFile.exists()) {
            val localCache = cache as LocalFile
            val sourceFile = downloadFile
            // Kotlin's copyTo does not overwrite by default, so an existing app.zip in the cache
            // throws FileAlreadyExistsException here.
            sourceFile.copyTo(localCache.resolve("app.zip").toFile())
            // 可信校验
            val target = localCache.resolve("app.zip").toFile()
            // The config signature flag picks the branch; when it is false the archive is unzipped
            // without any check.
            val isSign = InstanceHolder.currentInstance.miniAppConfig.signature
            if (!isSign) {
                Log.i("PreLoadRunnable", "preload task ${appInfo.mappName} sign switch is closed")
                // 解压
                val unzip = with(ZipCallback) { target.unzip() }
                Log.i("PreLoadRunnable", "preload task ${appInfo.mappName} unzipEnd")
                if (!unzip.isComplete) {
                    localCache.toFile().deleteRecursively()
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(false, unzip.filePath, PreloadInfoMapper.toResultInfo(appInfo))
                    )
                    callback.onFail(appInfo)
                    isRunning = false
                    isCancel = false
                    return
                }
            } else {
                // The hash is taken from the copy inside the cache, the same file that is later
                // unzipped.
                val sha256 = computeSha256(target)
                val sign = appInfo.packageInfo!!.digest
                val key = appInfo.packageInfo!!.publicKey
                //验签
                if (!SignatureVerifier.verify(sha256, sign, key)) {
                    localCache.toFile().deleteRecursively()
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(false, "package sign verify failed.", PreloadInfoMapper.toResultInfo(appInfo))
                    )
                    callback.onFail(appInfo)
                    isRunning = false
                    isCancel = false
                    return
                }
                // 解压
                val unzip = with(ZipCallback) { target.unzip() }
                if (!unzip.isComplete) {
                    localCache.toFile().deleteRecursively()
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(false, unzip.filePath, PreloadInfoMapper.toResultInfo(appInfo))
                    )
                    callback.onFail(appInfo)
                    isRunning = false
                    isCancel = false
                    return
                }
            }
            // Installs from the cache directory, which now holds app.zip and its unpacked
            // contents.
            val addResult = AppDiskStore.installFramework(cache)
            Log.i("PreLoadRunnable", "preload task ${appInfo.mappName} addFramework end")
            if (!addResult.isComplete) {
                localCache.toFile().deleteRecursively()
                callback.onFail(appInfo)
                GsonProvider.gson.toJson(
                    GarsarexPreloadResult(false, addResult.filePath, PreloadInfoMapper.toResultInfo(appInfo))
                )
            } else {
                callback.onSuccess(appInfo)
                GsonProvider.gson.toJson(
                    GarsarexPreloadResult(true, "preload success", PreloadInfoMapper.toResultInfo(appInfo))
                )
            }
        } else {
            // 源文件不存在错误处理
            GsonProvider.gson.toJson(
                GarsarexPreloadResult(false, "cache faile is not exist", PreloadInfoMapper.toResultInfo(appInfo))
            )
            // When the downloaded file is missing, onFail is called but the cache directory is
            // left in place.
            callback.onFail(appInfo)
        }
        isRunning = false
        isCancel = false
    }
}
