/*
 * Keeps the signed-in user's chat, message and contact state in memory and mirrors changes into
 * the encrypted database. init opens or reuses the user's database, takes its DAOs, and replaces
 * the chat, message and contact caches with empty ones. It then queues the loading tasks and binds
 * the chat-list view model to the new chat list. Other methods read the DAOs and caches that init
 * sets, so init must run first. The message and chat methods change the caches on the calling
 * thread and then queue the matching database write on the shared pool, so callers see a change
 * before it is stored.
 */
package com.huawei.kbz.chat.storage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.chat.db.ChatInfoDao;
import app.chat3.ChatUtils;
import app.contact.ContactDao;
import extras.MessageExtra;
import lifecycle.ChatLifecycleAware;
import logging.Logger;
import chat.dao.MessageInfoDao;
import officialaccount.OfficialAccountInfo;
import officialdao.OfficialAccountDao;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ChatStorage {
    public ChatInfoDao chatInfoDao;
    public MessageInfoDao messageDao;
    public ContactDao contactDao;
    public OfficialAccountDao officialAccountDao;

    /** The official accounts seen in this session, by id; the chat panel's menus read their names. */
    public HashMap<Long, OfficialAccountInfo> officialAccountCache = new HashMap<>();

    /**
     * Returns null for an id that is not cached. It never reads the database.
     */
    public OfficialAccountInfo getOfficialAccount(long id) {
        return officialAccountCache.get(id);
    }

    /**
     * Holds only customer-service chats, by chat id. ChatListLoadTask2 fills it and getChatInfo
     * reads it.
     */
    public HashMap<String, ChatInfo> customerServiceChatInfoById;

    public ChatListViewModel chatListViewModel;

    /**
     * Created once, on the first init, and kept across later inits. View models from getModel
     * therefore outlive a change of user.
     */
    public static ViewModelStore viewModelStore;

    public static ViewModelProvider viewModelProvider;

    public static <T extends ViewModel> T getModel(@NonNull Class<T> modelClass) {
        // Only view models that implement ChatLifecycleAware may be shared at app scope. Any other
        // class is refused before the provider creates an instance.
        if (!ChatLifecycleAware.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException("the model class should be subclass of AppScopeViewModel");
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * Cached messages per chat id. Lists built by loadMessages are in the reverse of the DAO's
     * order.
     */
    public HashMap<String, List<UiMessage>> messagesByChatId;
    public HashMap<String, ChatInfo> chatInfoById;
    public HashMap<Long, MessageExtra> messageExtras;
    public HashMap unreadCounts;
    public HashMap contactMap;
    public ArrayList<ChatInfo> chatList;
    public ArrayList<ChatInfo> allChats;

    public MessageExtra getMessageExtra(long clientId) {
        if (messageExtras != null && messageExtras.containsKey(clientId)) {
            return messageExtras.get(clientId);
        }
        return null;
    }

    /**
     * The chat type picks the map: CustomerService reads the customer-service cache, and every
     * other type, null included, reads chatInfoById. An unknown id gives null.
     */
    public static ChatInfo getChatInfo(String chatId, String chatType) {
        if (TextUtils.equals(chatType, "CustomerService")) {
            return Holder.INSTANCE.customerServiceChatInfoById.get(chatId);
        }
        return Holder.INSTANCE.chatInfoById.get(chatId);
    }

    public static void init(Application app, String userId, String cryptoKey) {
        ChatDatabaseManager databaseManager;
        synchronized (ChatDatabaseManager.class) {
            // Reopen the database when none is open yet or another user's database is open
            String currentDbName;
            if (ChatDatabaseManager.instance == null || (currentDbName = ChatDatabaseManager.currentDbName) == null
                    || !currentDbName.equalsIgnoreCase(userId)) {
                // The constructor also records the user id in currentDbName, so a later init for
                // the same user reuses this instance.
                ChatDatabaseManager.instance = new ChatDatabaseManager(app, userId, cryptoKey);
            }
            databaseManager = ChatDatabaseManager.instance;
        }
        ChatDatabase database = databaseManager.database;
        Holder.INSTANCE.chatInfoDao = database.chatInfoDao();
        Holder.INSTANCE.messageDao = database.messageInfoDao();
        Holder.INSTANCE.contactDao = database.contactInfoDao();
        Holder.INSTANCE.officialAccountDao = database.officialAccountDao();
        // The fresh maps and lists drop the cached state of the previous user.
        Holder.INSTANCE.chatInfoById = new HashMap<>();
        Holder.INSTANCE.customerServiceChatInfoById = new HashMap<>();
        Holder.INSTANCE.unreadCounts = new HashMap<>();
        Holder.INSTANCE.chatList = new ArrayList<>();
        Holder.INSTANCE.allChats = new ArrayList<>();
        Holder.INSTANCE.messagesByChatId = new HashMap<>();
        Holder.INSTANCE.messageExtras = new HashMap<>();
        Holder.INSTANCE.contactMap = new HashMap<>();

        // The loads are only queued. The caches are still empty when init returns and fill in as
        // the tasks finish, in no fixed order.
        try {
            ChatDatabaseManager.executor.execute(new ChatListLoadTask());
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }

        ChatDatabaseManager.executor.execute(new ContactLoadTask());

        try {
            ChatDatabaseManager.executor.execute(new ChatListLoadTask2());
        } catch (Exception e) {
        }

        // The view models live as long as the storage; the chat list's is created on the first
        // init and its list is rebound to the new chatList.
        if (viewModelProvider == null) {
            viewModelStore = new ViewModelStore();
            viewModelProvider = new ViewModelProvider(viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app));
        }
        if (Holder.INSTANCE.chatListViewModel == null) {
            Holder.INSTANCE.chatListViewModel = getModel(ChatListViewModel.class);
        }
        Holder.INSTANCE.chatListViewModel.chatInfoList = Holder.INSTANCE.chatList;

        Logger.b();
    }

    /**
     * Messages without content, as judged by ChatUtils, are neither cached nor stored. A cached
     * copy is matched by client id when the id is not 0.
     */
    public void insertMessage(final UiMessage uiMessage, final String toUserId) {
        if (!ChatUtils.hasContent(uiMessage)) {
            return;
        }
        upsertMessage(toUserId, uiMessage, true);
        try {
            // The insert runs later on the pool, while the cache already holds the message.
            ChatDatabaseManager.executor.execute(() -> persistMessage(uiMessage));
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    /**
     * Unlike insertMessage, the database step here only updates a row already stored under the
     * client id, through CallbackTaskRunnable type 0. A message that was never inserted stays in
     * the cache only.
     */
    public void updateMessage(UiMessage uiMessage, String toUserId) {
        if (uiMessage == null) {
            return;
        }
        if (messageDao == null) {
            return;
        }
        upsertMessage(toUserId, uiMessage, true);
        try {
            ChatDatabaseManager.executor.execute(
                    new CallbackTaskRunnable(0, this, uiMessage));
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    /**
     * Queries on the calling thread. Messages that fail to parse are skipped. An empty result
     * leaves any list already cached for the chat unchanged.
     */
    public void loadMessages(String chatId) {
        ArrayList<UiMessage> chatMessages = new ArrayList<>();
        ArrayList<MessageInfo> messageInfos = messageDao.getLatestMessages(chatId);
        for (MessageInfo msg : messageInfos) {
            try {
                UiMessage uiMessage = new UiMessage(msg);
                chatMessages.add(uiMessage);
            } catch (MessageParseException e) {

            }
        }
        // The parsed messages are cached in the reverse of the order the DAO returned them.
        Collections.reverse(chatMessages);
        if (chatMessages.size() > 0) {
            messagesByChatId.put(chatId, chatMessages);
        }
    }

    /**
     * Delete a message
     */
    public void removeMessage(long uiMessageId, String toUserId) {
        List<UiMessage> messages = messagesByChatId.get(toUserId);
        // Only the first cached message with that client id is removed. The break also stops the
        // for-each from continuing over a list it has just changed, which would throw
        // ConcurrentModificationException.
        for (UiMessage uiMessage : messages) {
            if (uiMessageId == uiMessage.getMessage().getMessageClientId()) {
                messages.remove(uiMessage);
                break;
            }
        }
        // The stored row is deleted even when no cached copy was found.
        ChatDatabaseManager.executor.execute(new ChatDeleteTask(this, uiMessageId));
    }

    public void removeChat(String chatInfoId) {
        try {
            chatInfoById.remove(chatInfoId);
            Iterator<ChatInfo> iterator = chatList.iterator();
            while (iterator.hasNext()) {
                ChatInfo chatInfo = iterator.next();
                // Every cached entry with the id is removed. Removal goes through the iterator so
                // the list can change during the walk.
                if (TextUtils.equals(chatInfoId, chatInfo.getChatInfoId())) {
                    iterator.remove();
                }
            }
            ChatDatabaseManager.executor.execute(() -> {
                try {
                    chatInfoDao.deleteChatById(chatInfoId);
                } catch (Exception e) {
                    Logger.b();
                }
            });
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    public void removeMessages(String toUserId) {
        try {
            messagesByChatId.remove(toUserId);
            // Deletes every stored message owned by this chat, on the pool. The cache entry was
            // dropped first.
            ChatDatabaseManager.executor.execute(() -> messageDao.deleteByOwnerChatId(toUserId));
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    /**
     * Adds the message to the cached list of the chat, or updates the cached copy when it is already there.
     */
    public static void upsertMessage(String toUserId, UiMessage message, boolean canCheckClientId) {

        if (Holder.INSTANCE.messagesByChatId.containsKey(toUserId)) {
            List<UiMessage> chatMessages = Holder.INSTANCE.messagesByChatId.get(toUserId);
            UiMessage persisted = null;

            if (chatMessages != null && message != null) {
                // A client id of 0 counts as unset, and matching then uses the server message id.
                // For example, client id 42 finds the cached message with 42, while client id 0
                // compares the getMessageInfoId strings instead. saveOfflineMessage always asks
                // for the server-id match.
                if (canCheckClientId && message.getMessage().getMessageClientId() != 0) {
                    for (int i = 0; i < chatMessages.size(); i++) {
                        if (message.getMessage().getMessageClientId()
                                == chatMessages.get(i).getMessage().getMessageClientId()) {
                            persisted = chatMessages.get(i);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < chatMessages.size(); i++) {
                        if (TextUtils.equals(message.getMessage().getMessageInfoId(), chatMessages.get(i).getMessage().getMessageInfoId())) {
                            persisted = chatMessages.get(i);
                            break;
                        }
                    }
                }
            }
            if (persisted == null) {
                // A message with no cached match is appended only when it belongs to this chat.
                // Otherwise it is left out of the cache, although callers still queue its database
                // write.
                if (TextUtils.equals(toUserId, message.getMessage().getOwnerChatInfoId())) {
                    chatMessages.add(message);
                }
            } else {
                // A matched copy is updated in place and keeps its position in the list.
                persisted.getMessage().updateFromUiMessage(message);
            }
        } else {
            // A chat seen for the first time gets a new one-message list, with no check of the
            // message's owner.
            ArrayList<UiMessage> messages = new ArrayList<>();
            messages.add(message);
            Holder.INSTANCE.messagesByChatId.put(toUserId, messages);
        }
    }

    public void saveOfflineMessage(final UiMessage uiMessage, String toUserId) {
        if (!ChatUtils.hasContent(uiMessage)) {
            return;
        }
        // Offline messages are matched to cached ones by server message id, not by client id.
        upsertMessage(toUserId, uiMessage, false);
        try {
            ChatDatabaseManager.executor.execute(() -> persistMessage(uiMessage));
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    /**
     * Runs on a pool thread. An insert failure is swallowed, so the cache can hold a message that
     * was never stored.
     */
    private void persistMessage(UiMessage uiMessage) {
        try {
            messageDao.insertMessage(uiMessage.getMessage());
        } catch (Exception e) {
            e.getMessage();
            Logger.b();
        }
    }

    public void putContact(ContactInfo contactInfo) {
        // Writes synchronously on the calling thread, unlike the queued writes elsewhere. It must
        // therefore be called off the main thread, because Room refuses main-thread queries unless
        // they are allowed.
        contactDao.insertContact(contactInfo);
    }

    public void postAllChatInfos() {
        Logger.b();
        try {
            // The map is walked on the caller's thread and one insert task is queued per cached
            // chat. Each task stores the ChatInfo it captured.
            for (Map.Entry<String, ChatInfo> entry : chatInfoById.entrySet()) {
                ChatDatabaseManager.executor.execute(() -> chatInfoDao.insertChat(entry.getValue()));
            }
        } catch (Exception e) {
        }
    }

    public static final class Holder {
        /**
         * Created when Holder is first used, so the instance exists before init sets its fields.
         */
        public static final ChatStorage INSTANCE = new ChatStorage();
    }
}
