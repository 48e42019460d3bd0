/*
 * Gson type token for parsing a whole TransferMessageContent from JSON.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class TransferTypeToken extends TypeToken<TransferMessageContent> {
}
