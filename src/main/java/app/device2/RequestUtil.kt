/*
 * Sends HTTP requests for the app and turns their replies into JSON strings for a StringCallback
 * or FontLoadCallback. sendRequest sets headers and writes the body through setRequestHeaders,
 * reads the reply with readResponseBody, and reports each stage to the devtools hooks. It then
 * routes the outcome by status code and by the reply's "type" field, which can lead to success, a
 * mapped failure from handleErrorResponse, or one retry with a refreshed access token. uploadFile
 * builds a multipart body from form fields and files through setMultipartHeaders and
 * writeUploadFiles, then hands the reply to handleUploadResponse, while downloadFile saves a reply
 * body to disk.
 */
package app.device2

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import app.api2.FontLoadCallback
import app.devtools.sendLoadingFinished
import app.devtools.sendRequestWillBeSent
import app.devtools.sendResponseReceived
import app.disk.AppDiskStore
import app.handlers2.AccessTokenManager
import app.host.ApiContext
import app.host.StringCallback
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.util.GarsarexLogger
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

object RequestUtil {

    /**
     * Reading responseCode sends the request if needed and waits for the status line, so this also
     * triggers the network call. Codes below 400 use the normal stream and others the error
     * stream; if the server sent no error body, getErrorStream is null and an empty string is
     * returned.
     */
    fun readResponseBody(connection: HttpURLConnection): String {
        val stream = if (connection.responseCode < 400) {
            connection.inputStream
        } else {
            connection.errorStream
        } ?: return ""

        return stream.bufferedReader().use { it.readText() }
    }

    /**
     * A body that is not JSON parses to an empty object, so its message is empty and the else
     * branch runs. Each known server message maps to its own CallbackCodeEnum value; any other
     * message fails with the raw HTTP code and the body, or with a text naming the code if the
     * body is empty.
     */
    fun handleErrorResponse(body: String, callback: StringCallback, code: Int) {
        val resultObject = try {
            JSONObject(body)
        } catch (exception: JSONException) {
            JSONObject()
        }
        val message = resultObject.optString("message")
        when (message) {
            "The current user is not in the trial applet whitelist." ->
                callback.onFail(
                    CallbackCodeEnum.USER_NOT_IN_WHITELIST.value,
                    "The current user is not in the trial applet whitelist.",
                )

            "The bundle-id does not correspond to the third-party-id." ->
                callback.onFail(
                    CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value,
                    "The bundle-id does not correspond to the third-party-id.",
                )

            "The trial app is expired." ->
                callback.onFail(
                    CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.value,
                    "The trial app is expired.",
                )

            "The third-party ID has no permission to operate the specified mini program." ->
                callback.onFail(
                    CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value,
                    "The third-party ID has no permission to operate the specified mini program.",
                )

            "The host app has been inactive." ->
                callback.onFail(
                    CallbackCodeEnum.HOST_APP_UNAVAILABLE.value,
                    "The host app has been inactive.",
                )

            "The third-party ID is invalid." ->
                callback.onFail(
                    CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value,
                    "The third-party ID is invalid.",
                )

            "The QR code is expired." ->
                callback.onFail(
                    CallbackCodeEnum.QRCODE_EXPIRED.value,
                    "The QR code is expired.",
                )

            else ->
                callback.onFail(code, if (TextUtils.isEmpty(body)) "request failed. code = $code" else body)
        }
    }

