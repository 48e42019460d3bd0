/*
 * Runs prefetch requests for a mini app and caches their outcomes. prefetch first records a
 * pending entry under the request key, then sends the request. On completion it delivers the
 * result to that entry's callbacks if method, query and header still match, and writes the outcome
 * to the app's cache storage. dispatchFetch starts prefetch and location tasks on new threads.
 * formatString fills placeholders from storage and needs storageManager, which is lateinit, to be
 * assigned first.
 */
package com.huawei.astp.garsarex.preload

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.bridge.DispatchTask
import app.bridge.MaApiManager
import app.bridge.PrefetchTask
import app.device2.RequestUtil
import app.disk.MiniApp
import app.handlers2.StorageManager
import app.host.JsCallback
import app.host.StringCallback
import com.huawei.astp.garsarex.model.FetchData
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class PreloadManager(val activity: Activity, val maApp: MiniApp) {

    var fetchQueue: ArrayList<FetchData>? = null
    var isPrefetching = false
    var prefetchCount = 0
    lateinit var storageManager: StorageManager
    var callback: JsCallback? = null
    val cacheStorage:MaApiManager = MaApiManager(activity,maApp.appInfo.id)
    var fetchedDataTemplate = JSONObject()
    /**
     * Request key to pending entry holding method, query, header and a callback list; an entry is
     * removed once its result has been delivered.
     */
    val pendingRequests: ConcurrentHashMap<String,JSONObject> = ConcurrentHashMap<String,JSONObject>()

    fun prefetch(query:JSONObject,header: JSONObject,method: String,requestKey: String,path: String,url:String,timeout:Int){

        val jsonObject = JSONObject()
        jsonObject.put("query",query)
        jsonObject.put("header",header)
        jsonObject.put("method",method)
        // Callbacks placed in this list before the response arrives receive the result; the list
        // is read back later with an unchecked cast.
        jsonObject.put("callback",ArrayList<JsCallback>())
        // A second prefetch under the same key replaces the earlier entry, so callbacks queued on
        // the earlier entry are not called.
        pendingRequests.put(requestKey,jsonObject)
        val preFetchValue = JSONObject()
        preFetchValue.put("fetchType","pre")
        preFetchValue.put("path",path)
        preFetchValue.put("method",method)
        preFetchValue.put("query",query)
        preFetchValue.put("header",header)
        val preFetchStorage = JSONObject()
        preFetchStorage.put("key",requestKey)


        RequestUtil.sendRequest(url,query.toString(),method,header,timeout,object: StringCallback{
            override fun onFail(statusCode: Int, errorMsg: String) {
                val failedData = JSONObject()
                failedData.put("errMsg","request failed,$errorMsg")
                failedData.put("data","")
                failedData.put("statusCode","0607003")
                // The entry is used only if it still describes this request. If a later prefetch
                // replaced it with a different method, query or header, it is left for that
                // request.
                if(pendingRequests.containsKey(requestKey)){
                    val pendingData = pendingRequests.get(requestKey)
                    if(pendingData!=null){
                        if(isRequestMatched(pendingData,method,query,header)){
                            val callbacks = pendingData.opt("callback") as ArrayList<JsCallback>
                            for(callback in callbacks){
                                callback.fail(failedData)
                            }
                            pendingRequests.remove(requestKey)
                        }
                    }

                }
                // Failures are cached too, with an empty data field and a fixed status code string
                // but, unlike successes, no timeStamp.
                preFetchValue.put("fetchedData",failedData)
                preFetchStorage.put("data",preFetchValue)
                cacheStorage.setStorage(preFetchStorage)
                Log.d(TAG,"prefetch:fail,request failed $errorMsg")
            }

            @SuppressLint("SuspiciousIndentation")
            override fun onSuccess(responseData: String) {
                // A body that is not a JSON object is handled as a failure.
                val dataObject = try {
                    JSONObject(responseData)
                } catch (e: JSONException) {
                    // Sending parse errors to onFail gives callbacks a fail result and caches a
                    // failure record; the return skips the success path.
                    onFail(0, e.message ?: "")
                    return
                }
                if(pendingRequests.containsKey(requestKey)){
                    val pendingData = pendingRequests.get(requestKey)
                    if(pendingData!=null){
                        if(isRequestMatched(pendingData,method,query,header)){
                            val callbacks = pendingData.opt("callback") as ArrayList<JsCallback>
                            for(callback in callbacks){
                                callback.success(dataObject)
                            }
                            pendingRequests.remove(requestKey)
                        }
                    }

                }
                preFetchValue.put("fetchedData",dataObject)
                // Whole seconds, e.g. 5500 ms gives 5.
                preFetchValue.put("timeStamp",System.currentTimeMillis()/1000)
                preFetchStorage.put("data",preFetchValue)
                cacheStorage.setStorage(preFetchStorage)
                Log.d(TAG,"prefetch:success")
            }

        })
    }

    /**
     * Replaces each ${key} or ${key.decrypt} placeholder with the storage value under key. The
     * .decrypt form asks getStorage with encrypt set to true. A failed lookup gives an empty
     * string. Example: "${a.decrypt}" has length 12, so substring(2, 3) yields key "a", with the
     * leading "${" and the trailing ".decrypt}" removed.
     */
    fun formatString(formattedStr: String): String {
        var fetchedStr = formattedStr
        val regex = Regex("\\$\\{[0-9a-zA-Z.]*\\}")
        val match = regex.findAll(formattedStr)
        for (i in match) {
            val isDecrypt = Regex("\\.decrypt").find(i.value)
            val key: String
            var value = ""
            if (isDecrypt != null) {
                key = i.value.substring(2, i.value.length - 9)
            } else {
                key = i.value.substring(2, i.value.length - 1)
            }
            // value is read only after runBlocking returns, so only a callback invoked before
            // dispatchCommand completes affects the substitution.
            runBlocking {
                storageManager.dispatchCommand("getStorage", object :
                    JsCallback {
                    override fun success(outputParams: JSONObject) {
                        value = outputParams.optString("data", "")
                    }

                    override fun fail(outputParams: JSONObject) {
                        value = ""
                    }
                }, JSONObject().put("key", key).put("encrypt", isDecrypt != null).toString())

            }
            // replace swaps every occurrence, so a repeated placeholder is filled on its first
            // match, and later matches find nothing left to replace.
            fetchedStr = fetchedStr.replace(i.value, value)
        }
        return fetchedStr
    }


    //数据请求包发送入口
    fun dispatchFetch(task: FetchData) {
        when (task.fetchType) {
            "pre" -> {
                if (prefetchCount < 10) {//请求未达上限
                    // The count rises once per started task; once it reaches ten, further "pre"
                    // tasks are only logged.
                    prefetchCount++
                    val prefetchThread = Thread(PrefetchTask(this,task))
                    prefetchThread.start()
                } else {
                    Log.d(TAG, "prefetch:fail,request up limit")
                }
            }
            "getLocation" -> {
                // Location tasks have no limit and do not touch prefetchCount.
                val getLocationThread = Thread(DispatchTask(0,this,task))
                getLocationThread.start()
            }
            else -> {
                Log.d(TAG, "prefetch:fail,not support fetchType")
            }
        }
    }



    companion object{
        private const val TAG = "PreloadManager"

        /**
         * True only when the methods are equal and the entry's query and header are both JSON
         * objects that match the given ones under isSameParams. A missing query or header in the
         * entry gives false.
         */
        fun isRequestMatched(pendingData:JSONObject,method: String,query: JSONObject,header: JSONObject):Boolean{
            if(pendingData.optString("method")==method){
                val pendingQuery = pendingData.optJSONObject("query")
                if (pendingQuery != null) {
                    if(isSameParams(pendingQuery,query)){
                        val pendingHeader = pendingData.optJSONObject("header")
                        if (pendingHeader != null) {
                            if(isSameParams(pendingHeader,header)){
                                return true
                            }
                        }
                    }
                }

            }
            return false
        }

        /**
         * Compares case-insensitively by lowercasing the whole JSON text, keys and values alike,
         * and parsing it again. The objects must have the same key count, and each key's value
         * must be equal. Example: {"Id":"A1"} and {"id":"a1"} both become {"id":"a1"}, giving
         * true.
         */
        fun isSameParams(query: JSONObject,fetchQuery:JSONObject):Boolean{
            if(query.length()==fetchQuery.length()){
                val queryStr = query.toString().lowercase(Locale.ROOT)
                val queryJsonObj = JSONObject(queryStr)
                val fetchQueryStr = fetchQuery.toString().lowercase(Locale.ROOT)
                val fetchQueryObj = JSONObject(fetchQueryStr)
                val keys = queryJsonObj.keys()
                while (keys.hasNext()){
                    val key = keys.next()
                    if(queryJsonObj.opt(key)!=fetchQueryObj.opt(key)){
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Splits "a=1&b=2" into {"a":"1","b":"2"}. A part without "=" becomes both key and value,
         * since both substring calls return the whole string; a repeated key keeps its last value.
         */
        fun parseQuery(query :String):JSONObject{
            val params = query.split("&")
            val result = JSONObject()
            for(param in params){
                result.put(param.substringBefore("="),param.substringAfter("="))
            }
            return result
        }
    }
}
