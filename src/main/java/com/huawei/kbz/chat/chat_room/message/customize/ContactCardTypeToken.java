/*
 * Gson token that ContactCardMessageContent.decode uses to read JSON into a
 * ContactCardMessageContent.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import com.google.gson.reflect.TypeToken;

class ContactCardTypeToken extends TypeToken<ContactCardMessageContent> {
}
