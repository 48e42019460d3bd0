/*
 * Gson token that CheckNotificationContent.decode uses to read JSON into a
 * CheckNotificationContent.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import com.google.gson.reflect.TypeToken;

class CheckNotificationTypeToken extends TypeToken<CheckNotificationContent> {
}
