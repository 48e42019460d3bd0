/*
 * run only reads the static ChatImagePreviewActivity.NO_REQUEST into a local and drops it.
 */
package app.chat.media;

import com.huawei.kbz.common.ChatImagePreviewActivity;

public final class ChatImagePreviewWarmup implements Runnable {
    @Override
    public final void run() {
        int i = ChatImagePreviewActivity.NO_REQUEST;
    }
}
