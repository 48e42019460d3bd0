package com.huawei.kbz.chat.event;

/**
 * Event carrying the new total of unread chat messages.
 */
public class UnreadUpdateEvent {

    public UnreadUpdateEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    private final int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
