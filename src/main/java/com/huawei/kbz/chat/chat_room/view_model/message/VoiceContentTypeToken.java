/*
 * Captures the generic type VoiceMessageContent so Gson can parse the SDK's custom message data
 * into it.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

class VoiceContentTypeToken extends TypeToken<VoiceMessageContent> {
    public VoiceContentTypeToken() {
    }
}
