package com.belrebex.base.util;

import app.wire.DeviceRecord;
import app.wire.ProfileRecord;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.db.manager.DbHelper;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.push.PushSingleMessage;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.protocol.groupchat.GetUserOfflineUnreadDataCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupstruct.GroupMsgUnreadInfo;
import com.belrebex.protocol.offlinemsg.GetSingleUnreadMsgCallback;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;

import packer.PackBuffer;

import java.util.ArrayList;

/**
 * Picks up what arrived while the user was away, right after login: the single-chat messages the
 * server kept (stored and shown like pushed ones) and each group's unread count.
 */
public class OfflineMsgManager {
    private static final String TAG = "OfflineMsgManager";
    private static volatile OfflineMsgManager instance;

    private OfflineMsgManager() {
    }

    public static OfflineMsgManager getInstance() {
        if (instance == null) {
            synchronized (OfflineMsgManager.class) {
                if (instance == null) {
                    instance = new OfflineMsgManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the kept single-chat messages; text messages (types 1 and 10) join their chats, and a
     * recall (type 6) turns the message it names into the recall notice, as when pushed, once the
     * texts fetched before it are stored.
     */
    public void loadOfflineMsg() {
        OfflineMsgClient.get().async_getSingleUnreadMsg(new GetSingleUnreadMsgCallback() {
            @Override
            public void process(int code, ArrayList<DeviceRecord> records) {
                RetCodeLogger.logRetCode(code, "getSingleUnreadMsg retCode:", TAG);
                if (code != 0 || records == null) {
                    return;
                }
                for (DeviceRecord record : records) {
                    if (record.flags == 6) {
                        // the texts before it are stored on the database thread: it is looked up there, after them
                        // (the message manager's getter starts that thread when none runs)
                        DatabaseManager.getInstance().getMessageManager();
                        DbHelper.getInstance().getDBHandler().post(() -> PushSingleMessage.handleRevoke(record.name, record.signature));
                        continue;
                    }
                    if (record.flags != 1 && record.flags != 10) {
                        continue;
                    }
                    ProfileRecord profile = new ProfileRecord();
                    if (!PackBuffer.unpack(record.signature, profile)) {
                        continue;
                    }
                    MessageVo messageVo = CYCommonUtils.getNormalMsg(CYConversationType.Chat.ordinal(), profile);
                    messageVo.setFromOffline(record);
                    PushSingleMessage.handleNormalMsg(messageVo, CYConversationType.Chat.ordinal(), false);
                }
            }
        });
    }

    /** Sets each cached group conversation's unread count to what the server counted. */
    public void getUnreadGroupMsg() {
        GroupChatClient.get().async_getUserOfflineUnreadData(new GetUserOfflineUnreadDataCallback() {
            @Override
            public void process(int code, ArrayList<GroupMsgUnreadInfo> unread) {
                RetCodeLogger.logRetCode(code, "getUserOfflineUnreadData retCode:", TAG);
                if (code != 0 || unread == null) {
                    return;
                }
                for (GroupMsgUnreadInfo info : unread) {
                    ConversationImpl conversation = ChatManagerImpl.getInstance()
                            .getConversation(String.valueOf(info.getGroupId()), CYConversationType.GroupChat.ordinal());
                    if (conversation != null && conversation.getUnreadCount() != info.getUnreadCount()) {
                        conversation.setUnreadCount(info.getUnreadCount());
                        ChatManagerImpl.getInstance().refreshGroup(conversation);
                    }
                }
            }
        });
    }
}
