/*
 * Wraps a single CYMessage reference, set by the constructor and replaceable through the setter.
 */
package com.huawei.kbz.chat.event;

import com.belrebex.chat.CYMessage;

public class UpdateRevokeEvent {
    public UpdateRevokeEvent(CYMessage message) {
        this.message = message;
    }

    private CYMessage message;

    public CYMessage getMessage() {
        return message;
    }

    public void setMessage(CYMessage message) {
        this.message = message;
    }
}
