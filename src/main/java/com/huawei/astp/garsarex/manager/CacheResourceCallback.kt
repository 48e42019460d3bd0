/*
 * Turns a host StringCallback into the result of a suspended coroutine. Success resumes with the
 * response string. Failure resumes with an exception, and four known responseCode values become
 * CacheException with text from string resources.
 */
package com.huawei.astp.garsarex.manager

import com.huawei.astp.garsarex.R
import app.host.StringCallback
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CacheResourceCallback(val callback: Continuation<String>,val resources : GarsarexCacheResourceManager) : StringCallback {

    override fun onFail(code: Int, errorMsg: String) {
        // If errorMsg is not JSON, an empty object is used, so responseCode falls back to -1 and
        // the generic "Error code: message" exception is thrown.
        val jsonObject : JSONObject = try {
            JSONObject(errorMsg)
        } catch (e: JSONException) {
            JSONObject()
        }
        val responseCode = jsonObject.optInt("responseCode", -1)
        var e : Throwable? = null
        when(responseCode){
            8402->{e = GarsarexCacheResourceManager.CacheException(resources.activity.getString(R.string.garsarex_cache_resource_time_out))}
            9712->{e = GarsarexCacheResourceManager.CacheException(resources.activity.getString(R.string.garsarex_cache_resource_executors_exceed))}
            9713->{e = GarsarexCacheResourceManager.CacheException(resources.activity.getString(R.string.garsarex_cache_resource_exist_msg))}
            9714->{e = GarsarexCacheResourceManager.CacheException(resources.activity.getString(R.string.garsarex_cache_resource_switch_off_msg))}
        }
        // Each path resumes the continuation exactly once, as a continuation must not be resumed
        // twice.
        if (e != null) {
            callback.resumeWithException(e)
        } else {
            callback.resumeWithException(Exception("Error $code: $errorMsg"))
        }
    }

    override fun onSuccess(response: String) {
        callback.resume(response)
    }

}
