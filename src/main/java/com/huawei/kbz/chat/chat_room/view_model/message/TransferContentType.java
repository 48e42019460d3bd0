/*
 * Gson type token used to deserialize message custom data into TransferMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;

class TransferContentType extends TypeToken<TransferMessageContent> {
    public TransferContentType() {}
}
