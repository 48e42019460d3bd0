package com.huawei.kbz.chat.chat_room.message;

/**
 * 消息是否持久化标示
 */
public enum PersistFlag {
    /**
     * Values are 0, 1 and 3, not the ordinals 0, 1 and 2, so always compare with getValue.
     */
    PERSIST_FLAG(0),

    PERSIST(1),

    /**
     * 持久化，并显示未读消息数
     */
    PERSIST_AND_COUNT(3);

    private int value;

    PersistFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
