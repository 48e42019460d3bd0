/*
 * Gson type token that parses transfer-request custom data into RequestMoneyMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;

class RequestMoneyTransferContentTypeToken extends TypeToken<RequestMoneyMessageContent> {
}
