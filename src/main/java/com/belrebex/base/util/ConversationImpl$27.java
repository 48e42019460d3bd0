/*
 * Handles the reply to sending an emoji message in a group. When the return code is accepted it
 * stores the sent record for the conversation, builds a matching smile message for the current
 * user from that record, passes it to the chat manager and hands it to the caller on the main
 * thread.
 */
package com.belrebex.base.util;

import app.account.AccountManager;

import app.wire.SessionRecord;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.protocol.groupchat.SendMsgCallback;

    class ConversationImpl$27 extends SendMsgCallback {

        final ConversationImpl this$0;

        final SessionRecord val$emojiMessage;

        final CYCallback val$callback;

                public ConversationImpl$27(final ConversationImpl this$0, final CYCallback val$callback, final SessionRecord val$emojiMessage) {
            super();
            this.this$0 = this$0;
            this.val$callback = val$callback;
            this.val$emojiMessage = val$emojiMessage;
        }

        public static void notifySuccess(final CYCallback callback, final CYSmileMessage message) {
            deliverSuccess(callback, message);
        }

        private static void deliverSuccess(final CYCallback callback, final CYSmileMessage message) {
            callback.onSuccess(message);
        }

                        @Override
        public void process(final int n, final long n2, final long n3, final int n4) {
            if (CYCommonUtils.handleIMCode(n, this.val$callback)) {
                // n2 and n3 are stored with the record and reused below as the emoji id and send
                // time, so both copies agree.
                DatabaseManager.getInstance().getConversationManager().insert(this.val$emojiMessage, this.this$0.cid, AccountManager.getInstance().getUserId(), n2, n3);
                final CYSmileMessage cySmileMessage = new CYSmileMessage(AccountManager.getInstance().getUserId(), this.val$emojiMessage.label, this.val$emojiMessage.enabled);
                // Record fields map under other names: expiresAt becomes the master id, retryCount
                // the emoji type and note the extended content.
                cySmileMessage.setMasterId(this.val$emojiMessage.expiresAt);
                cySmileMessage.setEmojiType(this.val$emojiMessage.retryCount);
                cySmileMessage.setExtContent(this.val$emojiMessage.note);
                cySmileMessage.setSendTime(n3);
                cySmileMessage.setEmjId(n2);
                ChatManagerImpl.getInstance().updateEmojiMessage(cySmileMessage, CYConversation.CYConversationType.GroupChat);
                CyHandlers.postMain(() -> notifySuccess(this.val$callback, cySmileMessage));
            }
        }
    }
