/*
 * Gson token giving CardMessageContent.decode its target type.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class CardMessageContentTypeToken extends TypeToken<CardMessageContent> {
    public CardMessageContentTypeToken() {
    }
}
