/*
 * Gson TypeToken that gives AudioMessageContent.decode its target type.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class AudioMessageContentTypeToken extends TypeToken<AudioMessageContent> {
    public AudioMessageContentTypeToken() {
    }
}
