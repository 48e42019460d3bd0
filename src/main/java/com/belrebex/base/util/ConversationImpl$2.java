/*
 * Handles the reply to a group read acknowledgement for a batch of messages: code 0 marks each
 * captured message as read successfully and writes the list back through the message manager on
 * the main thread, while any other code is only logged.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.protocol.groupchat.AckReadMsgCallback;

import java.util.List;

    class ConversationImpl$2 extends AckReadMsgCallback {

        final ConversationImpl this$0;

        final List val$list;

                public ConversationImpl$2(final ConversationImpl this$0, final List val$list) {
            super();
            this.this$0 = this$0;
            this.val$list = val$list;
        }

        public static void notifyAckReadFailed() {
            onAckReadFailed();
        }

                        @Override
        public void process(final int n) {
            // Only 0 counts as success; this path does not use handleIMCode.
            if (n == 0) {
                CyHandlers.postMain(() -> {
                    // The raw list is cast per element, so each entry must be a MessageVo.
                    for (final MessageVo messageVo : (List<MessageVo>) val$list) {
                        messageVo.setIsReadSuccess(true);
                        com.belrebex.base.util.ImLog.w("ConversationImpl", "GroupChatClient.get().async_ackReadMsg-RP:" + messageVo.getMessageId() + " seqId:" + messageVo.getSeqId() + " cid:" + messageVo.getCid() + " type:" + messageVo.getType() + " title:" + messageVo.getTitle() + " isRead:" + messageVo.getIsRead() + " isrReadSuccess:" + messageVo.getIsReadSuccess());
                    }
                    // Runs after the loop, so every entry passed here already has its read-success
                    // flag set.
                    DatabaseManager.getInstance().getMessageManager().refreshFromRead(val$list, false);
                });
            }
            else {
                com.belrebex.base.util.ImLog.w("ConversationImpl", "GroupChatClient.get().async_ackReadMsg-E");
                CyHandlers.postMain(() -> notifyAckReadFailed());
            }
        }

        // Nothing is done on the main thread after a failed read ack.
        private static void onAckReadFailed() {
        }
    }
