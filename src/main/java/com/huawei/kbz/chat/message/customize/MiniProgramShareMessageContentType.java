package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

/**
 * 小程序分享消息类型
 */
class MiniProgramShareMessageContentType extends TypeToken<MiniProgramShareMessageContent> {
}
