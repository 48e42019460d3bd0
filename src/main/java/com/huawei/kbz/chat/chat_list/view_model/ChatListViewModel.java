package com.huawei.kbz.chat.chat_list.view_model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.MessageViewModelRegistry;
import app.chat3.ChatUtils;
import app.session3.ChatManager;
import lifecycle.ChatLifecycleAware;
import logging.Logger;

import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: the conversations of the IM client as ChatInfo rows, newest first. As the IM
 * client's message and conversation listener it hands each received or changed message to the open
 * room, keeps it in the chat store and refreshes the list.
 */
public class ChatListViewModel extends ViewModel implements ChatLifecycleAware,
        CYClient.OnReceiveMessageListener, CYClient.OnConversationChangeListener {

    public ArrayList<ChatInfo> chatInfoList = new ArrayList<>();

    public final MutableLiveData<List<ChatInfo>> chatInfoListLiveData = new MutableLiveData<>();

    /** The group that a member change is sent for, and the member's name, for its result. */
    public String pendingGroupCid;

    public String pendingCustomData;

    /**
     * Rebuilds the list from the IM client's conversations, keeps each row in the chat store and
     * posts the list.
     */
    public synchronized void refreshChatList() {
        ArrayList<ChatInfo> chats = new ArrayList<>();
        // The IM client answers null until its session is initialised: no conversations yet.
        List<CYConversation> conversations = CYClient.getInstance().loadAllConversations();
        if (conversations != null) {
            for (CYConversation conversation : conversations) {
                chats.add(ChatUtils.buildChatInfo(conversation));
            }
        }
        chats.sort((left, right) -> Long.compare(right.getLastMessageTime(), left.getLastMessageTime()));
        chatInfoList.clear();
        chatInfoList.addAll(chats);
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        if (storage.chatInfoDao != null) {
            ChatDatabaseManager.executor.execute(() -> {
                for (ChatInfo chat : chats) {
                    storage.chatInfoDao.insertChat(chat);
                }
            });
        }
        chatInfoListLiveData.postValue(new ArrayList<>(chatInfoList));
    }

    /**
     * Marks a conversation read; official accounts (essays) also clear their unread essays.
     */
    public void clearUnread(String chatId, String senderTag, boolean essays) {
        CYConversation conversation = ChatManager.getConversation(chatId, senderTag);
        if (conversation != null) {
            conversation.clearUnreadCount();
            if (essays) {
                conversation.clearUnreadEssayCount();
            }
        }
        refreshChatList();
    }

    private static UiMessage toUiMessage(CYMessage cyMessage) {
        try {
            return new UiMessage(new MessageInfo(cyMessage));
        } catch (MessageParseException e) {
            Logger.log();
            Log.w("ChatListViewModel", "Received message could not be parsed: " + cyMessage.getCid(), e);
            return null;
        }
    }

    /**
     * The room's models are the registry's; the open room shows the message when it is of its chat
     * (before it is stored, as a sent one is).
     */
    private static void showInRoom(UiMessage uiMessage) {
        BaseMessageViewModel room = MessageViewModelRegistry.findFirstViewModel();
        if (room != null) {
            room.getMessageData().setValue(uiMessage);
        }
    }

    @Override
    public void onReceiveMessage(CYMessage cyMessage, CYConversation.CYConversationType type, boolean updateUnreadCount, int untreadCountTalker) {
        UiMessage uiMessage = toUiMessage(cyMessage);
        if (uiMessage != null) {
            showInRoom(uiMessage);
            ChatStorage.Holder.INSTANCE.insertMessage(uiMessage, cyMessage.getCid());
        }
        refreshChatList();
    }

    @Override
    public void onUpdateMessage(CYMessage cyMessage, CYConversation.CYConversationType type) {
        UiMessage uiMessage = toUiMessage(cyMessage);
        if (uiMessage != null) {
            showInRoom(uiMessage);
            ChatStorage.Holder.INSTANCE.updateMessage(uiMessage, cyMessage.getCid());
        }
        refreshChatList();
    }

    @Override
    public void onSingleDeleteMessage(String cid, List<Long> msgIds) {
        refreshChatList();
    }

    @Override
    public void onGroupDeleteMessage(long groupId, List<Long> msgIds) {
        refreshChatList();
    }

    @Override
    public void onRevokeMessage(CYMessage cyMessage, CYConversation.CYConversationType type) {
        onUpdateMessage(cyMessage, type);
    }

    @Override
    public void onReceiveExtSmile(CYSmileMessage cySmileMessage, CYConversation.CYConversationType type) {
    }

    @Override
    public void onReadMessage(CYMessage cyMessage, CYConversation.CYConversationType type) {
        onUpdateMessage(cyMessage, type);
    }

    @Override
    public void onClearMessage(CYConversation.CYConversationType type) {
        refreshChatList();
    }

    @Override
    public void onCoversationUpdate() {
        refreshChatList();
    }
}
