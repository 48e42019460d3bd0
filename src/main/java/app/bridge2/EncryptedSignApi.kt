/*
 * Builds an RSA signature over request data for JS callers. The code sorts the dataOpt keys and
 * keeps key=value pairs whose value is non-empty and not the text "null" in any case. It then
 * appends appKey, a random nonce, the current time in milliseconds and the header version, and
 * signs that string with SHA256withRSA using a private key decrypted from preferences. The Base64
 * signature is returned together with the nonce and timestamp; any failure while decoding the key
 * or signing ends in a bare fail call.
 */
package app.bridge2

import android.text.TextUtils
import android.util.Base64
import app.callback5.NativeApiContext
import app.crypto2.KeyStoreCrypto
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import logging.Logger
import app.util3.PreferenceStore
import constants.CharsetConstants
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import java.util.Locale
import java.util.Objects
import org.json.JSONObject

@ApiPermissions("encryptedSignParams")
class EncryptedSignApi : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        var encryptedSign = ""
        // A missing headerOpt or dataOpt makes getJSONObject throw before any callback is invoked.
        val headerOpt: JSONObject = params.getJSONObject("headerOpt")
        val dataOpt: JSONObject = params.getJSONObject("dataOpt")
        val keysList = ArrayList<String>()
        val keysIterator = dataOpt.keys()
        while (keysIterator.hasNext()) {
            keysList.add(keysIterator.next())
        }
        // Sorting makes the signed string depend only on the data, not on the iteration order of
        // JSONObject keys.
        keysList.sort();
        var messageList = ArrayList<String>()
        for (key in keysList) {
            if (!TextUtils.isEmpty(key)) {
                val value = dataOpt.optString(key)
                // For dataOpt {"b":"2","a":"1","c":"NULL","d":""}, only "a=1" and "b=2" are kept,
                // in that order.
                if (!TextUtils.isEmpty(value) && !TextUtils.equals(value.lowercase(Locale.ENGLISH), "null")) {
                    val message = "${key}=${value}"
                    messageList.add(message)
                }
            }
        }
        val localNonce = SecureRandom().nextInt()
        val timestamp ="${Date().time}"
        val nonce = Objects.toString(localNonce)
        val versionStr = headerOpt.getString("version")
        val separator = "&"
        // The pairs are joined with "&", and a trailing "&" is added only when there is at least
        // one pair, so empty data yields a string that starts directly with appKey.
        val messageStr = StringBuilder().run {
            for (i in messageList.indices) {
                val s = messageList[i]
                append(s)
                if (i >= messageList.size - 1) {
                    continue
                }
                append(separator)
            }
            this
        }.toString().let {
            if (!TextUtils.isEmpty(it)){
                it + separator
            }else{
                it
            }
        }
        val appKey = "YOUR_APP_KEY"
        // For the pairs above this gives "a=1&b=2&appKey=...&nonce=N&timestamp=T&version=V". N can
        // be negative, since nextInt covers the whole int range.
        val str = messageStr +"appKey=${appKey}" +  "&nonce=${nonce}" + "&timestamp=${timestamp}" + "&version=${versionStr}"
        val storedKeyStr = PreferenceStore.getInstance("").prefs.getString("externalKey", "")
        // The decrypted value must be a Base64 PKCS#8 RSA private key for the steps below to
        // succeed.
        val privateKeyStr = KeyStoreCrypto.INSTANCE.decrypt(storedKeyStr)
        try {
            val keyBytes = Base64.decode(privateKeyStr, Base64.NO_WRAP)
            val keySpec = PKCS8EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKey = keyFactory.generatePrivate(keySpec)
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initSign(privateKey)
            signature.update(str.toByteArray(CharsetConstants.UTF8))
            val s = signature.sign()
            encryptedSign = Base64.encodeToString(s, Base64.NO_WRAP)
        } catch (e5: Exception) {
            e5.message
            Logger.logError()
            callback.fail()
            return
        }

        // The nonce and timestamp are returned so the caller can send the same values that went
        // into the signed string.
        var result = JSONObject()
        result.put("encryptedSign", encryptedSign)
        result.put("nonce",nonce)
        result.put("timestamp", timestamp)

        callback.success(result)
    }

    override fun handleWith(nativeApi: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApi, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
