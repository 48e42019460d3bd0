/*
 * Carries one CYMessage, given at construction and readable or replaceable afterwards through its
 * getter and setter.
 */
package com.huawei.kbz.chat.event;

import com.belrebex.chat.CYMessage;

public class UpdateUpdateEvent {
    private CYMessage message;

    public UpdateUpdateEvent(CYMessage message) {
        this.message = message;
    }

    public CYMessage getMessage() {
        return message;
    }

    public void setMessage(CYMessage message) {
        this.message = message;
    }
}
