/*
 * Serializable payload for a revoked message: revoke text, revoke time and an at-all flag.
 * MessageInfo.updateFromClient fills only the revoke text and stores this object's Gson JSON as
 * its revoke message.
 */
package com.huawei.kbz.chat.chat_room.model;

import java.io.Serializable;

public class RevokeMessage implements Serializable {

    /**
     * 是否@所有人
     */
    private boolean atAll;
    private String revokeText;
    private long revokeTime;


    public String getRevokeText() {
        return revokeText;
    }

    public long getRevokeTime() {
        return revokeTime;
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void setAtAll(boolean atAll) {
        this.atAll = atAll;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }

    public void setRevokeTime(long revokeTime) {
        this.revokeTime = revokeTime;
    }


}
