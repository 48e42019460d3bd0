package com.huawei.kbz.chat.message.customize;

import app.model.holder.NotificationRecordBean;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the transaction's bean
 */
class TransactionTypeToken extends TypeToken<NotificationRecordBean> {
}
