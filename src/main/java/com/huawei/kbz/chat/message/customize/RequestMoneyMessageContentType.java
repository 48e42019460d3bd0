/*
 * Gson target type through which decode parses a RequestMoneyMessageContent.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class RequestMoneyMessageContentType extends TypeToken<RequestMoneyMessageContent> {
}
