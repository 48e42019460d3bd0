/*
 * Gson token giving LocationMessageContent.decode its target type.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class LocationMessageContentTypeToken extends TypeToken<LocationMessageContent> {
    public LocationMessageContentTypeToken() {
    }
}
