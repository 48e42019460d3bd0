/*
 * Holds the state of one conversation and carries out its message operations. State is filled from
 * a stored row (setFromDb), a group, a single-chat record or a customer-service ChatInfo.
 * getFromDb writes it back under the key that getCacheKey builds. Each operation updates fields
 * first and then calls ChatManagerImpl.refreshGroup(this), so the shared cache sees the change. A
 * send runs sendMessage, then an optional file upload, then deliver, then onSent: the row is
 * stored as in progress before any network call and rewritten when the reply arrives. Revoke,
 * delete and single-chat clear change local data only when CYCommonUtils.handleIMCode accepts the
 * service's code.
 */
package com.belrebex.base.util;

import app.account.AccountManager;
import app.wire.AccountRecord;
import app.wire.ProfileRecord;
import app.wire.SessionRecord;
import app.wire.TransactionPacket;

import android.text.TextUtils;

import chat.handler.LongPairDecodeHandler;
import chat.handler.SingleChatManager;

import com.belrebex.base.db.entity.DbConversation;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.ImAtInfo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYVoiceVo;
import com.belrebex.chat.CYConversation.CYConversationMsgType;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.chat.CYMessage;
import com.belrebex.protocol.customerservicestruct.ChatInfo;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.SendMsgCallback;
import com.belrebex.protocol.groupchat.SetGroupBlackListCallback;
import com.belrebex.protocol.offlinemsg.ClearSingleMsgCallback;
import com.belrebex.protocol.offlinemsg.ClearGroupUnreadCountCallback;
import com.belrebex.protocol.offlinemsg.ClearSingleUnreadCountCallback;
import com.belrebex.protocol.offlinemsg.DelGroupMsgCallback;
import com.belrebex.protocol.offlinemsg.DelSingleMsgCallback;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;

import packer.PackBuffer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One conversation (a single chat, a group, an official account or a customer-service chat): its
 * last message, unread counts and settings, cached by ChatManagerImpl under getCacheKey() and
 * stored as a DbConversation row under the same key. Messages go out through the SingleChat and
 * GroupChat services and are kept in the local message table.
 */
public class ConversationImpl implements Comparable<ConversationImpl> {
    /** Largest packed message the services take. */
    private static final int MAX_MESSAGE_BYTES = 64 * 1024;

    /**
     * Peer id for a single or customer-service chat, or the group id as a decimal string; every
     * group path parses it with Long.parseLong, which throws on a non-numeric value.
     */
    String cid;
    /**
     * Ordinal of CYConversationType; isGroup and clearUnreadMessage compare against ordinals, and
     * the row stores this int, so the enum's order matters to stored data.
     */
    int conversationType;
    private String name;
    private MessageVo lastMessage;
    private MessageVo lastEssayMessage;
    private int unreadCount;
    private int unreadEssayCount;
    /**
     * Only carried between the stored row and this object here.
     */
    private long lastPullMid;
    private boolean isMute;
    private boolean isTop;
    private boolean isBlack;
    /**
     * Fallback sort time; saveDraft and sendMessage set it outright, while setLastMessage and
     * setLastEssayMessage only ever raise it.
     */
    private long lastModifyTime;
    /**
     * Group token; getGroupBlackList sends "" when it is null.
     */
    private String token;
    private String draft;
    /**
     * Server id of the newest sent message, set from the row and by each successful send;
     * clearMessage clears history up to it.
     */
    private long lastMid;
    /**
     * When true, syncRead zeroes the unread count.
     */
    private boolean isRead;
    private String avatarUrl;
    /**
     * Defaults to true for a new object; setFromDb overwrites it from the row.
     */
    private boolean canSetDND = true;
    private String businessId;
    private int officialType;
    /**
     * Server time of the last clearUnreadEssayMessage.
     */
    private long clearEssayCountTime;
    private boolean isAt;
    /**
     * Reset to None whenever the unread state is cleared.
     */
    private CYConversationMsgType messageType = CYConversationMsgType.None;

