package com.belrebex.base.push;

import packer.PackBuffer;

import chat.handler.SingleChatManager;
import chat.handler.SingleChatReceiver;

import app.account.AccountManager;
import app.wire.AccountRecord;
import app.wire.ListRecord;
import app.wire.ProfileRecord;
import app.wire.TransactionPacket;

import contact.ContactApiHolder;


import android.text.TextUtils;
import android.util.Pair;

import androidx.camera.video.StringHelper;

import com.drarivo.contact.MDOSContact;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.model.UpdateMessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.OfficialManagerImpl;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.protocol.servicenum.ServiceNumBasic;

import java.util.List;

public class PushSingleMessage extends SingleChatReceiver {
    public static final String TAG = "PushSingleMessage";

    /**
     * Returns null when buf does not unpack as a ProfileRecord, so callers must check. In
     * isCustomServiceB mode, profile.comment replaces cid only when isCustomCid is set and comment
     * is non-empty. Otherwise a CustomerService conversation always takes profile.category, even
     * an empty one.
     */
    private MessageVo getMessageVo(String cid, String sendId, byte[] buf, boolean needBack, long msgId, long sendTime, int conversationType, boolean isCustomCid) {
        MessageVo messageVo = null;
        ProfileRecord profile = new ProfileRecord();
        if (PackBuffer.unpack(buf, profile)) {
            messageVo = CYCommonUtils.getNormalMsg(conversationType, profile);
            messageVo.setCid(cid);
            if (CYClient.getInstance().isCustomServiceB()) {
                if (isCustomCid && !TextUtils.isEmpty(profile.comment)) {
                    messageVo.setCid(profile.comment);
                }
            } else {
                if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                    messageVo.setCid(profile.category);
                }
            }
            messageVo.setNeedBack(needBack);
            messageVo.setMessageId(msgId);
            messageVo.setSendId(sendId);
            messageVo.setSendTime(sendTime);
            // The unread count of 1 is set only when a receipt is requested and StringHelper.isCurrentUser(sendId)
            // holds. All other messages keep the default.
            if (needBack && StringHelper.isCurrentUser(sendId)) {
                messageVo.setUnreadCount(1);
            }
        }
        return messageVo;
    }

    /**
     * feedback.value is the message id. Only type 2 clears the unread count; any other type still
     * refreshes the row and calls readMessage. Unknown ids are ignored.
     */
    private void handleFeedback(byte[] buf) {
        TransactionPacket feedback = new TransactionPacket();
        if (PackBuffer.unpack(buf, feedback)) {
            MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(feedback.value);
            if (messageVo != null) {
                if (feedback.type == 2) {
                    messageVo.setUnreadCount(0);
                }
                DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                ChatManagerImpl.getInstance().readMessage(messageVo, CYConversation.CYConversationType.Chat);
            }
        }
    }

    /**
     * A null msg returns null with no side effects, which is why notifyMsg can pass getMessageVo's
     * result unchecked. A conversation missing from the cache is built fresh and seeded from the
     * stored DbSingle.
     */
    public static ConversationImpl handleNormalMsg(MessageVo msg, int conversationType, boolean isOnline) {
        ImLog.w(TAG, "handleNormalMsg");
        if (msg != null) {
            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(msg.getCid(), conversationType);
            if (conversation == null) {
                conversation = new ConversationImpl(msg.getCid(), conversationType);
                DbSingle single = ChatManagerImpl.getInstance().getSingleConversation(msg.getCid());
                if (single != null) {
                    ImLog.w(TAG, "DbSingle uid:" + single.getUid() + " isMute:" + single.getIsMute() + " isTop:" + single.getIsTop());
                    conversation.setFromSingle(single);
                }
            }
            // An empty sendId is never self, and StringHelper.isCurrentUser is not called with it.
            boolean isSelf = !TextUtils.isEmpty(msg.getSendId()) && StringHelper.isCurrentUser(msg.getSendId());
            ImLog.w(TAG, "handleNormalMsg isSelf:" + isSelf);
            boolean notify = false;
            if (!isSelf) {
                // Names from incoming CustomerService messages are applied only in
                // isCustomServiceB mode.
                if (!TextUtils.isEmpty(msg.getName()) && (CYClient.getInstance().isCustomServiceB() || conversationType != CYConversation.CYConversationType.CustomerService.ordinal())) {
                    ImLog.w(TAG, "!isSelf prepare set conversation name");
                    if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
                        setChatName(msg, conversation);
                    } else {
                        conversation.setName(msg.getName());
                    }
                }
            } else {
                // For the user's own message, msg name is never applied. Non-Chat conversations
                // take toName, and only when it is non-empty.
                if (conversationType == CYConversation.CYConversationType.Chat.ordinal()) {
                    setChatName(msg, conversation);
                } else {
                    if (!TextUtils.isEmpty(msg.getToName())) {
                        conversation.setName(msg.getToName());
                    }
                }
            }
            ImLog.w(TAG, "handleNormalMsg cid:" + conversation.getCid() + " conversationType:" + conversationType + " name:" + msg.getName() + " toName:" + msg.getToName() + " msgId:" + msg.getMessageId() + " title:" + msg.getTitle() + " type:" + msg.getType() + " isOnline:" + isOnline);
            conversation.setBusinessId(msg.getBizId());
            // Type 25 Official messages use the separate essay slot and essay counter. They never
            // replace the last message.
            if (isEssayMessage(conversationType, msg)) {
                conversation.setLastEssayMessage(msg);
            } else {
                conversation.setLastMessage(msg);
            }
            // The user's own message resets unread to 0 but still notifies.
            if (isSelf) {
                conversation.setUnreadCount(0);
                notify = true;
            } else {
                if (conversationType == CYConversation.CYConversationType.Official.ordinal() || conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                    // This lookup must stay ahead of refresh(msg) further down, which writes msg
                    // back. A message id already in the database means a redelivered push, so it
                    // is neither counted again nor notified again. If the refresh ran first, every
                    // Official or CustomerService message would be found and none would ever raise
                    // the unread count.
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(msg.getMessageId());
                    ImLog.w(TAG, "handleNormalMsg cid:" + conversation.getCid() + " name:" + conversation.getName() + " Official messageId:" + msg.getMessageId());
                    if (messageVo == null) {
                        ImLog.w(TAG, "msgVo == null");
                        if (isEssayMessage(conversationType, msg)) {
                            conversation.setUnreadEssayCount(conversation.getUnreadEssayCount() + 1);
                        } else {
                            conversation.setUnreadCount(conversation.getUnreadCount() + 1);
                        }
                        notify = true;
                    }
                    if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                        // The cid must be two leading characters followed by a numeric service id.
                        // For example, "xx123" looks up service 123. A shorter or non-numeric cid
                        // throws here.
                        ServiceNumBasic cachedBasicNumber = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(Long.parseLong(conversation.getCid().substring(2)));
                        if (cachedBasicNumber != null) {
                            conversation.setName(cachedBasicNumber.getName());
                            conversation.setAvatarUrl(cachedBasicNumber.getIcon());
                            // officialType decides below whether the conversation is reported as
                            // Content (non-zero) or Official.
                            conversation.setOfficialType(cachedBasicNumber.getSrvType());
                            ImLog.w(TAG, "handleNormalMsg cid:" + conversation.getCid() + " name:" + cachedBasicNumber.getName() + " icon:" + cachedBasicNumber.getIcon() + " srvType:" + cachedBasicNumber.getSrvType());
                        }
                    }
                } else {
                    conversation.setUnreadCount(conversation.getUnreadCount() + 1);
                    notify = true;
                }
            }
            ImLog.w(TAG, "handleNormalMsg conver:" + conversation.getCid() + " conversationType:" + conversationType + " name:" + conversation.getName() + " unreadCount:" + conversation.getUnreadCount());
            DatabaseManager.getInstance().getMessageManager().refresh(msg);
            ChatManagerImpl.getInstance().refreshGroup(conversation);
            // The int type is mapped back to an enum here. Anything other than Official or
            // CustomerService is reported as Chat.
            CYConversation.CYConversationType realConversationType = CYConversation.CYConversationType.Chat;
            if (conversationType == CYConversation.CYConversationType.Official.ordinal()) {
                if (conversation.getOfficialType() != 0) {
                    realConversationType = CYConversation.CYConversationType.Content;
                } else {
                    realConversationType = CYConversation.CYConversationType.Official;
                }
            } else {
                if (conversationType == CYConversation.CYConversationType.CustomerService.ordinal()) {
                    realConversationType = CYConversation.CYConversationType.CustomerService;
                }
            }
            // Duplicate Official or CustomerService pushes leave notify false and stay silent.
            if (notify) {
                ChatManagerImpl.getInstance().notifyMessage(msg, realConversationType, isOnline,conversation.isMute(),0);
            }
            return conversation;
        }
        return null;
    }


    /**
     * record.key is the revoked message id; an unknown id does nothing. Type 999 with rebuilt text
     * marks the row revoked. The last message is swapped only when it is empty or is this message.
     * Listeners are told only when the conversation is cached.
     */
    public static void handleRevoke(String fromUid, byte[] buf) {
        AccountRecord record = new AccountRecord();
        if (PackBuffer.unpack(buf, record)) {
            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(fromUid, CYConversation.CYConversationType.Chat.ordinal());
            MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(record.key);
            if (messageVo == null) {
                return;
            }
            messageVo.setType(999);
            String content = CYCommonUtils.getRevokeContent(fromUid, record.name, messageVo.getSendId(), messageVo.getName());
            messageVo.setContent(content);
            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
            if (conversation != null) {
                if (conversation.getLastMessage() == null) {
                    conversation.setLastMessage(messageVo);
                } else {
                    if (conversation.getLastMessage().getMessageId() == messageVo.getMessageId()) {
                        conversation.setLastMessage(messageVo);
                    }
                }
                ChatManagerImpl.getInstance().refreshGroup(conversation);
                ChatManagerImpl.getInstance().revokeMessage(messageVo, CYConversation.CYConversationType.Chat);
            }
        }
    }

    /**
     * A null payload or thumbnail becomes an empty string. Bytes are decoded with the platform
     * default charset.
     */
    private void handleTransMsg(String fromUid, byte[] buf, long timesamp) {
        ProfileRecord profile = new ProfileRecord();
        if (PackBuffer.unpack(buf, profile)) {
            ChatManagerImpl.getInstance().notifyDelayMessage(profile.count, profile.payload == null ? "" : new String(profile.payload), profile.thumbnail == null ? "" : new String(profile.thumbnail), fromUid, timesamp);
        }
    }

    /**
     * The thumbnail bytes carry a JSON UpdateMessageVo naming a stored message and an essay index.
     * That essay's state is set to 1. The message counts as revoked only when no essay is left
     * with state 0. For example, states [1,0,1] with essayId 1 become [1,1,1], so the message is
     * revoked. An index at or past the list size changes no state, but the message is still
     * re-evaluated and refreshed.
     */
    public static void handleUpdate(byte[] buf, String fromUid, long msgId) {
        ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId);
        ProfileRecord profile = new ProfileRecord();
        if (PackBuffer.unpack(buf, profile)) {
            String custom = new String(profile.thumbnail);
            ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId + " custom:" + custom);
            if (!TextUtils.isEmpty(custom)) {
                UpdateMessageVo accountRecord = CYCommonUtils.parseJson(custom, UpdateMessageVo.class);
                ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId + " updateMessageVo:" + accountRecord);
                if (accountRecord != null) {
                    MessageVo messageVo = DatabaseManager.getInstance().getMessageManager().query(accountRecord.getMsgId());
                    ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId + " messageVo:" + messageVo);
                    if (messageVo == null) {
                        return;
                    }
                    CYOfficialRecordVo recordVo = messageVo.getOfficialRecordVo();
                    ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId + " recordVo:" + recordVo);
                    if (recordVo != null) {
                        List<CYOfficialEssayVo> officialEssayVoList = recordVo.getEssayVos();
                        ImLog.w(TAG, "handleUpdate fromUid:" + fromUid + " msgId:" + msgId + " officialEssayVoList:" + (officialEssayVoList == null ? -1 : officialEssayVoList.size()));
                        if (officialEssayVoList != null && officialEssayVoList.size() > 0) {
                            ImLog.w(TAG, "handleUpdate essayId:" + accountRecord.getEssayId() + " size:" + officialEssayVoList.size());
                            if (accountRecord.getEssayId() < officialEssayVoList.size()) {
                                officialEssayVoList.get(accountRecord.getEssayId()).setState(1);
                            }
                            boolean isRevoked = true;
                            for (CYOfficialEssayVo item : officialEssayVoList) {
                                if (item.getState() == 0) {
                                    isRevoked = false;
                                    break;
                                }
                            }
                            ImLog.w(TAG, "handleUpdate isRevoked:" + isRevoked);
                            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(fromUid, CYConversation.CYConversationType.Official.ordinal());
                            if (isRevoked) {
                                messageVo.setStatus(CYMessage.Status.REVOKED.ordinal());
                                ChatManagerImpl.getInstance().revokeMessage(messageVo, CYCommonUtils.getConversationType(conversation));
                            } else {
                                ChatManagerImpl.getInstance().updateMessage(messageVo, CYCommonUtils.getConversationType(conversation));
                            }
                            DatabaseManager.getInstance().getMessageManager().refresh(messageVo);
                            // After the update, the newest non-revoked Official message for
                            // fromUid (limit 1) becomes the last essay shown. Its title is
                            // replaced by the first essay in its own record that still has state 0 (the
                            // updated message's write is still queued, so for it recordVo is read). If
                            // nothing is left, the essay slot is cleared.
                            List<MessageVo> messageVoList = DatabaseManager.getInstance().getMessageManager().queryOfficialMsgByCidNotRevoke(CYConversation.CYConversationType.Official.ordinal(), fromUid, 1);
                            if (messageVoList != null && messageVoList.size() > 0 && messageVoList.get(0) != null) {
                                if (conversation != null) {
                                    MessageVo mv = messageVoList.get(0);
                                    if (mv.getOfficialRecordVo() != null) {
                                        CYOfficialRecordVo officialRecordVo = mv.getMessageId() == messageVo.getMessageId() ? recordVo : mv.getOfficialRecordVo();
                                        if (officialRecordVo.getEssayVos() != null) {
                                            String newTitle = "";
                                            for (CYOfficialEssayVo vo : officialRecordVo.getEssayVos()) {
                                                if (vo.getState() == 0) {
                                                    newTitle = vo.getTitle();
                                                    ImLog.w(TAG, "handleUpdate setLastMessage:" + mv.getTitle());
                                                    break;
                                                }
                                            }
                                            if (!TextUtils.isEmpty(newTitle)) {
                                                mv.setTitle(newTitle);
                                            }
                                        }
                                    }
                                    conversation.setLastEssayMessage(null);
                                    conversation.setLastEssayMessage(mv);
                                    ImLog.w(TAG, "handleUpdate setLastMessage:" + mv.getTitle());
                                }
                            } else {
                                if (conversation != null) {
                                    conversation.setLastEssayMessage(null);
                                    ImLog.w(TAG, "handleUpdate setLastMessage: null");
                                }
                            }
                            if (conversation != null) {
                                // The decrement happens only for a message sent at or after the
                                // last essay-count clear, and only while the count is above 0.
                                // Messages already cleared are not subtracted, and the count never
                                // goes negative.
                                if (messageVo.getSendTime() >= conversation.getClearEssayCountTime() && conversation.getUnreadEssayCount() > 0) {
                                    conversation.setUnreadEssayCount(conversation.getUnreadEssayCount() - 1);
                                }
                                ChatManagerImpl.getInstance().refreshGroup(conversation);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only type 25 in an Official conversation counts as an essay.
     */
    private static boolean isEssayMessage(int conversationType, MessageVo messageVo) {
        return conversationType == CYConversation.CYConversationType.Official.ordinal() && messageVo.getType() == 25;
    }

    /**
     * A contact note name wins over the message name, and the avatar is set only when non-empty.
     * Nothing changes when the contact API is absent. The lookup uses msg cid, not the sender.
     */
    private static void setChatName(MessageVo msg, ConversationImpl conversation) {
        MDOSContact contact = ContactApiHolder.getInstance().contact;
        if (contact != null) {
            Pair<String, String> noteNameAndAvatar = contact.getNoteNameAndAvatarByUid(msg.getCid());
            String noteName = noteNameAndAvatar.first;
            String avatarUrl = noteNameAndAvatar.second;
            if (!TextUtils.isEmpty(noteName)) {
                ImLog.w(TAG, "noteName not empty set name:" + noteName);
                conversation.setName(noteName);
            } else {
                ImLog.w(TAG, "noteName is empty set name:" + msg.getName());
                conversation.setName(msg.getName());
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImLog.w(TAG, "avatarUrl not empty set avatarUrl:" + avatarUrl);
                conversation.setAvatarUrl(avatarUrl);
            }

        }
    }

    @Override
    public void notifyAsstMsg(String fromId, int type, byte[] buf, long msgId, long sendTime, int asstType) {
        ImLog.w(TAG, "notifyAsstMsg fromUid:" + fromId + " msgType:" + type + " msgId:" + msgId + " sendTime:" + sendTime + " asstType:" + asstType);
        // A type 1 receipt is sent to the sender as message type 2 for every positive id. This
        // happens before the payload is parsed, so even a message that fails to unpack is
        // acknowledged. The receiving side reads it in handleFeedback.
        if (msgId > 0) {
            // Send a receipt for the received message
            TransactionPacket feedback = new TransactionPacket();
            feedback.value = msgId;
            feedback.type = 1;
            SingleChatManager.getInstance().sendMessage(fromId, 2, PackBuffer.pack(feedback), false, "", null);
        }
        // asstType 1 and 3 map to CustomerService, and every other value to Official. Only
        // asstType 3 enables the cid override from profile.comment.
        int realConversationType = CYConversation.CYConversationType.Official.ordinal();
        if (asstType == 1 || asstType == 3) {
            realConversationType = CYConversation.CYConversationType.CustomerService.ordinal();
        }
        boolean isCustomService = false;
        switch (type) {
            case 1:
            case 10:
                String sendId = fromId;
                // Type 10 keeps fromId as the cid but uses the current account as the sender.
                if(type == 10){
                    sendId = AccountManager.getInstance().getUserId();
                }
                if(asstType == 3){
                    isCustomService = true;
                }
                MessageVo messageVo = getMessageVo(fromId, sendId, buf, false, msgId, sendTime, realConversationType, isCustomService);
                if (messageVo != null) {
                    handleNormalMsg(messageVo, realConversationType, true);
                }
                break;
            case 15:
                // Updates are applied only to Official conversations. CustomerService updates are
                // dropped.
                if (realConversationType == CYConversation.CYConversationType.Official.ordinal()) {
                    handleUpdate(buf, fromId, msgId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void notifyMsg(String fromUid, int msgType, byte[] buf, boolean needBack, long msgId, long sendTime) {

        ImLog.w(TAG, "notifyMsg fromUid:" + fromUid + " msgType:" + msgType + " msgId:" + msgId + " sendTime:" + sendTime);

        if (msgId > 0) {
            // Send a receipt for the received message
            TransactionPacket feedback = new TransactionPacket();
            feedback.value = msgId;
            feedback.type = 1;
            SingleChatManager.getInstance().sendMessage(fromUid, 2, PackBuffer.pack(feedback), needBack, "", null);
        }

        switch (msgType) {
            case 1:
            case 10:
                String sendId = fromUid;
                if(msgType == 10){
                    sendId = AccountManager.getInstance().getUserId();
                }
                MessageVo messageVo = getMessageVo(fromUid, sendId, buf, needBack, msgId, sendTime, CYConversation.CYConversationType.Chat.ordinal(), false);
                handleNormalMsg(messageVo, CYConversation.CYConversationType.Chat.ordinal(), true);
                break;
            case 2:
                handleFeedback(buf);
                break;
            case 6:
                handleRevoke(fromUid, buf);
                break;
            case 5:
                ChatManagerImpl.getInstance().insertEmojiForPush(buf, fromUid, fromUid, msgId, sendTime, CYConversation.CYConversationType.Chat);
                break;
            case 13:
                handleTransMsg(fromUid, buf, sendTime);
                break;
            case 9:
                // When both title and offset are set, both chat and group messages are deleted.
                // The group conversation then wins for the refresh because it is assigned last.
                ListRecord listRecord = new ListRecord();
                if (PackBuffer.unpack(buf, listRecord)) {
                    ConversationImpl conversation = null;
                    if (!TextUtils.isEmpty(listRecord.title)) {
                        conversation = ChatManagerImpl.getInstance().getConversation(listRecord.title, CYConversation.CYConversationType.Chat.ordinal());
                        DatabaseManager.getInstance().getMessageManager().deleteFromCid(CYConversation.CYConversationType.Chat.ordinal(), listRecord.title);
                    }
                    if (listRecord.offset > 0) {
                        conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(listRecord.offset), CYConversation.CYConversationType.GroupChat.ordinal());
                        DatabaseManager.getInstance().getMessageManager().deleteFromCid(CYConversation.CYConversationType.GroupChat.ordinal(), String.valueOf(listRecord.offset));
                    }
                    if (conversation != null) {
                        conversation.setLastMessage(null);
                        ChatManagerImpl.getInstance().refreshGroup(conversation);
                    }
                }
                break;
            case 11:
                ListRecord setConversationForAll = new ListRecord();
                if (PackBuffer.unpack(buf, setConversationForAll)) {
                    // title names a single chat peer and offset a group id, and title is checked
                    // first. Kind 8 deletes listed messages; an empty or null list ends notifyMsg
                    // at once. Kinds 3 and 4 set and clear pinning. Kinds 1 and 2 delete the
                    // conversation. Kinds 5 and 6 turn notification on and off. Kind 7 clears the
                    // local unread count.
                    if (setConversationForAll.kind == 8) {
                        if (setConversationForAll.values == null || setConversationForAll.values.size() == 0) {
                            return;
                        }
                        ChatManagerImpl.getInstance().deleteMsg(setConversationForAll.title, setConversationForAll.offset, setConversationForAll.values);
                    } else if (setConversationForAll.kind == 3) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            ChatManagerImpl.getInstance().setSingleTopImpl(setConversationForAll.title, setConversationForAll.summary, true);
                        } else if (setConversationForAll.offset > 0) {
                            ChatManagerImpl.getInstance().setGroupTopImpl(String.valueOf(setConversationForAll.offset), true);
                        }
                    } else if (setConversationForAll.kind == 4) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            ChatManagerImpl.getInstance().setSingleTopImpl(setConversationForAll.title, setConversationForAll.summary, false);
                        } else {
                            ChatManagerImpl.getInstance().setGroupTopImpl(String.valueOf(setConversationForAll.offset), false);
                        }
                    } else if (setConversationForAll.kind == 1 || setConversationForAll.kind == 2) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            // The conversation key is the type ordinal, an underscore, then the
                            // id, e.g. the Chat ordinal followed by "_abc" for peer "abc".
                            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.Chat.ordinal() + "_" + setConversationForAll.title, true);
                        } else if (setConversationForAll.offset > 0) {
                            ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.GroupChat.ordinal() + "_" + String.valueOf(setConversationForAll.offset), true);
                        }
                    } else if (setConversationForAll.kind == 5) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            ChatManagerImpl.getInstance().setSingleNotificationImpl(setConversationForAll.title, true, CYConversation.CYConversationType.Chat.ordinal());
                        } else if (setConversationForAll.offset > 0) {
                            ChatManagerImpl.getInstance().setGroupNotificationImpl(setConversationForAll.offset, true);
                        }
                    } else if (setConversationForAll.kind == 6) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            ChatManagerImpl.getInstance().setSingleNotificationImpl(setConversationForAll.title, false, CYConversation.CYConversationType.Chat.ordinal());
                        } else if (setConversationForAll.offset > 0) {
                            ChatManagerImpl.getInstance().setGroupNotificationImpl(setConversationForAll.offset, false);
                        }
                    } else if (setConversationForAll.kind == 7) {
                        if (!TextUtils.isEmpty(setConversationForAll.title)) {
                            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(setConversationForAll.title, CYConversation.CYConversationType.Chat.ordinal());
                            if (conversation != null) {
                                conversation.clearLocalUnreadMessage();
                            }
                        } else if (setConversationForAll.offset > 0) {
                            ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(setConversationForAll.offset), CYConversation.CYConversationType.GroupChat.ordinal());
                            if (conversation != null) {
                                conversation.clearLocalUnreadMessage();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


}
