/*
 * Gson type token for parsing a whole VideoMessageContent from JSON.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class VideoTypeToken extends TypeToken<VideoMessageContent> {
}
