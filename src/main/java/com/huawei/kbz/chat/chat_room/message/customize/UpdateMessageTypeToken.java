/*
 * Gson token that UpdateMessageContent.decode uses to read JSON into an UpdateMessageContent.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import com.google.gson.reflect.TypeToken;

class UpdateMessageTypeToken extends TypeToken<UpdateMessageContent> {
}
