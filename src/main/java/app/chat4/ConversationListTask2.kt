/*
 * Turns a conversation list into a JSON array, one entry per conversation parsed by
 * ImClientManager.parseJsonOrString, and sends it to JS under "conversionList".
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.ReadonlyConversationList

import org.json.JSONArray
import org.json.JSONObject

class ConversationListTask2(
    private val conversations: ReadonlyConversationList?,
    private val callback: JsCallback
) : () -> Unit {

    override fun invoke() {
        val result = JSONObject()
        val arr = JSONArray()
        // The list's size is a Long, so the index is a Long too. A null list gives size 0 and an
        // empty array.
        val conversationsSize = conversations?.size() ?: 0L
        var i = 0L
        while (i < conversationsSize) {
            ImClientManager.clientDisposables
            // The non-null assertion holds because the loop runs only when the size came from a
            // non-null list.
            val conversation = conversations!![i]
            arr.put(ImClientManager.parseJsonOrString(conversation?.toJSONString()))
            i++
        }
        result.put("conversionList", arr)
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