    /** What a send reports: the message is stored (attached), then sent or failed. */
    public interface SendMessageCallback {
        /**
         * Called on the sender's own thread, right after the in-progress row is stored and before
         * any network or upload work.
         */
        void onAttached(MessageVo msg);

        /**
         * Posted to the main thread for a service or upload failure; code is -1 for an oversize
         * message or an upload failure that reported 0.
         */
        void onError(MessageVo msg, int code, String error);

        /**
         * Posted to the main thread with the server's send time, after the row has been rewritten
         * with the server id.
         */
        void onSuccess(long time, MessageVo msg);
    }

    /**
     * Used before setFromDb, which fills cid and type from the row.
     */
    public ConversationImpl() {
    }

    public ConversationImpl(String cid, int conversationType) {
        this.cid = cid;
        this.conversationType = conversationType;
    }

    /**
     * Example: type 2 with cid "1001" gives "2_1001"; setFromDb splits this back at the first
     * underscore.
     */
    public String getCacheKey() {
        return conversationType + "_" + cid;
    }

    public void setFromDb(DbConversation conversation) {
        String key = conversation.getCid();
        // Drops everything up to and including the first underscore, so a key "2_ab_c" yields cid
        // "ab_c" and underscores inside a cid survive.
        cid = key.substring(key.indexOf('_') + 1);
        // The type comes from its own column, not the key prefix; null counts and types become 0.
        conversationType = conversation.getConversationType() == null ? 0 : conversation.getConversationType();
        name = conversation.getName();
        // The last message is stored as JSON and parsed back into a MessageVo here.
        lastMessage = CYCommonUtils.parseJson(conversation.getLastMessage(), MessageVo.class);
        unreadCount = conversation.getUnreadCount() == null ? 0 : conversation.getUnreadCount();
        lastPullMid = conversation.getLastPullMid() == null ? 0 : conversation.getLastPullMid();
        isMute = conversation.getIsNotification();
        isTop = conversation.getIsTop();
        isBlack = conversation.getIsBlack();
        lastModifyTime = conversation.getLastModifyTime();
        token = conversation.getToken();
        draft = conversation.getDraft();
        lastMid = conversation.getLastMid();
        isRead = conversation.getIsRead();
        avatarUrl = conversation.getAvatarUrl();
        canSetDND = conversation.getCanSetDND();
        businessId = conversation.getBusinessId();
        lastEssayMessage = CYCommonUtils.parseJson(conversation.getLastEssayMessage(), MessageVo.class);
        unreadEssayCount = conversation.getUnreadEssayCount() == null ? 0 : conversation.getUnreadEssayCount();
        officialType = conversation.getOfficialType() == null ? 0 : conversation.getOfficialType();
        clearEssayCountTime = conversation.getClearEssayCountTime();
    }

    /**
     * Builds the row keyed by getCacheKey and turns both messages into JSON, keeping null as null;
     * the argument order must match the DbConversation constructor.
     */
    public DbConversation getFromDb() {
        return new DbConversation(getCacheKey(), conversationType, name,
                lastMessage == null ? null : CYCommonUtils.toJson(lastMessage), unreadCount, lastPullMid, isMute, isTop,
                isBlack, lastModifyTime, token, draft, lastMid, isRead, avatarUrl, canSetDND, businessId,
                lastEssayMessage == null ? null : CYCommonUtils.toJson(lastEssayMessage), unreadEssayCount, officialType,
                clearEssayCountTime);
    }

    /**
     * Marks the conversation as a group and copies its profile and flags; unread counts and the
     * last message are left as they were.
     */
    public void setFromGroup(GroupVo group) {
        cid = String.valueOf(group.getGroupId());
        conversationType = CYConversationType.GroupChat.ordinal();
        name = group.getGroupName();
        avatarUrl = group.getGroupAvatar();
        token = group.getGroupToken();
        isTop = group.isTop();
        isMute = group.isMute();
    }

