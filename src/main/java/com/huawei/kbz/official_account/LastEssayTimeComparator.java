/*
 * Orders ChatInfo items newest first: each item's Official conversation is looked up and the
 * conversations' last essay times are compared in descending order.
 */
package com.huawei.kbz.official_account;

import app.session3.ChatManager;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.belrebex.chat.CYConversation;

import java.util.Comparator;

//Sort By Last Essay Time
public final class LastEssayTimeComparator implements Comparator {
    public LastEssayTimeComparator() {
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        ChatInfo d1 = (ChatInfo) lhs;
        ChatInfo d2 = (ChatInfo) rhs;
        CYConversation c1 = ChatManager.getInstance().getConversation(d1.getChatInfoId(), "Official");
        CYConversation c2 = ChatManager.getInstance().getConversation(d2.getChatInfoId(), "Official");
        // The operands are swapped to get descending order, so an item with time 200 sorts before
        // one with time 100. A missing conversation throws NullPointerException.
        return Long.compare(c2.getLastEssayTime(), c1.getLastEssayTime());
    }
}
