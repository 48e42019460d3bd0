package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the concrete target type ImageMessageContent for decode.
 */
class ImageMessageContentTypeToken extends TypeToken<ImageMessageContent> {
    public ImageMessageContentTypeToken() {
    }
}
