// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

import java.util.List;

/** Conversations handed back by a load. */
public final class ReadonlyConversationList {
    private final List<Conversation> conversations;

    public ReadonlyConversationList(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    public long size() {
        return conversations.size();
    }

    public Conversation get(long index) {
        return conversations.get((int) index);
    }
}
