/*
 * Gson token used to read a message's extra JSON as a Map of String to Object.
 */
package com.huawei.kbz.chat.chat_room.message;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class ExtraMapTypeToken extends TypeToken<Map<String, Object>> {
}
