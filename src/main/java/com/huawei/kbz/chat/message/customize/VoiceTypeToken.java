/*
 * Gson type token for parsing a whole VoiceMessageContent from JSON.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class VoiceTypeToken extends TypeToken<VoiceMessageContent> {
}