    public void setFromSingle(DbSingle single) {
        cid = single.getUid();
        // Null flags in the record read as false; conversationType is not touched here.
        isMute = Boolean.TRUE.equals(single.getIsMute());
        isTop = Boolean.TRUE.equals(single.getIsTop());
        isBlack = Boolean.TRUE.equals(single.getIsBlack());
    }

    public void setFromCustomServiceB(ChatInfo info) {
        cid = info.getUid();
        conversationType = CYConversationType.CustomerService.ordinal();
        name = info.getUserName();
        // The service's long unread count is narrowed to int.
        unreadCount = (int) info.getUnreadCount();
        businessId = info.getBusinessId();
        if (info.getNewestMsg() != null) {
            // The newest business message is wrapped as a MessageVo of this type, and
            // setLastMessage may raise lastModifyTime with its send time.
            MessageVo newest = new MessageVo(conversationType);
            newest.setFromBusiness(info.getNewestMsg());
            newest.setCid(cid);
            setLastMessage(newest);
        }
    }

    /** Top conversations first, then the most recently changed. */
    @Override
    public int compareTo(ConversationImpl another) {
        // The top flag decides first: a top conversation sorts ahead of any non-top one.
        if (isTop != another.isTop) {
            return isTop ? -1 : 1;
        }
        // Descending by sortTime: with this at 200 and another at 100, Long.compare(100, 200) is
        // -1, so the newer one comes first.
        return Long.compare(another.sortTime(), sortTime());
    }

    private long sortTime() {
        // The later of the last message's send time and lastModifyTime; for example, a message at
        // 150 and a draft saved at 180 give 180.
        return lastMessage != null ? Math.max(lastMessage.getSendTime(), lastModifyTime) : lastModifyTime;
    }

    private boolean isGroup() {
        return conversationType == CYConversationType.GroupChat.ordinal();
    }

    private CYConversationType cyType() {
        // Used by clearMessage to tell ChatManagerImpl which kind of conversation was cleared.
        return CYCommonUtils.getConversationType(this);
    }

