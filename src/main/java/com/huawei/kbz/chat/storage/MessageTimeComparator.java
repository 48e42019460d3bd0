/*
 * Orders UiMessages by message time, oldest first. Both arguments must be UiMessage, or the casts
 * throw ClassCastException.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.chat_room.model.UiMessage;

import java.util.Comparator;

public final class MessageTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        UiMessage uiMessage = (UiMessage) first;
        UiMessage uiMessage2 = (UiMessage) second;
        // Ascending by message time. Equal times give 0.
        return uiMessage.getMessage().getMessageTime() > uiMessage2.getMessage().getMessageTime() ? 1
                : (uiMessage.getMessage().getMessageTime() < uiMessage2.getMessage().getMessageTime() ? -1 : 0);
    }
}
