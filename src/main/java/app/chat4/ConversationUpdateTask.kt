/*
 * Builds an onConversationUpdate event from a changed conversation and its update info, then
 * passes it to the JS callback through success. The payload starts from
 * ImClientManager.chatParams(), adds the type and the parsed conversation, and includes
 * convUpdateInfo only when update info is given.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.ConvUpdateInfo
import com.huawei.cubeim.client.api.Conversation
import org.json.JSONObject

class ConversationUpdateTask(val conversation: Conversation?, val updateInfo: ConvUpdateInfo?, val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val resp = ImClientManager.chatParams()
        resp.put("type", "onConversationUpdate")
        // A null conversation hands null to parseJsonOrString.
        resp.put("conversation", ImClientManager.parseJsonOrString(conversation?.toJSONString()))
        if (updateInfo != null) {
            val updateInfo2 = JSONObject()
            val testType2 = JSONObject()
            val testType = updateInfo.convType
            // Without a convType, convUpdateInfo is still added but stays an empty object.
            if (testType != null) {
                // The raw value and each boolean flag of the type are copied one to one.
                testType2.put("value", testType.value)
                testType2.put("isSingleChat", testType.isSingleChat)
                testType2.put("isSystemChat", testType.isSystemChat)
                testType2.put("isMerchantChat", testType.isMerchantChat)
                testType2.put("isOfficialAccount", testType.isOfficialAccount)
                testType2.put("isMerchantEntrance", testType.isMerchantEntrance)
                testType2.put("isOfficialAccountEntrance", testType.isOfficialAccountEntrance)
                updateInfo2.put("convType", testType2)
            }
            resp.put("convUpdateInfo", updateInfo2)
        }
        Logger.log()
        callback.success(resp)
    }
}