    /**
     * Stores the message as in progress, then sends it: a single chat through SingleChat.sendMsg
     * with the record packed as its content, a group through GroupChat.sendMsg. On success the
     * server's message id and time replace the local ones.
     */
    public void sendMessage(final MessageVo messageVo, final SendMessageCallback callback) {
        // Stamps the message with this conversation's id and type, whatever the caller set.
        messageVo.setCid(cid);
        messageVo.setConverType(conversationType);
        // Keeps the caller's sequence id when positive, such as a resend, and otherwise draws a
        // new one.
        if (messageVo.getSeqId() <= 0) {
            messageVo.setSeqId(MessageVo.getRealSeqId());
        }
        final long localId = messageVo.getSeqId();
        // The sequence id stands in as the message id until the server assigns one; localId keeps
        // it so onSent can find the stored row again.
        messageVo.setMessageId(localId);
        // Server time, so the local order agrees with messages from others.
        messageVo.setSendTime(AccountManager.getInstance().getServerTime());
        messageVo.setStatus(CYMessage.Status.INPROGRESS.ordinal());
        // Stored before sending, so the message shows even if the send later fails.
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        setLastMessage(messageVo);
        lastModifyTime = messageVo.getSendTime();
        ChatManagerImpl.getInstance().refreshGroup(this);
        if (callback != null) {
            callback.onAttached(messageVo);
        }
        // A picture or voice clip still on this device goes up to the file store first; the message
        // then carries its address (the extra the receiver and the sender's callback read).
        CYImageVo image = messageVo.getImageVo();
        CYVoiceVo voice = messageVo.getVoiceVo();
        // Picks a path to upload: an image without a URL first, then a voice clip without a URL.
        // If both lack URLs, only the image is uploaded.
        String local = image != null && TextUtils.isEmpty(image.getUrl()) ? image.getPath()
                : voice != null && TextUtils.isEmpty(voice.getUrl()) ? voice.getPath() : null;
        if (!TextUtils.isEmpty(local)) {
            FileManager.getInstance().uploadFile(local, new CYCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    if (image != null) {
                        image.setUrl(url);
                    } else {
                        voice.setUrl(url);
                    }
                    deliver(messageVo, localId, callback);
                }

                @Override
                public void onFail(int code, String msg) {
                    // An upload failure is reported as a failed send; a code of 0 would read as
                    // success in onSent, so it becomes -1.
                    onSent(messageVo, localId, code == 0 ? -1 : code, 0, 0, callback);
                }
            });
            // deliver runs later, from the upload callback.
            return;
        }
        deliver(messageVo, localId, callback);
    }

    private void deliver(MessageVo messageVo, long localId, SendMessageCallback callback) {
        // The message keeps the extra it goes out with (a text's reply, a picture's address), as the sender's callback reads it.
        messageVo.setCustomExtra(messageVo.getExtraData(true));
        byte[] content = PackBuffer.pack(toRecord(messageVo));
        // Anything over 65,536 packed bytes never reaches a service. The failure is posted to the
        // main thread with a fresh flag array, so it is reported exactly once.
        if (content.length > MAX_MESSAGE_BYTES) {
            CyHandlers.postMain(() -> failOversizeMessageFlagged(messageVo, callback, new boolean[] {false}));
            return;
        }
        if (isGroup()) {
            boolean atAll = messageVo.getTextVo() != null && messageVo.getTextVo().isAtAll();
            // Content type 1 carries a packed message record; the at-all flag comes only from a
            // text body.
            GroupChatClient.get().async_sendMsg(Long.parseLong(cid), 1, content, atAll, new SendMsgCallback() {
                @Override
                public void process(int code, long msgId, long time, int errorMac) {
                    onSent(messageVo, localId, code, msgId, time, callback);
                }
            });
        } else {
            // The same content type 1 goes through the single-chat service for any non-group
            // conversation.
            SingleChatManager.getInstance().sendMessage(cid, 1, content, false, "", new LongPairDecodeHandler() {
                @Override
                public void process(int code, long msgId, long time) {
                    onSent(messageVo, localId, code, msgId, time, callback);
                }
            });
        }
    }

    private void onSent(MessageVo messageVo, long localId, int code, long msgId, long time, SendMessageCallback callback) {
        // Any nonzero code is a failure: the row keeps its local id and is marked FAIL.
        if (code != 0) {
            messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
            ChatManagerImpl.getInstance().refreshGroup(this);
            if (callback != null) {
                // The error text is resolved here, and only the callback itself is posted to the
                // main thread.
                String error = CYCommonUtils.getImError(code);
                CyHandlers.postMain(() -> callback.onError(messageVo, code, error));
            }
            return;
        }
        messageVo.setMessageId(msgId);
        messageVo.setSendTime(time);
        messageVo.setStatus(CYMessage.Status.SUCCESS.ordinal());
        // The row is found by its local id and rewritten with the server id, time and SUCCESS
        // status.
        DatabaseManager.getInstance().getMessageManager().refresh(localId, messageVo);
        lastMid = msgId;
        ChatManagerImpl.getInstance().refreshGroup(this);
        if (callback != null) {
            CyHandlers.postMain(() -> callback.onSuccess(time, messageVo));
        }
    }

    /** A message the services refuse for its size fails once, whatever flags say it was reported. */
    public static void failOversizeMessageFlagged(MessageVo messageVo, SendMessageCallback callback, boolean[] flags) {
        // With one array shared across calls, only the first call stores and reports a failure.
        // This method calls the callback on the caller's thread, while deliver posts it to the
        // main thread.
        if (flags[0]) {
            return;
        }
        flags[0] = true;
        messageVo.setStatus(CYMessage.Status.FAIL.ordinal());
        DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
        if (callback != null) {
            callback.onError(messageVo, -1, "message too large");
        }
    }

    /** The wire form of a message, as MessageVo.setFromNet reads it back. */
    private static ProfileRecord toRecord(MessageVo messageVo) {
        // Maps the message onto the record: sequence id, type as count, title, UTF-8 content as
        // payload, sender name as author, UTF-8 extra as thumbnail and biz id as category. Null
        // strings become "" and null content an empty array, but a null extra stays null.
        ProfileRecord record = new ProfileRecord();
        record.sequence = messageVo.getSeqId();
        record.count = messageVo.getType();
        record.title = messageVo.getTitle() == null ? "" : messageVo.getTitle();
        record.payload = messageVo.getContent() == null ? new byte[0]
                : messageVo.getContent().getBytes(StandardCharsets.UTF_8);
        record.author = messageVo.getName() == null ? "" : messageVo.getName();
        String extra = messageVo.getExtraData(true);
        record.thumbnail = extra == null ? null : extra.getBytes(StandardCharsets.UTF_8);
        record.category = messageVo.getBizId() == null ? "" : messageVo.getBizId();
        // region is set only when the text body has a mention list; it holds that list with the
        // at-all flag as ImAtInfo JSON.
        if (messageVo.getTextVo() != null && messageVo.getTextVo().getAtVos() != null) {
            ImAtInfo info = new ImAtInfo();
            info.atVos = messageVo.getTextVo().getAtVos();
            info.isAtAll = messageVo.getTextVo().isAtAll();
            record.region = CYCommonUtils.toJson(info);
        }
        return record;
    }

    /** Stored messages before msgId (the newest when msgId is 0), newest first. */
    public void loadMoreMessage(long msgId, int size, CYCallback<List<CYMessage>> callback) {
        // msgId of 0 or less reads the newest size rows; otherwise it reads size rows before
        // msgId. The query runs on the calling thread.
        List<MessageVo> stored = msgId <= 0
                ? DatabaseManager.getInstance().getMessageManager().queryByCid(conversationType, cid, size)
                : DatabaseManager.getInstance().getMessageManager().queryByMid(conversationType, cid, msgId, size);
        final List<CYMessage> messages = new ArrayList<>();
        // A null query result gives an empty list, and the callback still runs on the main thread.
        if (stored != null) {
            for (MessageVo messageVo : stored) {
                messages.add(new CYMessage(messageVo));
            }
        }
        if (callback != null) {
            CyHandlers.postMain(() -> callback.onSuccess(messages));
        }
    }

    /** A B-type client keeps the same local history. */
    public void loadMoreMessageB(long msgId, int size, CYCallback<List<CYMessage>> callback) {
        // Delegates to loadMoreMessage with the same arguments.
        loadMoreMessage(msgId, size, callback);
    }

    /**
     * Marks the messages read here and tells their senders: a single chat sends a read receipt
     * (SingleChat message type 2) per message, a group acknowledges them together.
     */
    public void readMessage(List<MessageVo> messages) {
        ArrayList<MessageVo> unread = new ArrayList<>();
        String me = AccountManager.getInstance().getUserId();
        for (MessageVo messageVo : messages) {
            // Skips messages already read and messages the current user sent.
            if (!messageVo.getIsRead() && !TextUtils.equals(me, messageVo.getSendId())) {
                messageVo.setIsRead(true);
                unread.add(messageVo);
            }
        }
        if (unread.isEmpty()) {
            return;
        }
        // Read flags are stored before any receipt goes out, and no result of the receipts is
        // awaited here.
        DatabaseManager.getInstance().getMessageManager().refreshFromRead(unread, false);
        if (isGroup()) {
            ArrayList<Long> ids = new ArrayList<>();
            for (MessageVo messageVo : unread) {
                ids.add(messageVo.getMessageId());
            }
            // A group acknowledges every newly read id in one call.
            GroupChatClient.get().async_ackReadMsg(Long.parseLong(cid), ids, new ConversationImpl$2(this, unread));
        } else {
            for (MessageVo messageVo : unread) {
                // Only messages flagged as needing a receipt get one; the receipt names the
                // message id, with type 2 on both the packet and the send.
                if (messageVo.isNeedBack()) {
                    TransactionPacket receipt = new TransactionPacket();
                    receipt.value = messageVo.getMessageId();
                    receipt.type = 2;
                    SingleChatManager.getInstance().sendMessage(cid, 2, PackBuffer.pack(receipt), false, "", null);
                }
            }
        }
    }

    /** Withdraws a sent message: the peers get message type 6 naming it, the local row turns revoked. */
    public void revoke(final MessageVo messageVo, final CYCallback<CYMessage> callback) {
        AccountRecord record = new AccountRecord();
        // The withdrawal record names the message's id and the current user's name, with "" when
        // the name is null.
        record.key = messageVo.getMessageId();
        record.name = AccountManager.getInstance().getUserName() == null ? "" : AccountManager.getInstance().getUserName();
        byte[] content = PackBuffer.pack(record);
        // Runs only after the service accepts the withdrawal; on rejection the local row stays as
        // it was.
        Runnable revoked = () -> {
            // Type 999 marks the row as revoked, and its content becomes the notice text built
            // from both users' ids and names.
            messageVo.setType(999);
            messageVo.setContent(CYCommonUtils.getRevokeContent(AccountManager.getInstance().getUserId(), record.name,
                    messageVo.getSendId(), messageVo.getName()));
            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
            // Compared by message id, so the conversation's preview changes only when the revoked
            // message is the latest one.
            if (lastMessage != null && lastMessage.getMessageId() == messageVo.getMessageId()) {
                setLastMessage(messageVo);
            }
            ChatManagerImpl.getInstance().refreshGroup(this);
            if (callback != null) {
                CyHandlers.postMain(() -> callback.onSuccess(new CYMessage(messageVo)));
            }
        };
        if (isGroup()) {
            GroupChatClient.get().async_sendMsg(Long.parseLong(cid), 6, content, false, new SendMsgCallback() {
                @Override
                public void process(int code, long msgId, long time, int errorMac) {
                    if (CYCommonUtils.handleIMCode(code, callback)) {
                        revoked.run();
                    }
                }
            });
        } else {
            SingleChatManager.getInstance().sendMessage(cid, 6, content, false, "", new LongPairDecodeHandler() {
                @Override
                public void process(int code, long msgId, long time) {
                    if (CYCommonUtils.handleIMCode(code, callback)) {
                        revoked.run();
                    }
                }
            });
        }
    }

    /** Deletes the messages on the server, then here. */
    public void deleteMessage(final List<Long> msgIds, final CYCallback<Void> callback) {
        // Copied, so later changes to the caller's list do not affect the pending delete.
        ArrayList<Long> ids = new ArrayList<>(msgIds);
        Runnable deleted = () -> {
            DatabaseManager.getInstance().getMessageManager().delete(ids);
            // If the latest message was deleted, the newest remaining stored message takes its
            // place, or null when none remain.
            if (lastMessage != null && ids.contains(lastMessage.getMessageId())) {
                List<MessageVo> rest = DatabaseManager.getInstance().getMessageManager().queryByCid(conversationType, cid, 1);
                setLastMessage(rest == null || rest.isEmpty() ? null : rest.get(0));
            }
            ChatManagerImpl.getInstance().refreshGroup(this);
            if (callback != null) {
                CyHandlers.postMain(() -> callback.onSuccess(null));
            }
        };
        if (isGroup()) {
            OfflineMsgClient.get().async_delGroupMsg(Long.parseLong(cid), cid, ids, new DelGroupMsgCallback() {
                @Override
                public void process(int code) {
                    if (CYCommonUtils.handleIMCode(code, callback)) {
                        deleted.run();
                    }
                }
            });
        } else {
            OfflineMsgClient.get().async_delSingleMsg(cid, cid, ids, new DelSingleMsgCallback() {
                @Override
                public void process(int code) {
                    if (CYCommonUtils.handleIMCode(code, callback)) {
                        deleted.run();
                    }
                }
            });
        }
    }

    /** Clears the history up to the last message, on the server, then here. */
    public void clearMessage(final CYCallback<Void> callback) {
        if (isGroup()) {
            // The group result, and any local clearing, is handled by the callback object passed
            // here.
            OfflineMsgClient.get().async_clearGroupMsg(Long.parseLong(cid), cid, lastMid, new ConversationImpl$19(this, callback));
            return;
        }
        // Clears through lastMid; on acceptance, the local rows, the preview and ChatManagerImpl's
        // cache for this kind are cleared in that order, and only then is the callback posted.
        OfflineMsgClient.get().async_clearSingleMsg(cid, cid, lastMid, new ClearSingleMsgCallback() {
            @Override
            public void process(int code) {
                if (CYCommonUtils.handleIMCode(code, callback)) {
                    DatabaseManager.getInstance().getMessageManager().deleteFromCid(conversationType, cid);
                    setLastMessage(null);
                    ChatManagerImpl.getInstance().refreshGroup(ConversationImpl.this);
                    ChatManagerImpl.getInstance().clearMessage(cyType());
                    CyHandlers.postMain(() -> {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    });
                }
            }
        });
    }

    /** Zeroes the unread count here and on the server. */
    public void clearUnreadMessage() {
        // The local count is cleared first and is not restored if the server call fails; server
        // results are only logged.
        clearLocalUnreadMessage();
        if (isGroup()) {
            OfflineMsgClient.get().async_clearGroupUnreadCount(Long.parseLong(cid), new ClearGroupUnreadCountCallback() {
                @Override
                public void process(int code) {
                    RetCodeLogger.logRetCode(code, "clearGroupUnreadCount retCode:", "ConversationImpl");
                }
            });
        } else if (conversationType == CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_clearSingleUnreadCount(cid, new ClearSingleUnreadCountCallback() {
                @Override
                public void process(int code) {
                    RetCodeLogger.logRetCode(code, "clearSingleUnreadCount retCode:", "ConversationImpl");
                }
            });
        }
    }

    public void clearLocalUnreadMessage() {
        // With no unread count and no mention flag, it returns without refreshing.
        if (unreadCount == 0 && !isAt) {
            return;
        }
        unreadCount = 0;
        isAt = false;
        messageType = CYConversationMsgType.None;
        ChatManagerImpl.getInstance().refreshGroup(this);
    }

    /** Zeroes both unread counts here only; the caller stores the conversations together. */
    public void clearUnreadMessageForAll() {
        unreadCount = 0;
        unreadEssayCount = 0;
        isAt = false;
        messageType = CYConversationMsgType.None;
    }

    public void clearUnreadEssayMessage() {
        unreadEssayCount = 0;
        // Records when the essay count was cleared, in server time.
        clearEssayCountTime = AccountManager.getInstance().getServerTime();
        ChatManagerImpl.getInstance().refreshGroup(this);
    }

    public void saveDraft(String draft) {
        this.draft = draft;
        // Stamping the draft time lifts the conversation in sort order, since sortTime reads
        // lastModifyTime.
        lastModifyTime = AccountManager.getInstance().getServerTime();
        ChatManagerImpl.getInstance().refreshGroup(this);
    }

    /** Marks the whole conversation read or unread here. */
    public void syncRead() {
        // When isRead is false the count is left unchanged, but the conversation is still
        // refreshed.
        if (isRead) {
            unreadCount = 0;
        }
        ChatManagerImpl.getInstance().refreshGroup(this);
    }

    public void getGroupBlackList(CYCallback<ArrayList<String>> callback) {
        GroupChatClient.get().async_getGroupBlackList(Long.parseLong(cid), token == null ? "" : token,
                new ConversationImpl$29(this, callback));
    }

    /** Adds the users to the group's black list, or takes them off it. */
    public void addGroupBlackList(ArrayList<String> userIds, boolean isAdd, final CYCallback<Integer> callback) {
        // The service's flag receives the inverse of isAdd. On acceptance the callback is called
        // without a null check, so callback must not be null.
        GroupChatClient.get().async_setGroupBlackList(Long.parseLong(cid), userIds, !isAdd, new SetGroupBlackListCallback() {
            @Override
            public void process(int code) {
                if (CYCommonUtils.handleIMCode(code, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(code));
                }
            }
        });
    }

    /**
     * Adds (isSend) or takes back a sticker on message targetId: the record goes out as message type
     * 5 and is kept in the sticker table once the service takes it.
     */
    public void sendExtSmileMessage(long targetId, int stickerId, String imgUrl, boolean isSend, CYCallback callback) {
        // Packs the sticker action: server time as createdAt, stickerId as retryCount, targetId as
        // expiresAt, the user's name as label, isSend as enabled and the image URL as note, with
        // "" for null strings.
        SessionRecord record = new SessionRecord();
        record.createdAt = AccountManager.getInstance().getServerTime();
        record.retryCount = stickerId;
        record.expiresAt = targetId;
        record.label = AccountManager.getInstance().getUserName() == null ? "" : AccountManager.getInstance().getUserName();
        record.enabled = isSend;
        record.note = imgUrl == null ? "" : imgUrl;
        byte[] content = PackBuffer.pack(record);
        ConversationImpl$27 sent = new ConversationImpl$27(this, callback, record);
        if (isGroup()) {
            GroupChatClient.get().async_sendMsg(Long.parseLong(cid), 5, content, false, sent);
        } else {
            SingleChatManager.getInstance().sendMessage(cid, 5, content, false, "", new LongPairDecodeHandler() {
                @Override
                public void process(int code, long msgId, long time) {
                    // Adapts the single-chat reply to the group callback's shape, with 0 for the
                    // extra argument.
                    sent.process(code, msgId, time, 0);
                }
            });
        }
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MessageVo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageVo lastMessage) {
        this.lastMessage = lastMessage;
        if (lastMessage != null) {
            // Only raises lastModifyTime: with 500 stored and a message sent at 300, it stays 500;
            // null leaves it untouched.
            lastModifyTime = Math.max(lastModifyTime, lastMessage.getSendTime());
        }
    }

    public MessageVo getLastEssayMessage() {
        return lastEssayMessage;
    }

    public void setLastEssayMessage(MessageVo lastEssayMessage) {
        this.lastEssayMessage = lastEssayMessage;
        if (lastEssayMessage != null) {
            // The same rule applies as for the last message: the time is only raised, and null
            // leaves it untouched.
            lastModifyTime = Math.max(lastModifyTime, lastEssayMessage.getSendTime());
        }
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public void setUnreadEssayCount(int unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setIsBlack(boolean black) {
        isBlack = black;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getDraft() {
        return draft;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isCanSetDND() {
        return canSetDND;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getOfficialType() {
        return officialType;
    }

    public void setOfficialType(int officialType) {
        this.officialType = officialType;
    }

    public long getClearEssayCountTime() {
        return clearEssayCountTime;
    }

    public boolean getIsAt() {
        return isAt;
    }

    public void setIsAt(boolean at) {
        isAt = at;
    }

    public CYConversationMsgType getMessageType() {
        return messageType;
    }

    public void setMessageType(CYConversationMsgType messageType) {
        this.messageType = messageType;
    }
}