    /**
     * isRetry limits token refresh to one resend, which reuses the same requestId so devtools sees
     * a single request. Failures are reported once through callback.onFail, and any exception
     * becomes code -1 with a synthetic 500 event sent to devtools.
     */
    fun sendRequest(
        url: String,
        jsonParam: String,
        method: String,
        headers: JSONObject?,
        timeout: Int,
        callback: StringCallback,
        isRetry: Boolean = false,
        requestId: Int = -1,
        apiContext: ApiContext? = null,
    ) {
        try {
            sendRequestWillBeSent(apiContext, requestId, method, headers, url, jsonParam)
            val hostInterface = InstanceHolder.currentInstance.hostInterface
            // Runs before the connection is opened so the host's HTTPS trust setup covers it.
            hostInterface.setHttpsTrustManager()
            val connection = URL(url).openConnection() as HttpURLConnection
            val urlMessage = "request url: $url"
            if (!TextUtils.isEmpty(urlMessage)) {
                Log.d("[RequestUtil]", GarsarexLogger.formatMessage(urlMessage, false))
            }
            // For POST and PUT this writes the body, so connect() afterwards has no extra effect
            // on an already-open connection.
            setRequestHeaders(connection, method, headers, jsonParam, timeout)
            connection.connect()
            val codeMessage = "Response Code of Connection is: ${connection.responseCode}"
            if (!TextUtils.isEmpty(codeMessage)) {
                Log.d("[RequestUtil]", GarsarexLogger.formatMessage(codeMessage, false))
            }
            val result = readResponseBody(connection)
            GarsarexLogger.log(
                "[RequestUtil]",
                "response: $result",
                !DebugModeUtil.isDebugMode(),
            )
            // responseCode may later be rewritten to 401 to force a retry, while statusCode keeps
            // the real value for the result and for devtools.
            var responseCode = connection.responseCode
            val statusCode = connection.responseCode
            val resultObject = JSONObject()
            resultObject.put("data", result)
            resultObject.put("statusCode", statusCode)
            resultObject.put("errMsg", "MaRequest:ok")
            val responseText = if (connection.responseCode == 200) "OK" else connection.responseMessage
            sendResponseReceived(apiContext, requestId, statusCode, responseText, result)
            // contentLength is -1 when the server sends no length, so the decoded body's character
            // count is used instead.
            val contentLength = if (connection.contentLength == -1) result.length else connection.contentLength
            sendLoadingFinished(apiContext, requestId, contentLength)
            // A 2xx or 3xx reply can still carry a failure in its JSON "type" field. AUTH_FAILED
            // resends once with a fresh token, DEVICE_CONTROL fails at once, and FAIL falls
            // through to handleErrorResponse with the original code.
            if (responseCode in 200..399) {
                val responseObject = try {
                    JSONObject(result)
                } catch (exception: JSONException) {
                    JSONObject()
                }
                val type = responseObject.optString("type", "")
                if (type == "AUTH_FAILED" && !isRetry) {
                    if (headers != null) {
                        // Here the token is put even if the caller never sent one, unlike the 401
                        // path below, which only replaces an existing header.
                        headers.put("access-token", AccessTokenManager.getAccessToken(true))
                    }
                    sendRequest(url, jsonParam, method, headers, timeout, callback, true, requestId, apiContext)
                    return
                } else if (type == "DEVICE_CONTROL") {
                    val errorMessage = responseObject.optString("message")
                    callback.onFail(CallbackCodeEnum.TENANT_DEVICE_CONTROL.value, errorMessage)
                    return
                }
                if (type != "FAIL") {
                    callback.onSuccess(resultObject.toString())
                    return
                }
            } else if (responseCode == 400) {
                val resultObject = try {
                    JSONObject(result)
                } catch (exception: JSONException) {
                    JSONObject()
                }
                val type = resultObject.optString("type", "")
                when {
                    type == "AUTH_FAILED" && !isRetry -> responseCode = 401
                    type == "DEVICE_CONTROL" || type == "USER_CONTROL" -> {
                        val errorMessage = resultObject.optString("message")
                        callback.onFail(
                            CallbackCodeEnum.TENANT_DEVICE_CONTROL.value,
                            errorMessage
                        )
                        return
                    }
                }
            } else if (responseCode == 401 && !isRetry) {
                // A second 401, after the retry, does not match this branch and ends in the
                // generic else failure.
                responseCode = 401
            } else if (responseCode == 500) {
                // no retry
            } else {
                if (TextUtils.isEmpty(result)) {
                    callback.onFail(responseCode, "request failed. code = $responseCode")
                } else {
                    callback.onFail(responseCode, result)
                }
                return
            }
            // Reached by FAIL on 2xx/3xx, by other types on 400, by first-time 401 and by 500. Of
            // these, only a first-time 401 is resent; the rest are mapped by handleErrorResponse.
            if (responseCode == 401 && !isRetry) {
                headers?.run {
                    if (this.has("access-token")) {
                        this.put("access-token", AccessTokenManager.getAccessToken(true))
                    }
                }
                sendRequest(url, jsonParam, method, headers, timeout, callback, true, requestId, apiContext)
            } else {
                handleErrorResponse(result, callback, responseCode)
            }
        } catch (e: Exception) {
            val error = e.message.toString()
            Log.e("[RequestUtil]", "Request Exception: " + error)
            callback.onFail(-1, error)
            sendResponseReceived(apiContext, requestId, 500, "Internal Server Error", "")
            sendLoadingFinished(apiContext, requestId, 0)
        }
    }

