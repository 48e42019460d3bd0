/*
 * Declares no state; an instance is distinguished only by its type.
 */
package com.huawei.kbz.chat.event;

public class UpdateOfficialArticleEvent {
    public UpdateOfficialArticleEvent() {
    }
}
