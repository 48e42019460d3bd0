/*
 * Gson token that lets DownloadMessageContent.decode parse content directly as a
 * NotificationRecordBean.
 */
package com.huawei.kbz.chat.message.customize;

import app.model.holder.NotificationRecordBean;

import com.google.gson.reflect.TypeToken;

class DownloadMessageContentTypeToken extends TypeToken<NotificationRecordBean> {
    public DownloadMessageContentTypeToken() {
    }
}