    /**
     * Each item is written as one part. Parts are delimited by the boundary line set in the
     * Content-Type header, and the closing marker is added by uploadFile.
     */
    fun writeUploadFiles(
        boundary: String,
        appId: String,
        filePathAndContentList: MutableList<UploadFileInfo>,
        outStream: DataOutputStream
    ) {
        for (item in filePathAndContentList) {
            // An item with inline content becomes a text/plain part named "file" that uses the
            // path itself as filename. The break then ends the loop, so items after it are not
            // written.
            if (!TextUtils.isEmpty(item.content)) {
                //直接写入文件内容
                val content: String = TextUtils.concat(
                        "\r\n--", boundary, "\r\n",
                        "Content-Disposition:form-data;", "name=\"file\";", "filename=\"",
                        item.path, "\"", "\r\nContent-Type:text/plain", "\r\n\r\n", item.content
                ).toString()
                outStream.write(content.toByteArray())
                break
            } else {
                //写入文件
                val filePath: String = item.path
                // Drops the first nine characters of the path and treats the rest as a name
                // relative to the app's storage. A name that leaves the directory stops the whole
                // loop, while a missing file only skips that item.
                val fileName: String = filePath.substring(9)
                if (!staysInsideDir(fileName)) {
                    Log.d("[RequestUtil]", "the file is not exist")
                    return
                }
                // Names starting with tmp_ resolve in the app's temp dir, matching the tmp_ names
                // that downloadFile reports. All other names resolve in the store dir.
                val file = if (fileName.startsWith("tmp_")) {
                    AppDiskStore.getAppTempDir(appId).resolve(fileName).toFile()
                } else {
                    AppDiskStore.getStoreDir(appId).resolve(fileName).toFile()
                }

                val extension: String = file.extension

                if (!file.exists()) {
                    Log.d("[RequestUtil]", "the file is not exist")
                    continue
                }
                // An unknown or empty extension gives null, so the part falls back to
                // application/octet-stream.
                val mimetype: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                val content: String = TextUtils.concat(
                        "\r\n--", boundary, "\r\n", "Content-Disposition:form-data;",
                        "name=\"" + item.name + "\";", "filename=\"", fileName, "\"",
                        "\r\nContent-Type:" + (mimetype ?: "application/octet-stream"), "\r\n\r\n"
                ).toString()
                outStream.write(content.toByteArray())
                //把文件写入输出流中
                val buffer = ByteArray(1024)
                file.inputStream().use { inputStream ->
                    while (true) {
                        val bytes: Int = inputStream.read(buffer)
                        // read returns -1 at end of stream; copying stops there.
                        if (bytes <= 0) break
                        outStream.write(buffer, 0, bytes)
                    }
                }
            }
        }
    }

    /**
     * Rejects absolute paths and any path whose ".." segments climb above the starting point; both
     * separators count. Examples: "a/../b" goes to depth 1, 0, 1 and passes; "a/../../b" goes to
     * 1, 0, -1 and fails; "../x" fails at once.
     */
    private fun staysInsideDir(name: String): Boolean {
        if (File(name).isAbsolute) return false
        var depth = 0
        for (segment in name.split('/', '\\')) {
            when (segment) {
                "", "." -> {}
                ".." -> {
                    depth--
                    if (depth < 0) return false
                }
                else -> depth++
            }
        }
        return true
    }

    fun uploadFile(url: String,
                   filePathAndContentList : MutableList<UploadFileInfo>,
                   appId: String,
                   headers: JSONObject?,
                   formData: JSONObject?,
                   timeout: Int,
                   callback: StringCallback,
    ){
        val hostInterface = InstanceHolder.currentInstance.hostInterface
        hostInterface.setHttpsTrustManager()
        val paf = "|"
        val tag = "[RequestUtil]"

        try {

            // The timestamp gives a boundary that the part header and every delimiter in the body
            // must share.
            val boundary: String = "Boundary-" + System.currentTimeMillis() //定义数据分隔线
            //建立连接.
            val requestUrl = URL(url)
            // setMultipartHeaders must run before conn.outputStream is first used, since headers
            // cannot be changed after the body starts.
            val conn = requestUrl.openConnection() as HttpURLConnection
            setMultipartHeaders(conn, boundary, headers, timeout)
            //写入数据
            DataOutputStream(conn.outputStream).use { outStream ->
                val paramsSb = java.lang.StringBuilder()
                // Each form field becomes a plain part whose value is written with toString.
                if (formData != null) {
                    val keys = formData.keys()
                    if (keys != null) {
                        while (keys.hasNext()) {
                            val key = keys.next()
                            paramsSb.append("\r\n--" + boundary + "\r\n")
                            paramsSb.append("Content-Disposition: form-data; name=\"$key\"")
                            paramsSb.append("\r\n\r\n")
                            paramsSb.append(formData.get(key).toString())
                        }
                    }
                }
                outStream.write(paramsSb.toString().toByteArray())
                // Files follow the form fields in the same body, and the end marker below closes
                // the multipart body.
                writeUploadFiles(boundary, appId, filePathAndContentList, outStream)

                val endMark = "\r\n--" + boundary + "--\r\n"
                outStream.write(endMark.toByteArray())
            }
            // Runs after use has closed the output stream, so the full body has been sent before
            // the response is read.
            handleUploadResponse(conn, callback)
        } catch (exception: Exception) {
            val error: String = exception.message.toString()
            // A non-String header value, a missing file stream or any network error ends here as
            // failure code -1.
            GarsarexLogger.logError("Garsarex_" + tag, paf + tag.padEnd(21) + paf + ("Request Exception: " + error) + paf,
                !DebugModeUtil.isDebugMode())
            callback.onFail(-1, error)
        }
    }

