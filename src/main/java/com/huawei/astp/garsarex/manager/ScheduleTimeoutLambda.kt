/*
 * Waits preloadLoadingTimeout minutes, then sets cacheStatus to 4 and reports the cache end as
 * timed out. If the coroutine is cancelled during the wait, it only logs.
 */
package com.huawei.astp.garsarex.manager

import android.util.Log
import app.instance.InstanceHolder
import java.util.concurrent.CancellationException

suspend fun scheduleTimeout(manager: GarsarexCacheResourceManager) {
    try {
        Log.i(
            "GarsarexCacheResourceManager",
            "scheduleTimeout start"
        )
        val timeout: Long =
            InstanceHolder.currentInstance.miniAppConfig.preloadLoadingTimeout * 60 * 1000L
        kotlinx.coroutines.delay(timeout)
        // timeout elapsed: update the cache status and report the end
        manager.cacheStatus = 4
        manager.reportCacheEnd(true)
    } catch (e: CancellationException) {
        Log.i(
            "GarsarexCacheResourceManager",
            "scheduleTimeout start Report cancle timeoutJob"
        )
    }
}
