/*
 * Runs on a worker thread and polls until the engine's preloader has no pending requests. It then
 * reads every key in the preloader's cache storage and builds a JSON array of the stored entries
 * whose fetchType matches the requested one. The result is posted to the main looper, so the JS
 * callback runs on the UI thread. If the storage holds no keys, it posts a failure instead.
 */
package app.api2

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.devtools.session.MiniAppEngine
import app.disk.SpStore
import app.host.JsCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both page and fetchType are forced non-null in run, so a null for either throws
 * NullPointerException on the worker thread and no callback is sent.
 */
internal class BackgroundFetchTask(
    private val page: MiniAppEngine?,
    private val fetchType: String?,
    private val callback: JsCallback,
) : Runnable{
    override fun run() {
        // Wait until all pending preload requests are finished
        while (page!!.preloader.pendingRequests.size != 0){
            // The loop polls every 100 ms with no timeout, so it ends only when the pending list
            // becomes empty.
            Thread.sleep(100)
        }
        val preloadManager = page.preloader
        val requiredFetchType = this.fetchType!!
        val defaultStorageInstance = preloadManager.cacheStorage
        val defaultStorage= defaultStorageInstance.storage as SpStore
        val keys = defaultStorage.getKeys()
        val dataArray = JSONArray()
        if (keys.isEmpty()) {
            Log.d("MaFetchDataStorage", "getAllStorage:fail,key is empty")
            val result = JSONObject().put(
                "errMsg",
                "getBackgroundFetchData:fail,no prefetch data",
            )
            val handler = Handler(Looper.getMainLooper())
            handler.post { callback.fail(result) }
        } else {
            keys.forEach { it: String ->
                val defaultStorageValue = defaultStorage.getValue(it)
                val value = JSONObject(defaultStorageValue.toString())
                val item = JSONObject()
                // Entries stored under another fetchType are skipped. If keys exist but none
                // match, success is still sent with an empty data array.
                if(value.optString("fetchType")!= requiredFetchType) return@forEach
                val fetchedData = value.optJSONObject("fetchedData")
                // Only the "data" member of fetchedData is kept. If fetchedData is absent, putting
                // null leaves "fetchedData" out of the item.
                item.put("fetchedData",fetchedData?.opt("data"))
                item.put("timeStamp",value.optLong("timeStamp"))
                // The storage key itself is reported as the page path.
                item.put("path",it)
                item.put("query",value.optJSONObject("query"))
                dataArray.put(item)
            }
            val result = JSONObject().put(
                "data",
                dataArray,
            )
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post { callback.success(result) }
        }
    }
}
