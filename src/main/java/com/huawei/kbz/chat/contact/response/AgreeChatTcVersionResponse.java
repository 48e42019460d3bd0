/*
 * Response type that adds a single ChatUserInfo to what BaseResponse carries, read and written
 * through a plain getter and setter.
 */
package com.huawei.kbz.chat.contact.response;

import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.protocol.BaseResponse;

public class AgreeChatTcVersionResponse extends BaseResponse {
    private ChatUserInfo chatUserInfo;

    public ChatUserInfo getChatUserInfo() {
        return chatUserInfo;
    }

    public void setChatUserInfo(ChatUserInfo chatUserInfo) {
        this.chatUserInfo = chatUserInfo;
    }
}
