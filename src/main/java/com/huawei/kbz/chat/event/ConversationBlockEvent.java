/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package com.huawei.kbz.chat.event;

public class ConversationBlockEvent {
    public ConversationBlockEvent() {

    }
}
