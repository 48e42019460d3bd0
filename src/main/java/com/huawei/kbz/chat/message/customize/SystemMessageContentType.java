/*
 * Gson target type for decode. Parsing through it yields a NotificationRecordBean, not a
 * SystemMessageContent.
 */
package com.huawei.kbz.chat.message.customize;

import app.model.holder.NotificationRecordBean;

import com.google.gson.reflect.TypeToken;

class SystemMessageContentType extends TypeToken<NotificationRecordBean> {
}
