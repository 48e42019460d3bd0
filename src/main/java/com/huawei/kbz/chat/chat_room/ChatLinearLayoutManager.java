package com.huawei.kbz.chat.chat_room;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Passes orientation and the reverse-layout flag straight to LinearLayoutManager.
 */
public final class ChatLinearLayoutManager extends LinearLayoutManager {
    public ChatLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }
}
