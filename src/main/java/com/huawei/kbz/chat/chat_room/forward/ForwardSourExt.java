/*
 * Serializable pair of a content string and a forward string with getters and setters; the forward
 * field is also public.
 */
package com.huawei.kbz.chat.chat_room.forward;

import java.io.Serializable;

public class ForwardSourExt implements Serializable {
    private String content;
    public String forward;

    public String getContent() {
        return content;
    }

    public String getForward() {
        return forward;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }
}
