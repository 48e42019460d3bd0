/*
 * Gson target type through which decode parses an OrderMessageContent.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class OrderMessageContentType extends TypeToken<OrderMessageContent> {
}
