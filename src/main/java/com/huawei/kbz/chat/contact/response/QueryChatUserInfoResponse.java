/*
 * Response type that adds to BaseResponse one ContactFriendInfo and a list of them, each read and
 * written through a plain getter and setter with no checks.
 */
package com.huawei.kbz.chat.contact.response;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.protocol.BaseResponse;

import java.util.List;

public class QueryChatUserInfoResponse extends BaseResponse {
    private ContactFriendInfo chatUserInfo;
    /**
     * Held apart from chatUserInfo; either one stays null when its setter is never called.
     */
    private List<ContactFriendInfo> chatUserInfos;

    public ContactFriendInfo getChatUserInfo() {
        return chatUserInfo;
    }

    public List<ContactFriendInfo> getChatUserInfos() {
        return chatUserInfos;
    }

    public void setChatUserInfo(ContactFriendInfo chatUserInfo) {
        this.chatUserInfo = chatUserInfo;
    }

    public void setChatUserInfos(List<ContactFriendInfo> chatUserInfos) {
        this.chatUserInfos = chatUserInfos;
    }
}
