package com.huawei.kbz.chat.event;

/**
 * Event carrying a notice to show in the chat room as a system line, and the time it belongs at.
 */
public class SystemMessageEvent {

    public SystemMessageEvent(String message, long time) {
        this.message = message;
        this.time = time;
    }

    private final String message;

    private final long time;

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
