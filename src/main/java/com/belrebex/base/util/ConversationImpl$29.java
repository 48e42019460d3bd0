/*
 * Handles the reply to a group blacklist request: when the return code is accepted, it reduces the
 * returned entries to their user ids on the main thread and passes that list to the caller.
 */
package com.belrebex.base.util;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.groupchat.GetGroupBlackListCallback;
import com.belrebex.protocol.groupstruct.BlackUserInfo;

import java.util.ArrayList;

    class ConversationImpl$29 extends GetGroupBlackListCallback {

        final ConversationImpl this$0;

        final CYCallback val$callback;

                public ConversationImpl$29(final ConversationImpl this$0, final CYCallback val$callback) {
            super();
            this.this$0 = this$0;
            this.val$callback = val$callback;
        }

        public static void notifySuccess(final CYCallback callback, final ArrayList<BlackUserInfo> list) {
            deliverUserIds(list, callback);
        }

        private static void deliverUserIds(final ArrayList<BlackUserInfo> list, final CYCallback callback) {
            // The id list keeps the server's order and any duplicates; an empty reply gives an
            // empty list.
            final ArrayList userIds = new ArrayList();
            for (final BlackUserInfo info : list) {
                userIds.add(info.getUserId());
            }
            // The ids are built even when no callback is set; only delivery is skipped.
            if (callback != null) {
                callback.onSuccess(userIds);
            }
        }

                        @Override
        public void process(final int n, final ArrayList<BlackUserInfo> list) {
            if (CYCommonUtils.handleIMCode(n, this.val$callback)) {
                CyHandlers.postMain(() -> notifySuccess(this.val$callback, list));
            }
        }
    }
