/*
 * Gson token giving BuyAirtimeMessageContent.decode the TransferMessageContent type.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class BuyAirtimeMessageContentTypeToken extends TypeToken<TransferMessageContent> {
    public BuyAirtimeMessageContentTypeToken() {
    }
}
