/*
 * Converts a merchant list into a JSON array of objects with icon, name and id, and sends it to JS
 * together with the error message.
 */
package app.chat4

import app.host.JsCallback
import logging.Logger
import com.huawei.cubeim.client.api.ReadonlyMerchantList

import org.json.JSONArray
import org.json.JSONObject

class MerchantsResultTask(
    private val error: Exception?,
    private val merchants: ReadonlyMerchantList?,
    private val callback: JsCallback) : () -> Unit {

    override fun invoke() {
        val result = JSONObject()
        result.put("error", error?.message)
        val arr = JSONArray()
        // A null list counts as size 0, so JS still gets an empty "merchants" array. Two merchants
        // give an array of two objects.
        val merchantSize = merchants?.size() ?: 0L
        for (i in 0L until merchantSize) {
            val merchant = merchants?.get(i)
            val merchantObj = JSONObject()
            // Null fields are left out of each object, because org.json drops keys whose value is
            // null.
            merchantObj.put("icon", merchant?.icon)
            merchantObj.put("name", merchant?.name)
            merchantObj.put("id", merchant?.id)
            arr.put(merchantObj)
        }
        result.put("merchants", arr)
        result.toString()
        Logger.b()
        callback.success(result)

    }
}
