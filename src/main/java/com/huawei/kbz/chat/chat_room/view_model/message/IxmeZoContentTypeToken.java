package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.IxmeZoMessageContent;

/**
 * Gson type token for parsing custom data into IxmeZoMessageContent.
 */
class IxmeZoContentTypeToken extends TypeToken<IxmeZoMessageContent> {
}
