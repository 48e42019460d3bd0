/*
 * Adds nothing to LinearLayoutManager; it only passes orientation and reverseLayout through to it.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ChatLinearLayoutManager extends LinearLayoutManager {
    public ChatLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