    /**
     * Saves the response body to [outPutFilePath] and reports it as a temp file.
     */
    fun downloadFile(connection: HttpURLConnection, apiContext: ApiContext, outPutFilePath: String, callback: FontLoadCallback) {
        // Only a known length from 1 byte up to just under 200 MiB (209715200 bytes) is accepted.
        // A missing length (-1) also throws, and the exception is not caught here.
        val fileSize: Int = connection.contentLength
        if (fileSize <= 0 || fileSize >= (200 * 1024 * 1024)) {
            throw RuntimeException(apiContext.container.hostActivity.getString(R.string.bigThan200M))
        }
        val inputStream: InputStream = connection.inputStream
        inputStream.use {
            BufferedOutputStream(FileOutputStream(outPutFilePath)).use {
                inputStream.copyTo(it)
            }
        }
        //result json string
        val resultObj = JSONObject()
        val file = File(outPutFilePath)
        // The tmp_ prefix matches the temp-dir lookup in writeUploadFiles.
        val tempFilePath = "mafile://tmp_" + file.name
        resultObj.put("tempFilePath", tempFilePath)
        resultObj.put("statusCode", connection.responseCode)
        resultObj.put("errMsg", "MaDownload:ok")
        callback.onSuccess(resultObj.toString())
    }

    /**
     * Header values must be Strings; any other JSON type throws ClassCastException.
     * addRequestProperty adds values rather than replacing them, so a caller header named
     * Content-Type is sent next to the multipart one.
     */
    fun setMultipartHeaders(conn: HttpURLConnection, boundary: String?, headers: JSONObject?, timeout: Int) {
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary)
        headers?.run {
            val headerKeys = headers.keys()
            while (headerKeys.hasNext()) {
                val key = headerKeys.next()
                val value = headers.get(key) as String
                conn.addRequestProperty(key, value)
            }
        }
        conn.requestMethod = "POST"
        conn.connectTimeout = timeout
        conn.readTimeout = timeout
        conn.doInput = true
        conn.doOutput = true
    }

    /**
     * All properties must be set before the body is written, because opening the output stream
     * sends the headers. Caller headers use setRequestProperty, so they can replace the default
     * JSON Content-Type.
     */
    fun setRequestHeaders(connection: HttpURLConnection, method: String, headers: JSONObject?, params: String, timeout: Int) {
        connection.requestMethod = method
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.doInput = true

        // Set the default content-type
        connection.setRequestProperty("Content-Type", "application/json")
        headers?.run {
            val headerKeys = headers.keys()
            while (headerKeys.hasNext()) {
                val key = headerKeys.next()
                val value = headers.get(key) as String
                connection.setRequestProperty(key, value)
            }
        }

        // Set the request parameters
        if (method == "POST" || method == "PUT") {
            connection.doOutput = true

            val writer = OutputStreamWriter(connection.outputStream, "UTF-8")
            writer.use {
                it.append(params)
                it.flush()
            }
        }
        GarsarexLogger.log("[RequestUtil]", "header: $headers", !DebugModeUtil.isDebugMode())
        GarsarexLogger.log("[RequestUtil]", "request: $params", !DebugModeUtil.isDebugMode())
    }


    /**
     * report failure if failed to connect
     */
    fun reportConnectionFailure(connection: HttpURLConnection, callback: FontLoadCallback) {
        // Reading the body also reads responseCode, so this works only after the connection has a
        // response.
        val result = readResponseBody(connection)
        val statusText = "Connection Failed, Response Code is ${connection.responseCode}, Response is $result"
        Log.d("[RequestUtil]", statusText)
        val errorObject = JSONObject()
        errorObject.put("statusCode", connection.responseCode)
        errorObject.put("errMsg", statusText)
        // The errMsg repeats the status code and the raw body text so the caller gets both.
        callback.onFail(connection.responseCode, errorObject.toString())
    }

    /**
     * Every status code, including 4xx and 5xx, is passed to onSuccess. The caller must check
     * statusCode in the JSON to tell failure apart.
     */
    fun handleUploadResponse(connection: HttpURLConnection, callback: StringCallback) {
        val responseCode: Int = connection.getResponseCode()
        val statusCode = responseCode
        val resultObject = JSONObject()
        resultObject.put("statusCode", statusCode)
        val result = readResponseBody(connection)
        resultObject.put("data", result)
        resultObject.put("errMsg", "MaUploadFile:ok")

        Log.d("[RequestUtil]", "responseCode: $responseCode, responseText: $result")
        callback.onSuccess(resultObject.toString())
    }

}
