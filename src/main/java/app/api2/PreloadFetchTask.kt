package app.api2

import android.util.Log
import app.disk.SpStore
import com.huawei.astp.garsarex.preload.PreloadManager
import app.host.JsCallback
import app.json.JsonBuilder
import org.json.JSONException
import org.json.JSONObject
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList

/**
 * Fetches and parses preload data based on the request parameters.
 * Checks for matching preloaded data and retrieves cached values when available.
 */
class PreloadFetchTask(
    private val url: String,
    private val data: Any?,
    private val header: JSONObject?,
    private val method: String,
    private val callback: JsCallback
) : Runnable {

    override fun run() {
        var fetchUrl: String = url
        // A null data or header throws here, before either catch below and before any callback is
        // reached.
        val requestData = data!!
        val requestHeader = header!!
        var parsedData = JSONObject()

        try {
            val parsedUri = URI(fetchUrl)
            when (method) {
                "GET" -> {
                    // Strip the query from the URL and parse it into the request parameters
                    val queryString = parsedUri.query
                    if (queryString != null) {
                        fetchUrl = fetchUrl.replace(queryString, "").trim()
                        parsedData = PreloadManager.parseQuery(queryString)
                    }
                }
                else -> {
                    // For non-GET methods, try to parse provided data body
                    if (requestData != "") {
                        // The body's string form must be JSON object text; anything else throws
                        // JSONException.
                        parsedData = JSONObject(requestData.toString())
                    }
                }
            }
        } catch (exception: URISyntaxException) {
            // Returns without calling the callback, so the caller gets no result on a malformed
            // URL.
            Log.e("preload fail:", "uri format error")
            return
        } catch (exception: JSONException) {
            Log.e("preload fail:", "json exception")
            return
        }

        // Register the callback with a pending preload request matching the URL and request parameters
        val preloadManager = RequestApi.preloadManager
        val pendingRequests = preloadManager.pendingRequests
        // A matching pending entry gets this callback added to its "callback" list; the storage
        // lookup below runs either way.
        if (pendingRequests.containsKey(fetchUrl)) {
            val preloadedValue = pendingRequests[fetchUrl]
            if (preloadedValue != null && PreloadManager.isRequestMatched(preloadedValue, method, parsedData, requestHeader)) {
                val callbackList = pendingRequests[fetchUrl]
                    ?.opt("callback") as ArrayList<JsCallback>
                callbackList.add(callback)
            }
        }

        // Try to read preloaded data from storage by URL key
        val storageParams = JsonBuilder.of("key", fetchUrl)
        val preloadStorage = RequestApi.preloadManager.cacheStorage
        val storageCallback = PreloadCallback(method, parsedData, requestHeader, callback)
        val storageKey = storageParams.optString("key", "")
        // Only an empty url gives an empty key here.
        if (storageKey.isEmpty()) {
            storageCallback.fail(JSONObject())
            Log.d("MaFetchDataStorage", "getStorage:fail,key is empty")
        } else if ((preloadStorage.storage as SpStore).getKeys().contains(storageKey)) {
            val cachedData = preloadStorage.storage.getValue(storageKey)
            // The stored value is parsed as JSON object text before the match check in
            // PreloadCallback.
            storageCallback.success(JSONObject("$cachedData"))
        } else {
            storageCallback.fail(JSONObject())
            Log.d("TAG", "getStorage:fail,key is not exist")
        }
    }
}
