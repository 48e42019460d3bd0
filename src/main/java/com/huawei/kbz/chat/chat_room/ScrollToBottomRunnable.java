/*
 * Scrolls the message list to its last item at offset 0; with an empty adapter the index is -1 and
 * nothing happens.
 */
package com.huawei.kbz.chat.chat_room;

public final class ScrollToBottomRunnable implements Runnable {
    public final ChatFragment fragment;

    public ScrollToBottomRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatFragment chatFragment = this.fragment;
        int itemCount = chatFragment.messageAdapter.getItemCount() - 1;
        if (itemCount >= 0) {
            chatFragment.layoutManager.scrollToPositionWithOffset(itemCount, 0);
        }
    }
}
