/*
 * Gson type token that lets image custom data parse into ImageMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;

class ImageContentTypeToken extends TypeToken<ImageMessageContent> {
}
