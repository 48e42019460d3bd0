/*
 * Settles one mini app's place in a preload batch started by GarsarexPreloadManager. Each instance
 * holds the batch's shared result list, its latch and the app it was made for. A success, or a
 * failure that is final, counts the latch down once, forwards the outcome to any listener
 * registered for that mappId and clears the manager's state for the app. A failure with no
 * registered listener resubmits the pending task instead, as long as the retry count allows.
 */
package app.handlers2

import android.util.Log
import app.host.ResultCallback
import app.instance.InstanceHolder
import storage.VersionPreference
import app.threadpool.ThreadPool
import com.huawei.astp.garsarex.model.PreloadAppInfo
import java.util.concurrent.CountDownLatch

public class AppPreloadListener : ResultCallback<PreloadAppInfo> {
    val infos: ArrayList<PreloadAppInfo>
    val latch: CountDownLatch
    val info: PreloadAppInfo

    constructor(
        infos: ArrayList<PreloadAppInfo>,
        latch: CountDownLatch,
        info: PreloadAppInfo
    ) {
        this.infos = infos
        this.latch = latch
        this.info = info
    }

    /**
     * The result is added to the list before countDown, so the thread waiting on the latch sees
     * the entry once await returns. The version id is saved after the manager's state is cleared.
     * When there is no package info, an empty id is stored.
     */
    override fun onSuccess(param: PreloadAppInfo) {
        this.infos.add(param)
        latch.countDown()
        val listener = GarsarexPreloadManager.listeners
            .get(this.info.mappId)
        listener?.onSuccess(param)
        GarsarexPreloadManager.clearPreloadState(this.info.mappId)
        // The instance getter creates the one shared version store under its lock.
        val versionPreference = VersionPreference.instance
        if (versionPreference != null) {
            versionPreference
                .saveInstanceId(
                    param.mappId,
                    param.packageInfo?.mappVersionId ?: ""
                )
        }
    }

    override fun onFail(param: PreloadAppInfo?) {
        if (GarsarexPreloadManager.listeners.get(this.info.mappId) != null) {
            val listener = GarsarexPreloadManager.listeners
                .get(this.info.mappId)
            listener?.onFail(param)
        } else {
            // The retry count starts at 0 for an app with no entry yet. Example with maxRetryTimes
            // 2: failures seen at counts 0, 1 and 2 each resubmit the task. The failure seen at
            // count 3 goes to the listener lookup and finishes the app.
            val retryCount = GarsarexPreloadManager.retryCounts
                .get(this.info.mappId)
            var r =
                if ((retryCount != null)) retryCount else 0
            Log.i("GarsarexPreloadManager", "onFail retry:$r")
            // Run the same preload task again while retries are left
            if (r <= InstanceHolder.currentInstance.settings.maxRetryTimes) {
                GarsarexPreloadManager.retryCounts.put(this.info.mappId, ++r)
                val task =
                    GarsarexPreloadManager.pendingTasks[this.info.mappId]!!
                ThreadPool.execute(
                    10010,
                    "GarsarexPreloadManager",
                    "retryPreload",
                    task
                )
                // Returning before the latch count-down keeps this app's slot open in the waiting
                // batch. The rerun reports back to this same listener, because the task was built
                // with it.
                return
            } else {
                val listener = GarsarexPreloadManager.listeners
                    .get(this.info.mappId)
                listener?.onFail(param)
            }
        }
        GarsarexPreloadManager.clearPreloadState(this.info.mappId)
        latch.countDown()
    }
}
