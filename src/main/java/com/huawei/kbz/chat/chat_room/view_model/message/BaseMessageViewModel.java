/*
 * Shared logic for the per-content-type chat view models. Subclasses override getContentType,
 * getContentClass, buildCustomMessage and onResult, while the send, resend, delete and
 * history-merge paths live here. A send runs from sendContent or a subclass onResult into
 * sendMessage, which picks createSendMessage or createRetryMessage. It then continues to
 * doSendMessage, whose conversation callback writes results back into the UiMessage, stores them
 * through ChatStorage and posts them to LiveData. The LiveData fields, chatId and chatType are
 * public and set from outside, and several paths skip work while a LiveData field is still null.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import lifecycle.ChatLifecycleAware;

import app.runner.CompletionTask;
import app.util3.PreferenceStore;
import app.chat3.ChatUtils;
import app.chat3.SmileStorage;
import app.session3.ChatManager;
import app.report.CommonUtils;
import app.report.MyanmarStringResolver;
import app.report.TimeUtils;

import logging.Logger;
import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.event.SystemMessageEvent;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.storage.MessageTimeOrderComparator;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseMessageViewModel extends ViewModel implements ChatLifecycleAware {

    /**
     * Receives a message from notifyMessageUpdate, which the send callbacks call after success or
     * failure; while this is null those updates are dropped.
     */
    public MutableLiveData<UiMessage> pendingData;
    /**
     * Holds the visible message list: syncMessages posts at most 20 entries into it, and
     * deleteMessage edits the current list in place.
     */
    public MutableLiveData<List<UiMessage>> messageListData;

    /**
     * Gets a message as soon as the conversation attaches it for sending, and gets each inserted
     * system message; created lazily by getMessageData.
     */
    public MutableLiveData<UiMessage> messageData;

    /**
     * Receives the conversation name when a send to a blacklisted conversation is refused, and
     * null from clear. isBlocked writes to it directly, so it has to exist (clear creates it)
     * before such a send.
     */
    public MutableLiveData<String> toastData;

    public String chatId;
    public String chatType;

    /**
     * Smile messages grouped by master id, in the order each master id was first added; created
     * lazily by saveSmile.
     */
    public LinkedHashMap<Long, List<CYSmileMessage>> smileMessages;

    public MutableLiveData<Map<String, String>> extraData;
    public MutableLiveData<Map<String, Long>> timeData;

    public MutableLiveData<UiMessage> editData;

    public BaseMessageViewModel() {
        new HashMap<>();
    }

    /**
     * Merges a page of history messages into the cached UI list, sends read receipts in one batch
     * and posts the newest 20 messages to messageListData. It uses postValue, so it can run off
     * the main thread.
     */
    public static void syncMessages(List<CYMessage> historyMessageList,
                                    List<UiMessage> lists,
                                    MutableLiveData<List<UiMessage>> messageListData,
                                    CYConversation conv) {
        List<UiMessage> newMessages = new ArrayList<>();

        // 选择缓存中待发送的消息
        for (UiMessage cache : lists) {
            // Only cached entries whose client id is not exactly 13 decimal digits are carried
            // over; for example, 1234567890123 is dropped here while 98765 is kept.
            if (String.valueOf(cache.getMessage().getMessageClientId()).length() != 13) {
                newMessages.add(cache);
            }
        }

        ArrayList<CYMessage> needReadMessageList = new ArrayList<>();
        for (CYMessage msg : historyMessageList) {
            // 收集对方发送的、需要回执且尚未已读的消息
            if (!TextUtils.equals(msg.getSendId(), ChatManager.getInstance().userId)) {
                // A message from another sender is acknowledged when it is unread or its read
                // state was not confirmed, and only if it asks for a receipt.
                if (!msg.getIsRead() || !msg.getIsReadSuccess()) {
                    if (msg.getIsNeedBack()) {
                        needReadMessageList.add(msg);
                    }
                }
            }

            // In-progress messages are skipped after the receipt check, so they get no UI entry
            // and no storage task.
            if (msg.getStatus() == CYMessage.Status.INPROGRESS) {
                continue;
            }

            UiMessage uiMessage = null;

            // 如果vm的缓存中存在同样的消息（历史消息增加了服务端消息id）
            if (msg.getMessageId() != 0) {
                // The server id is compared with the cached client id, which syncMessageState
                // replaces with the server id after a successful send; a zero server id skips the
                // search.
                for (int i = 0; i < newMessages.size(); i++) {
                    UiMessage findMsg = newMessages.get(i);
                    if (msg.getMessageId() == findMsg.getMessage().getMessageClientId()) {
                        uiMessage = findMsg;
                        break;
                    }
                }
            }

            if (uiMessage == null) {
                // 添加新消息到列表
                try {
                    // A message that fails to parse is left out, and the continue also skips its
                    // storage task.
                    UiMessage newMsg = new UiMessage(new MessageInfo(msg));
                    newMessages.add(newMsg);
                } catch (MessageParseException e) {
                    continue;
                }
            } else {
                // 更新现有消息
                uiMessage.updateFromClient(msg);
            }
            try {
                // Each kept history message goes to the database executor as a CompletionTask with
                // the argument 2; a failed submission is only logged so the merge goes on.
                ChatDatabaseManager.executor.execute(new CompletionTask(msg, 2));
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }

        // All receipts go out in one readMessage call after the loop, and only when there is at
        // least one.
        if (!needReadMessageList.isEmpty()) {
            conv.readMessage(needReadMessageList);
        }
        // 按照时间戳排序
        if (!newMessages.isEmpty()) {
            try {
                MessageTimeOrderComparator comparator = new MessageTimeOrderComparator();
                // A comparator failure is logged, and the list is still posted unsorted or partly
                // sorted.
                Collections.sort(newMessages, comparator);
            } catch (Exception exception) {
                exception.getMessage();
                Logger.log();
            }
        }
        newMessages.size();
        Logger.log();

        // 最多只传最后20条消息
        if (newMessages.size() > 20) {
            // With 25 merged messages, subList(5, 25) keeps the last 20; copying them into a new
            // list keeps the posted value separate from newMessages.
            List<UiMessage> short_list = new ArrayList<>();
            short_list.addAll(newMessages.subList(newMessages.size() - 20, newMessages.size()));
            messageListData.postValue(short_list);
        } else {
            messageListData.postValue(newMessages);
        }
    }

    /**
     * The random id doubles as the numeric client id, so it must parse as a long; the time comes
     * from the server clock, not the device clock the subclass builders use.
     */
    @NonNull
    public static MessageInfo createMessageInfo(String chatId, MessageContent messageContent) {
        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(chatId);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(messageContent);
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(0);
        messageInfo.setMessageStatus(1);
        messageInfo.setMessageTime(TimeUtils.getServerTime().getTime());
        return messageInfo;
    }

    /**
     * Adds the message to the in-memory group for its master id, appends it to this chat's stored
     * groups as well, and rewrites the whole stored map as JSON under "smile_sp_name" plus chatId.
     */
    public final void saveSmile(CYSmileMessage smileMessage) {
        if (smileMessages == null) {
            smileMessages = new LinkedHashMap<>();
        }

        List<CYSmileMessage> hisList = smileMessages.get(smileMessage.getMasterId());
        if (hisList == null) {
            hisList = new ArrayList<>();
            hisList.add(smileMessage);
        } else {
            hisList.add(smileMessage);
        }
        // For an existing list this stores the same list again; only a new list needs the put.
        smileMessages.put(smileMessage.getMasterId(), hisList);

        // 同步保存到本地存储
        long masterId = smileMessage.getMasterId();
        // The stored copy is reloaded and updated separately from smileMessages, so the two maps
        // can hold different entries.
        LinkedHashMap<Long, List<CYSmileMessage>> savedSmiles = SmileStorage.loadSmileMessages(chatId);
        if (savedSmiles == null) {
            savedSmiles = new LinkedHashMap<>();
        }
        List<CYSmileMessage> savedList = savedSmiles.get(masterId);
        if (savedList == null) {
            savedList = new ArrayList<>();
            savedList.add(smileMessage);
            savedSmiles.put(masterId, savedList);
        } else {
            savedList.add(smileMessage);
        }
        PreferenceStore.getInstance("smile_sp_name").put("smile_sp_name" + chatId,
                com.blankj.utilcode.util.GsonUtils.toJson(savedSmiles), false);
    }

    /**
     * Subclass hook that createSendMessage tries first; returning null lets the generic
     * custom-message path run.
     */
    public CYMessage buildCustomMessage(UiMessage msg, CYConversation conMgr) {
        return null;
    }

    public CYMessage createRetryMessage(UiMessage msg, CYConversation conMgr) {
        // A resend first asks the conversation for a retry message by client id, and builds a new
        // message from the content only when that returns null.
        CYMessage sendMessage = conMgr.createRetryTxtSendMessage(msg
                .getMessage()
                .getMessageClientId());
        if (sendMessage != null) {
            return sendMessage;
        }
        return createSendMessage(msg, conMgr);
    }

    /**
     * 根据消息类型拼装对应的消息
     */
    public final CYMessage createSendMessage(UiMessage msg,
                                             CYConversation conMgr) {
        int type = msg.getMessage().getMessageContentType();
        CYMessage message = buildCustomMessage(msg, conMgr);
        if (message != null) {
            return message;
        }
        // When no subclass message exists, only types whose remote id is at least 1000 become
        // custom messages; a remote id of 1000 qualifies, while 999 gives null and sendMessage
        // stops without sending.
        String extraText = msg.getContent().digest();
        if (Config.MessageType.getRemoteIdByLocal(type) >= 1000) {
            return conMgr.createCustomMessage(extraText,
                    msg.getContent().encode(),
                    Config.MessageType.getRemoteIdByLocal(type));
        }
        return null;
    }

    public final boolean isBlocked(CYConversation conv) {
        // With no conversation this reports not blocked and leaves the null check to the caller.
        if (conv == null) {
            return false;
        }
        // A blacklisted conversation pushes its name to toastData and refuses the send; because
        // this uses setValue, it must run on the main thread.
        if (conv.isBlack()) {
            String name = conv.getName();
            toastData.setValue(name);
            return true;
        }
        return false;
    }

    public final void clear() {
        // Creates toastData when missing, then resets it to null so observers no longer hold the
        // last blocked name.
        if (toastData == null) {
            toastData = new MutableLiveData<>();
        }
        toastData.setValue(null);
    }

    public final MutableLiveData<UiMessage> getMessageData() {
        if (messageData == null) {
            messageData = new MutableLiveData<>();
        }
        return messageData;
    }

    /**
     * Copies the server's send time and id onto the local record. Afterwards the client id equals
     * the server id, which is the value syncMessages and deleteMessage use.
     */
    public void syncMessageState(UiMessage msg, CYMessage message) {
        msg.getMessage().setMessageTime(message.getSendTime());
        msg.getMessage().setMessageClientId(message.getMessageId());
        msg.getMessage().setCyMessage(message);
        msg.getMessage().updateReply(message);
        msg.getMessage().setMessageStatus(0);
    }

    /**
     * Looks up the conversation by the message's owner chat id and the given type, then deletes
     * through deleteMessage.
     */
    public void deleteChatMessage(UiMessage deleteMessage, String maType) {
        CYConversation conv = ChatManager.getInstance().getConversation(deleteMessage.getMessage().getOwnerChatInfoId(),
                maType);
        deleteMessage(deleteMessage, conv);
    }

    /**
     * Base content type 1; each subclass returns the same value its onResult writes into the
     * record.
     */
    public int getContentType() {
        return 1;
    }

    /**
     * 发送消息 可能重发消息
     */
    public final void sendMessage(UiMessage msg,
                                  CYConversation conv,
                                  boolean resend) {
        if (msg == null) {
            return;
        }
        CYMessage message;
        // A resend tries the conversation's retry message before building a new one, and a null
        // result from either path ends the send silently.
        if (resend) {
            message = createRetryMessage(msg, conv);
        } else {
            message = createSendMessage(msg, conv);
        }
        if (message == null) {
            return;
        }
        doSendMessage(msg, message, conv, resend);
    }

    /**
     * 发送消息
     */
    public final void doSendMessage(UiMessage msg,
                                    CYMessage message,
                                    CYConversation conv,
                                    boolean resend) {
        // Checks run in this order: no conversation, then blacklisted conversation (which also
        // sets the toast), then no message.
        if (conv == null) {
            return;
        }
        if (isBlocked(conv)) {
            return;
        }
        if (message == null) {
            return;
        }
        conv.sendMessage(message, new CYConversation.ISendMessageCallback() {
            @Override
            public void onAttached(CYMessage message) {
                // Switched to the main thread because LiveData.setValue must run there.
                if (messageData != null) {
                    // 发送消息成功/放入发送队列后 立刻通知聊天vm
                    ChatUtils.runOnMainThread(() -> {
                        messageData.setValue(msg);
                    });
                }
            }

            @Override
            public void onSuccess(long messageId, CYMessage message) {
                Logger.log();
                // The owner id is replaced with the conversation's cid, the same cid the record is
                // stored under below.
                msg.getMessage().setOwnerChatInfoId(conv.getCid());
                syncMessageState(msg, message);
                msg.updateFromClient(message);
                // A resend is saved through saveOfflineMessage, while a first send is inserted.
                if (resend) {
                    ChatStorage.Holder.INSTANCE.saveOfflineMessage(msg, conv.getCid());
                } else {
                    ChatStorage.Holder.INSTANCE.insertMessage(msg, conv.getCid());
                }
                notifyMessageUpdate(msg);
            }

            @Override
            public void onError(CYMessage message, int errorCode, String msgError) {
                Logger.log();
                // Status 2 is written on failure; a non-zero server id is still adopted so later
                // syncs can match this record.
                msg.getMessage().setMessageStatus(2);
                if (message.getMessageId() != 0) {
                    msg.getMessage().setMessageClientId(message.getMessageId());
                }
                // The server send time is used unless it is zero or the error code is -90001; in
                // those cases the server clock supplies the time.
                if (message.getSendTime() != 0 && errorCode != -90001) {
                    msg.getMessage().setMessageTime(message.getSendTime());

                } else {
                    msg.getMessage().setMessageTime(TimeUtils.getServerTime().getTime());
                }
                if (resend) {
                    ChatStorage.Holder.INSTANCE.saveOfflineMessage(msg, conv.getCid());
                } else {
                    ChatStorage.Holder.INSTANCE.insertMessage(msg, conv.getCid());
                }
                notifyMessageUpdate(msg);
                // 发送系统消息提示
                if (errorCode == 701) {
                    // Error 701 adds a system notice with the customer_chat_closed text, stamped
                    // 100 later than the failed message's time.
                    EventBus eventBus = EventBus.getDefault();
                    int defaultValue = CommonUtils.DEFAULT_VALUE;
                    eventBus.post(new SystemMessageEvent(MyanmarStringResolver.getStringResource(R.string.customer_chat_closed), msg.getMessage().getMessageTime() + 100));
                }
                if (errorCode == 704) {
                    // Error 704 adds a system notice with the sensitive_word_error text, stamped
                    // the same way.
                    EventBus eventBus = EventBus.getDefault();
                    int defaultValue = CommonUtils.DEFAULT_VALUE;
                    eventBus.post(new SystemMessageEvent(MyanmarStringResolver.getStringResource(R.string.sensitive_word_error), msg.getMessage().getMessageTime() + 100));
                }
            }
        });
    }

    public void sendContent(MessageContent messageContent, CYConversation conv, String chatId) {
        // 拼装消息
        MessageInfo messageInfo = createMessageInfo(chatId, messageContent);
        UiMessage msg = new UiMessage(messageInfo, messageContent);
        // Nothing is sent when the message has no content or the conversation is missing.
        if (ChatUtils.hasContent(msg) && conv != null) {
            sendMessage(msg, conv, false);
        }
    }

    public Class<? extends MessageContent> getContentClass() {
        return MessageContent.class;
    }

    /**
     * Creates a local notice with direction 1 and status 0, stores it under the conversation's cid
     * and posts it to messageData on the main thread; it is never handed to conv.sendMessage.
     */
    public final void insertSystemMessage(String currentId,
                                          CYConversation conv,
                                          String content) {
        ChatSysMessageContent messageContent = new ChatSysMessageContent();
        messageContent.setContent(content);

        MessageInfo messageInfo = new MessageInfo(ChatUtils.randomId());
        messageInfo.setOwnerChatInfoId(currentId);
        messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
        messageInfo.parsingMessageContent(messageContent);
        messageInfo.setSender(ChatManager.getInstance().userId);
        messageInfo.setMessageDirection(1);
        messageInfo.setMessageStatus(0);
        messageInfo.setMessageTime(System.currentTimeMillis());
        UiMessage msg = new UiMessage(messageInfo, messageContent);

        ChatStorage.Holder.INSTANCE.insertMessage(msg, conv.getCid());
        ChatUtils.runOnMainThread(() -> messageData.setValue(msg));
    }

    public final void deleteMessage(UiMessage msg, CYConversation com) {
        // 记录会话id 在最终回调时使用
        String id = msg.getMessage().getOwnerChatInfoId();

        // The client id is the delete key; after a successful send it holds the server id that
        // syncMessageState set.
        long messageId = msg.getMessage().getMessageClientId();

        ArrayList<Long> messageIds = new ArrayList<>();
        messageIds.add(messageId);
        CYCallback<Void> callback = new CYCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                Logger.log();
                if (messageListData != null) {
                    ChatUtils.runOnMainThread(() -> {
                        // The current list is changed in place and then set again so observers are
                        // notified; this runs on the main thread.
                        messageListData.getValue().remove(msg);
                        messageListData.setValue(messageListData.getValue());
                    });
                }
                // Local storage is cleared only after the server confirms the delete; on failure
                // the list and storage are left as they are.
                ChatStorage.Holder.INSTANCE.removeMessage(messageId, id);
            }

            @Override
            public void onFail(int errorCode, String reason) {
                Logger.log();
            }
        };
        com.deleteMessage(messageIds, callback);
    }

    /**
     * Does nothing by default; subclasses read their picked file or result from the event map
     * here.
     */
    public void onResult(Map<String, Object> customEvent) {
    }

    public final void notifyMessageUpdate(UiMessage msg) {
        // Updates reach pendingData only for messages with content, and only when pendingData
        // exists.
        if (ChatUtils.hasContent(msg)
                && msg.getContent() != null
                && pendingData != null) {
            ChatUtils.runOnMainThread(() -> pendingData.setValue(msg));
        }
    }
}
