/*
 * Keeps ChatFragment.isAtBottom up to date: each time the message list stops scrolling, it records
 * whether the list can still scroll down.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatFragment fragment;

    public ChatScrollListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is checked, so the flag holds its last value during drags and
        // flings; canScrollVertically(1) is false once the bottom edge is reached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止时
            if (!recyclerView.canScrollVertically(1)) { //已经滑动到底部
                fragment.isAtBottom = true;
            } else {
                fragment.isAtBottom = false;
            }
        }
    }
}
