/*
 * Writes a batch of logs back into the local cache, appending them after the entries already in
 * the "cache_log" array of the SpStore named for the report type, so they stay stored locally.
 */
package app.executor

import app.instance.InstanceHolder
import app.disk.SpStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Appends logs to the "cache_log" array stored under "garsarex<reportType>Infos", e.g. "garsarexXInfos"
 * for reportType "X".
 */
class CacheLogWriter(val reportType: String, val logs: JSONArray) : Runnable {
    override fun run() {
        val appContext = InstanceHolder.currentInstance.appContext
        val key = "garsarex${reportType}Infos"
        val spStore = SpStore(appContext, key)
        var array: JSONArray? = null
        val string = spStore.getString("cache_log")
        // Stored text that fails to parse raises JSONException, which is swallowed; the code then
        // starts a fresh array and the old content is overwritten.
        try {
            array = JSONArray(string)
        } catch (e: JSONException) {
        }
        if (array == null) {
            array = JSONArray()
        }
        for (i in 0 until logs.length()) {
            // Each element must be a JSONObject, or the cast throws.
            val log = logs.get(i) as JSONObject
            array.put(log)
        }
        spStore.putStringValue("cache_log", array.toString())
    }
}
