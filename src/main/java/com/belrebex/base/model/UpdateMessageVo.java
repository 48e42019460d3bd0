package com.belrebex.base.model;

/**
 * A change to an official account's stored record message (JSON in the update's extra): which message, and which of its essays was withdrawn.
 */
public class UpdateMessageVo {
    private long msgId;
    private int essayId;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getEssayId() {
        return essayId;
    }

    public void setEssayId(int essayId) {
        this.essayId = essayId;
    }
}
