/*
 * An empty marker object; its class is its only content.
 */
package com.huawei.kbz.chat.event;

public class ConversationUpdateEvent {
    public ConversationUpdateEvent() {

    }
}
