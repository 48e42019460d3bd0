package com.huawei.kbz.chat.event;

/**
 * Posted once the IM client has connected, so the chat list loads its conversations.
 */
public class InitChatListEvent {
    public InitChatListEvent() {

    }
}
