/*
 * Handles the server reply to clearing a group conversation's messages: once the return code is
 * accepted it deletes the conversation's stored messages, resets its last message and refreshes
 * the chat manager, then reports success on the main thread.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.offlinemsg.ClearGroupMsgCallback;

    class ConversationImpl$19 extends ClearGroupMsgCallback {

        final ConversationImpl this$0;

        final CYCallback<Void> val$callback;

                public ConversationImpl$19(final ConversationImpl this$0, final CYCallback<Void> val$callback) {
            super();
            this.this$0 = this$0;
            this.val$callback = val$callback;
        }

        public static void notifySuccess(final CYCallback callback) {
            deliverSuccess(callback);
        }

        private static void deliverSuccess(final CYCallback callback) {
            // A null callback is allowed; the local cleanup still runs and only the notification
            // is skipped.
            if (callback != null) {
                callback.onSuccess(null);
            }
        }

                        @Override
        public void process(final int n) {
            RetCodeLogger.logRetCode(n, "clearMessage retCode:", "ConversationImpl");
            // If handleIMCode rejects the code, nothing is deleted or posted from here.
            if (CYCommonUtils.handleIMCode(n, this.val$callback)) {
                DatabaseManager.getInstance().getMessageManager().deleteFromCid(this.this$0.conversationType, this.this$0.cid);
                this.this$0.setLastMessage(null);
                ChatManagerImpl.getInstance().refreshGroup(this.this$0);
                ChatManagerImpl.getInstance().clearMessage(CYConversation.CYConversationType.GroupChat);
                CyHandlers.postMain(() -> notifySuccess(this.val$callback));
            }
        }
    }
