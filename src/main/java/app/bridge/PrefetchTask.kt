/*
 * Turns one FetchData description into a prefetch call on the PreloadManager. The params object is
 * read as JSON, and the data and header text are passed through formatString. A lowercase
 * content-type header is added when none is present, and the url is checked before entity.prefetch
 * runs. Any exception along the way is caught and only logged, so a malformed description never
 * reaches prefetch.
 */
package app.bridge

import android.util.Log
import android.util.Patterns
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.preload.PreloadManager
import java.net.URI
import java.net.URISyntaxException
import org.json.JSONObject

class PrefetchTask(val entity: PreloadManager, val params: FetchData) : Runnable {
    override fun run() {
        try {
            val dataJson = JSONObject(Gson().toJson(params.params))
            val url = dataJson.optString("url", "")
            val header = dataJson.optJSONObject("header")
            // Defaults apply when a field is absent: timeout 60000, method GET, and an empty url,
            // which later fails the web-url check.
            val timeout = dataJson.optInt("timeout", 60000)
            val method = dataJson.optString("method", "GET")
            val data = dataJson.optJSONObject("data")
            val content = if (data == null || data.length() == 0) JSONObject()
            else JSONObject(entity.formatString(data.toString()))
            val headerContent =
                if (header == null || header.length() == 0) JSONObject()
                else JSONObject(entity.formatString(header.toString()))
            var isContain = false
            // Header names are compared case-insensitively, so a supplied Content-Type prevents
            // the default. return@forEach only ends the current lambda call and iteration
            // continues, which leaves the same result because the flag is only ever set to true.
            headerContent.keys().forEach { key ->
                if (key.lowercase() == "content-type") {
                    isContain = true
                    return@forEach
                }
            }
            if (isContain.not()) {
                // add default Content-Type
                headerContent.put("content-type", "application/json")
            }
            when {
                // Method matching is case-sensitive, so "post" falls into the unsupported branch.
                method == "POST" || method == "GET" -> {
                    val formatUrl = entity.formatString(url)
                    if (Patterns.WEB_URL.matcher(formatUrl.trim()).matches()) {
                        try {
                            val uri = URI(formatUrl)
                            val path = uri.path
                            if (method == "GET") {
                                val query = uri.query
                                var params: JSONObject = JSONObject()
                                var requestUrl = formatUrl
                                if (query != null) {
                                    params = PreloadManager.parseQuery(query)
                                    // For GET, the query moves into params and its text is removed
                                    // from the url. For example, path /p with query a=1&b=2 leaves
                                    // requestUrl ending in /p? because the '?' is not removed. The
                                    // request data is not sent for GET.
                                    requestUrl = formatUrl.replace(query, "").trim()
                                }
                                entity.prefetch(
                                    params, headerContent, method,
                                    requestUrl, path, formatUrl, timeout
                                )
                            } else entity.prefetch(content, headerContent, method, formatUrl, path, formatUrl, timeout)

                        } catch (e: URISyntaxException) {
                            Log.e("PreloadManager", "prefetch:fail,uri format error")
                        }
                    } else {
                        Log.d("PreloadManager", "prefetch:fail,parameter.url invalid");
                    }
                }
                else -> {
                    Log.d("PreloadManager", "prefetch:fail,unsupported method");
                }
            }
        } catch (e: Exception) {
            Log.d("PreloadManager", "prefetch:params format error");
        }
    }
}
