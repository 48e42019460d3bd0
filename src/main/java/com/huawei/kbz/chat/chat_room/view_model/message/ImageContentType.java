/*
 * Gson type token used to deserialize message custom data into ImageMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;

class ImageContentType extends TypeToken<ImageMessageContent> {
    public ImageContentType() {}
}
