/*
 * Gson type token used to deserialize message custom data into FileMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.FileMessageContent;

class FileContentType extends TypeToken<FileMessageContent> {
    public FileContentType() {}
}
