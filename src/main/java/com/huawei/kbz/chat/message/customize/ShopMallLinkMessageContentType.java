/*
 * Gson target type through which decode parses a ShopMallLinkMessageContent.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class ShopMallLinkMessageContentType extends TypeToken<ShopMallLinkMessageContent> {
}
