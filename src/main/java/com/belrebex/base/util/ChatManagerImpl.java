/*
 * Keeps the signed-in user's conversation list and per-user chat settings in memory, mirrors them
 * in the local database, and carries out chat and group operations against the remote group,
 * offline-message and single-chat clients. init fills mCacheMap and mSingleCacheMap from the
 * database. getConversations reads mCacheMap, and most other methods update it, save the changed
 * rows and call notifyClient. Server operations mostly follow one path: an async request, a
 * return-code check through CYCommonUtils.handleIMCode, updates to GroupManagerImpl, the database
 * and the caches, then the caller's callback, usually posted to the main thread. Listener fan-outs
 * always reach listeners on the main looper, either inline when already there or by posting, and
 * recycle empties the caches and listener lists so a later init can load again.
 */
package com.belrebex.base.util;

import com.blankj.utilcode.util.NetworkUtils;

import app.account.AccountManager;

import holder.BooleanOutHolder;

import packer.PackBuffer;

import chat.handler.MapResultHandler;
import chat.handler.SingleChatManager;


import com.blankj.utilcode.util.ThreadUtils;

import app.wire.ProfileRecord;
import app.wire.SessionRecord;

import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.belrebex.R;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.db.manager.DbConversationManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.model.mapper.MessageMapper;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYClient.OnConversationChangeListener;
import com.belrebex.chat.CYClient.OnDelayMessageListener;
import com.belrebex.chat.CYClient.OnReceiveMessageListener;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.CYUnreadMemberVo;
import com.belrebex.chat.message.CYJoinGroupInvite;
import com.belrebex.protocol.groupchat.AddGroupAdminCallback;
import com.belrebex.protocol.groupchat.AddMembersCallback;
import com.belrebex.protocol.groupchat.CheckJoinApplyCallback;
import com.belrebex.protocol.groupchat.CreateGroupCallback;
import com.belrebex.protocol.groupchat.DestroyGroupCallback;
import com.belrebex.protocol.groupchat.GagGroupMemberCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordCallback;
import com.belrebex.protocol.groupchat.GetEmojiRecordDescCallback;
import com.belrebex.protocol.groupchat.GetGroupBaseInfoCallback;
import com.belrebex.protocol.groupchat.GetGroupGagListCallback;
import com.belrebex.protocol.groupchat.GetGroupInfoCallback;
import com.belrebex.protocol.groupchat.GroupChatClient;
import com.belrebex.protocol.groupchat.JoinGroupCallback;
import com.belrebex.protocol.groupchat.KickoutMembersCallback;
import com.belrebex.protocol.groupchat.ModifyBackgroupCallback;
import com.belrebex.protocol.groupchat.ModifyGroupAtCallback;
import com.belrebex.protocol.groupchat.ModifyGroupBackMaskCallback;
import com.belrebex.protocol.groupchat.ModifyGroupCreatorCallback;
import com.belrebex.protocol.groupchat.ModifyGroupFeedbackCallback;
import com.belrebex.protocol.groupchat.ModifyGroupJoinAuthCallback;
import com.belrebex.protocol.groupchat.ModifyGroupJoinOnlyAdminCallback;
import com.belrebex.protocol.groupchat.ModifyGroupNameCallback;
import com.belrebex.protocol.groupchat.ModifyGroupNoticeCallback;
import com.belrebex.protocol.groupchat.ModifyNickCallback;
import com.belrebex.protocol.groupchat.ModifyUserShowOrderCallback;
import com.belrebex.protocol.groupchat.PassJoinInviteCallback;
import com.belrebex.protocol.groupchat.QuitGroupCallback;
import com.belrebex.protocol.groupchat.RemoveGroupAdminCallback;
import com.belrebex.protocol.groupchat.ReportGroupCallback;
import com.belrebex.protocol.groupchat.SetGroupAvatarCallback;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupApplyInfo;
import com.belrebex.protocol.offlinemsg.DelGroupChatCallback;
import com.belrebex.protocol.offlinemsg.DelSingleChatCallback;
import com.belrebex.protocol.offlinemsg.OfflineMsgClient;
import com.belrebex.protocol.offlinemsg.SetAsstOpenntfCallback;
import com.belrebex.protocol.offlinemsg.SetBlackCallback;
import com.belrebex.protocol.offlinemsg.SetGroupMuteCallback;
import com.belrebex.protocol.offlinemsg.SetGroupTopCallback;
import com.belrebex.protocol.offlinemsg.SetJoinControlCallback;
import com.belrebex.protocol.offlinemsg.SetSingleMuteCallback;
import com.belrebex.protocol.offlinemsg.SetSingleTopCallback;
import com.belrebex.protocol.servicenum.ServiceNumBasic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide singleton that holds two concurrent caches, three listener lists and a nickname
 * map. Every public operation works on this shared state, so a change made through one method,
 * such as a rename, is visible to the next getConversations call without reloading from the
 * database.
 */
public class ChatManagerImpl {

    /**
     * getInstance reads this field without a lock on its fast path. Declaring it volatile makes
     * the write of the new instance visible to other threads, so double-checked locking never
     * hands out a partly constructed object.
     */
    private static volatile ChatManagerImpl singleton = null;
    /**
     * Conversations keyed by ConversationImpl.getCacheKey. Lookups here build the key as type
     * ordinal, an underscore and the cid, so a type with ordinal 1 and cid "42" map to "1_42".
     * deleteConversationImpl and the customer-service clean-up depend on that format, while the
     * apply-to-join entry is stored under the bare ordinal instead.
     */
    private final ConcurrentHashMap<String, ConversationImpl> mCacheMap = new ConcurrentHashMap<String, ConversationImpl>();
    /**
     * Per-peer settings (top, mute, black) keyed by uid, where official accounts use "sn" followed
     * by the service id. getSingleConversation fills it on demand from the database, and
     * getSetting clears it to force a reload.
     */
    private final ConcurrentHashMap<String, DbSingle> mSingleCacheMap = new ConcurrentHashMap<String, DbSingle>();

    /**
     * Maps a group id to a map of user id to nickname. It is filled lazily from shared preferences
     * under "group_nick_" plus the group id and written back whole by saveNick. It is a plain
     * HashMap, unlike the two concurrent caches above.
     */
    private Map<String, Map<String, String>> mNickMap = new HashMap<String, Map<String, String>>();
    /**
     * Set by init once a user id exists and cleared by recycle. While it is false,
     * getConversations returns null instead of a list.
     */
    private boolean isInit = false;
    private static final String TAG = "ChatManagerImpl";
    /**
     * A synchronized wrapper, so add, remove and contains calls from any thread do not race each
     * other. notifyClient and several group setters walk this list on the main thread.
     */
    private final List<OnConversationChangeListener> conversationListeners = Collections
            .synchronizedList(new ArrayList<OnConversationChangeListener>());
    /**
     * Receives the events from notifyMessage, readMessage, revokeMessage, updateMessage,
     * updateEmojiMessage, clearMessage and the two delete fan-outs.
     */
    private final List<OnReceiveMessageListener> messageListener = Collections.synchronizedList(new ArrayList<OnReceiveMessageListener>());

    /**
     * Receives only the events sent by notifyDelayMessage.
     */
    private final List<OnDelayMessageListener> delayMessageListeners = Collections.synchronizedList(new ArrayList<OnDelayMessageListener>());
    /**
     * A synthetic row for official accounts that have essays. It is rebuilt from scratch each time
     * getConversations runs with type -1 and is never stored in mCacheMap or the database.
     */
    ConversationImpl entranceConversation;

    /**
     * The constructor is private, so getInstance is the only way to obtain the object.
     */
    private ChatManagerImpl() {
    }

    /**
     * Uses double-checked locking. The unlocked null test skips the monitor once the singleton
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ChatManagerImpl getInstance() {
        if (singleton == null) {
            synchronized (ChatManagerImpl.class) {
                if (singleton == null) {
                    ImLog.w(TAG, "ChatManagerImpl getInstance");
                    singleton = new ChatManagerImpl();
                }
            }
        }

        return singleton;
    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * Changes only the flag. Setting it false without calling recycle makes the next init reload
     * the database rows over the existing cache entries. Setting it true makes init skip loading,
     * so getConversations reads whatever the cache already holds.
     */
    public void setInit(boolean init) {
        isInit = init;
    }

    /**
     * Loads the signed-in user's conversations and single-chat settings into the caches once per
     * isInit cycle, then notifies conversation listeners. A call made while no user id is known,
     * or after a load has already run, returns at once.
     */
    public void init() {
        ImLog.w(TAG, "init entry isInit:" + isInit);
        // Returning before isInit is set means a later call, made after login, still performs the
        // load.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUserId())) {
            ImLog.w(TAG, "init userId empty return");
            return;
        }
        if (!isInit) {
            // The flag is raised before the database reads, so a second call arriving while the
            // load runs sees true and returns early instead of loading twice.
            isInit = true;
            ImLog.w(TAG, "init");
            List<ConversationImpl> list = DatabaseManager.getInstance().getConversationManager().query();
            ImLog.w(TAG, "init list size:" + (null == list ? 0 : list.size()));
            // The preference defaults to true, so the essay clean-up below runs on the first init
            // after the key appears. The key is then written false, so the pass does not repeat.
            boolean needClearEssay = CySharePrefsManager.getInstance().getBoolean("need_clear_essay_msg_new", true);
            ImLog.w(TAG, "init needClearEssay:" + needClearEssay);
            if (null != list && list.size() > 0) {
                for (ConversationImpl conver : list) {
                    // Every row goes into the cache, whatever the clean-up below then does with
                    // it.
                    mCacheMap.put(conver.getCacheKey(), conver);
                    if (needClearEssay && (conver.getConversationType() == CYConversationType.Official.ordinal()
                            || conver.getConversationType() == CYConversationType.Content.ordinal())) {
                        MessageVo lastMessage = conver.getLastMessage();
                        // For an official or content conversation whose last message has type 25,
                        // that message moves to lastEssayMessage and the normal preview and unread
                        // count are cleared. The row is then counted under the official-accounts
                        // entrance in getConversations rather than shown as a normal row.
                        if (null != lastMessage && lastMessage.getType() == 25) {
                            conver.setLastMessage(null);
                            conver.setUnreadCount(0);
                            conver.setLastEssayMessage(lastMessage);
                            // refreshGroup writes the conversation to the DB; with isNotify
                            // false it posts no notify.
                            refreshGroup(conver, false);
                            ImLog.w(TAG, "init set last message null");
                        } else {
                            // An official or content conversation with no last message but a
                            // non-zero unread count has the count reset to 0 and saved, so no
                            // badge is shown without a preview.
                            if (null == lastMessage && conver.getUnreadCount() != 0) {
                                conver.setUnreadCount(0);
                                refreshGroup(conver, false);
                                ImLog.w(TAG, "init set setUnreadCount 0");
                            }
                        }
                    }
                }
            }

            // Written only when the pass ran, so the clean-up happens once per install rather than
            // on every login.
            if (needClearEssay) {
                CySharePrefsManager.getInstance().putBoolean("need_clear_essay_msg_new", false);
            }
            // Loaded after the conversations. A null query result leaves the single cache empty,
            // and getSingleConversation then falls back to the database row by row.
            List<DbSingle> cs = DatabaseManager.getInstance().getSingleManager().query();
            if (cs != null) {
                for (DbSingle c : cs) {
                    mSingleCacheMap.put(c.getUid(), c);
                }
            }

            ImLog.w(TAG, "init mCacheMap size:" + mCacheMap.size());
            // Listeners registered before init see the loaded list through this notification.
            notifyClient();
        }
    }

    /**
     * Resets only memory state and leaves the database as it is. Registered listeners are dropped
     * as well, so screens must add themselves again after the next init. entranceConversation and
     * mNickMap are kept.
     */
    public void recycle() {
        ImLog.w(TAG, "recycle identityHashCode:" + System.identityHashCode(conversationListeners));
        isInit = false;
        mCacheMap.clear();
        mSingleCacheMap.clear();
        conversationListeners.clear();
        messageListener.clear();
        delayMessageListeners.clear();
    }

    /**
     * A listener that equals one already registered, or a null listener, is not added. Repeated
     * registration from the same screen therefore still gives one callback per event.
     */
    public void addConversationListener(OnConversationChangeListener listener) {
        ImLog.w(TAG, "addConversationListener identityHashCode:" + System.identityHashCode(conversationListeners));
        if (!conversationListeners.contains(listener) && null != listener) {
            conversationListeners.add(listener);
        }
    }

    /**
     * The duplicate check uses equals, so each listener is called once per event even if it
     * registers repeatedly.
     */
    public void addMessageListener(OnReceiveMessageListener listener) {
        ImLog.w(TAG, "addMessageListener");
        if (!messageListener.contains(listener)) {
            ImLog.w(TAG, "addMessageListener success");
            messageListener.add(listener);
        }
    }

    public void addDelayMessageListener(OnDelayMessageListener listener) {
        ImLog.w(TAG, "addDelayMessageListener");
        if (!delayMessageListeners.contains(listener)) {
            ImLog.w(TAG, "addDelayMessageListener success");
            delayMessageListeners.add(listener);
        }
    }

    /**
     * Removal uses equals, matching the duplicate test in the add methods; a null argument is
     * ignored.
     */
    public void removeConversationListener(OnConversationChangeListener listener) {
        ImLog.w(TAG, "removeConversationListener identityHashCode:" + System.identityHashCode(conversationListeners));
        if (null != listener) {
            conversationListeners.remove(listener);
        }
    }

    public void removeMessageListener(OnReceiveMessageListener listener) {
        ImLog.w(TAG, "removeMessageListener");
        if (null != listener) {
            messageListener.remove(listener);
        }
    }

    public void removeDelayMessageListener(OnDelayMessageListener listener) {
        ImLog.w(TAG, "removeDelayMessageListener");
        if (null != listener) {
            delayMessageListeners.remove(listener);
        }
    }

    /**
     * Drops every cached conversation and single setting, then deletes all message and
     * conversation rows. The single-settings table is left alone, so getSingleConversation reloads
     * those rows on demand afterwards.
     */
    public void clearAllMessage() {
        ImLog.w(TAG, "clearAllMessage");
        mCacheMap.clear();
        mSingleCacheMap.clear();
        DatabaseManager.getInstance().getMessageManager().deleteAll();
        DatabaseManager.getInstance().getConversationManager().deleteAll();
        notifyClient();
    }

    /**
     * Only conversations that had a normal or essay unread count are cleared and written back, in
     * one batch. When none had any, nothing is saved and no notify is sent.
     */
    public void clearAllUnreadMessage() {
        ImLog.w(TAG, "clearAllMessage");
        List<ConversationImpl> list = new ArrayList<ConversationImpl>();
        for (ConversationImpl converInner : mCacheMap.values()) {
            if (converInner.getUnreadCount() > 0 || converInner.getUnreadEssayCount() > 0) {
                converInner.clearUnreadMessageForAll();
                list.add(converInner);
            }
        }

        // The entrance row is not part of mCacheMap, so its essay count is zeroed here separately.
        // It is rebuilt on the next getConversations call in any case.
        if (null != entranceConversation) {
            entranceConversation.setUnreadEssayCount(0);
        }

        if (list.size() > 0) {
            DatabaseManager.getInstance().getConversationManager().refresh(list);
            notifyClient();
        }
    }

    /**
     * Combines the group's member list from getMembers with the ids stored as having read msgId,
     * and hands both to CYUnreadMemberVo. The message id is looked up by its decimal string.
     */
    public void getUnreadMembers(String cid, long msgId, final CYCallback<CYUnreadMemberVo> callback) {
        getMembers(cid, new CYCallback<List<CYGroupMember>>() {
            @Override
            public void onSuccess(List<CYGroupMember> data) {
                // An empty or null member list fails with code 100, instead of building a result
                // that has no members.
                if (null == data || data.size() == 0) {
                    if (null != callback) {
                        callback.onFail(100, "get group member error");
                    }
                    return;
                }
                String uids = MessageManagerImpl.getInstance().getReadUidsFromDb(msgId + "");
                CYUnreadMemberVo vo = new CYUnreadMemberVo(uids, data);
                if (null != callback) {
                    callback.onSuccess(vo);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (null != callback) {
                    callback.onFail(code, msg);
                }
            }
        });
    }

    /**
     * 获取所有会话
     *
     * @param sortType sortType 1 按时间排序 other 按名称排序
     * @param type     会话类型
     */
    public List<CYConversation> getConversations(final int sortType, int type) {
        // Returns null, not an empty list, before init. Callers must treat null as "not loaded
        // yet".
        if (!isInit) {
            ImLog.w(TAG, "getConversations not init return null");
            return null;
        }
        ImLog.w(TAG, "getConversations mCacheMap size:" + mCacheMap.size());
        List<CYConversation> list = new ArrayList<CYConversation>();
        if (mCacheMap.size() > 0) {
            // Content is folded into Official, so asking for either type returns the same
            // official-account conversations.
            if (type == CYConversationType.Content.ordinal()) {
                type = CYConversationType.Official.ordinal();
            }
            // Reset on every call, so the entrance exists only while official conversations with
            // essays are present, and its counts are summed afresh each time.
            entranceConversation = null;
            for (ConversationImpl converInner : mCacheMap.values()) {
                // An official conversation has essays when it keeps a last essay or has unread
                // essays. Only such conversations feed the entrance in the full list.
                boolean hasEssays = null != converInner.getLastEssayMessage() || converInner.getUnreadEssayCount() != 0;
                // Type -1 means the full list. Example: two official accounts with 2 and 3 unread
                // essays give a single entrance row showing 5 unread essays and whichever of their
                // two last essays was sent later.
                if (type == -1 && converInner.getConversationType() == CYConversationType.Official.ordinal() && hasEssays) {
                    // The whole list shows the official accounts' essays as one entrance row, with the
                    // newest essay and the unread essays of all; the entrance's list shows each account.
                    if (null == entranceConversation) {
                        entranceConversation = new ConversationImpl(String.valueOf(CYConversationType.OfficialEntrance.ordinal()),
                                CYConversationType.OfficialEntrance.ordinal());
                        entranceConversation.setName(CYClient.getInstance().getContext().getString(R.string.official_accounts));
                        list.add(new CYConversation(entranceConversation));
                    }
                    MessageVo essay = converInner.getLastEssayMessage();
                    // Keeps the essay with the greatest send time. On a tie, the essay seen first
                    // stays.
                    if (null != essay && (null == entranceConversation.getLastMessage()
                            || essay.getSendTime() > entranceConversation.getLastMessage().getSendTime())) {
                        entranceConversation.setLastMessage(essay);
                    }
                    entranceConversation.setUnreadEssayCount(entranceConversation.getUnreadEssayCount() + converInner.getUnreadEssayCount());
                } else if (type == -1 || (converInner.getConversationType() == type && (type != CYConversationType.Official.ordinal()
                        || hasEssays))) {
                    list.add(new CYConversation(converInner));
                }
            }
            // sortType 1 uses CYConversation's own ordering. Any other value goes to
            // _compareConversations, whose name order depends on whether sortType is 2.
            if (sortType == 1) {
                Collections.sort(list); // 按时间排序
            } else {
                Collections.sort(list, (s1, s2) -> _compareConversations(sortType, s1, s2));
            }
        }
        ImLog.w(TAG, "getConversations mCacheMap size:" + mCacheMap.size() + " list size:" + list.size());
        // The debug-only dump stops after the first 30 rows, so a long list cannot flood the log.
        if (ImLog.ismDebuggable()) {
            StringBuilder sb = new StringBuilder();
            sb.append("---------------------------------\r\n");
            if (list.size() > 0) {
                int i = 0;
                for (CYConversation converInner : list) {
                    if (i >= 30) {
                        break;
                    }
                    sb.append("cid:");
                    sb.append(converInner.getCid());
                    sb.append(" name:");
                    sb.append(converInner.getName());
                    sb.append(" type:");
                    sb.append(converInner.getConversationType().ordinal());
                    sb.append(" lastMessage:");
                    sb.append(null == converInner.getLastMessage() ? "" : converInner.getLastMessage().getMessage());
                    sb.append(" avatarUrl:");
                    sb.append(converInner.getAvatarUrl());
                    sb.append(" isMute:");
                    sb.append(converInner.isMute());
                    sb.append(" unreadCount:");
                    sb.append(converInner.getUnreadCount());
                    sb.append("\r\n");
                    i++;
                }
                ImLog.w(TAG, "getConversations list content:" + sb.toString());
            }

            sb.append("---------------------------------\r\n");

        }
        return list;
    }

    /**
     * Forwards a delay message to every listener on the main thread: inline when called from the
     * main looper, otherwise by posting. Listeners therefore never run on the network callback
     * thread.
     */
    public void notifyDelayMessage(int type, String content, String ext, String fromUid, long sendTime) {
        ImLog.w(TAG, "notifyDelayMessage : type:" + type + " delayMessageListeners size:" + delayMessageListeners.size());
        // Comparing the main looper with the current thread's looper is the usual Android test for
        // the main thread. A thread without a looper gets null from myLooper and takes the posting
        // branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (delayMessageListeners.size() > 0) {
                for (OnDelayMessageListener listener : delayMessageListeners) {
                    if (null != listener) {
                        ImLog.w(TAG, "notifyDelayMessage listener:" + listener.getClass().getSimpleName() + "type" + type + "content" + content);
                        listener.onReceiveDelayMessage(type, content, ext, fromUid, sendTime);
                    }
                }
            }
        } else {
            // The posted task reads the listener list when it runs, not when it is posted, so a
            // listener removed in between is not called.
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (delayMessageListeners.size() > 0) {
                        for (OnDelayMessageListener listener : delayMessageListeners) {
                            if (null != listener) {
                                ImLog.w(TAG, "notifyDelayMessage listener:" + listener.getClass().getSimpleName() + "type" + type + "content" + content);
                                listener.onReceiveDelayMessage(type, content, ext, fromUid, sendTime);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * messageVo must be non-null, because its id is logged before any check. Each listener gets
     * its own CYMessage built from the same MessageVo.
     */
    public void notifyMessage(final MessageVo messageVo, final CYConversationType cyConversationType, final boolean isOnline, final boolean isMute, final int pushType) {
        ImLog.w(TAG, "notifyMessage msgId:" + messageVo.getMessageId() + " cyConversationType:" + cyConversationType.ordinal() + " isOnline:" + isOnline + " isMute:" + isMute + " messageListener size:" + messageListener.size());
        // Follows the same main-thread rule as notifyDelayMessage: inline on the main looper,
        // posted otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        ImLog.w(TAG, "notifyMessage listener:" + listener.getClass().getSimpleName() + "messageVo.getType()" + messageVo.getType() + "messageVo.getTitle()" + messageVo.getTitle() + "messageVo.getSourceExt()" + messageVo.getSourceExt());
                        listener.onReceiveMessage(new CYMessage(messageVo), cyConversationType, isOnline, pushType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                ImLog.w(TAG, "notifyMessage listener:" + listener.getClass().getSimpleName() + "messageVo.getType()" + messageVo.getType() + "messageVo.getTitle()" + messageVo.getTitle() + "messageVo.getSourceExt()" + messageVo.getSourceExt());
                                listener.onReceiveMessage(new CYMessage(messageVo), cyConversationType, isOnline, pushType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Tells message listeners on the main thread that messageVo was read, giving each listener a
     * fresh CYMessage wrapper.
     */
    public void readMessage(final MessageVo messageVo, final CYConversationType cyConversationType) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        listener.onReadMessage(new CYMessage(messageVo), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                listener.onReadMessage(new CYMessage(messageVo), cyConversationType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Sends a revoke event to message listeners on the main thread, with the revoked message
     * wrapped in a new CYMessage for each listener.
     */
    public void revokeMessage(final MessageVo messageVo, final CYConversationType cyConversationType) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        listener.onRevokeMessage(new CYMessage(messageVo), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                listener.onRevokeMessage(new CYMessage(messageVo), cyConversationType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Passes the CYSmileMessage itself rather than a wrapper, so every listener sees the same
     * object.
     */
    public void updateEmojiMessage(final CYSmileMessage messageVo, final CYConversationType cyConversationType) {
        if (null == messageListener) {
            return;
        }
        ImLog.w(TAG, "updateEmojiMessage getMasterId:" + messageVo.getMasterId() + " cyConversationType:" + cyConversationType.ordinal() + " messageListener size:" + messageListener.size());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        listener.onReceiveExtSmile(messageVo, cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                listener.onReceiveExtSmile(messageVo, cyConversationType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Fired after a stored message changes, for example by updateUnreadCount. messageVo must be
     * non-null because it is logged first.
     */
    public void updateMessage(final MessageVo messageVo, final CYConversationType cyConversationType) {
        ImLog.w(TAG, "updateMessage msgId:" + messageVo.getMessageId() + " cyConversationType:" + cyConversationType.ordinal() + " messageListener size:" + messageListener.size());
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        listener.onUpdateMessage(new CYMessage(messageVo), cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                listener.onUpdateMessage(new CYMessage(messageVo), cyConversationType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Loads the message by id, stores the new unread count in the database, then fans out the
     * updated copy through updateMessage. An id with no row returns without any event.
     */
    public void updateUnreadCount(long msgId, int unreadCount, final CYConversationType cyConversationType) {
        MessageVo msgVo = DatabaseManager.getInstance().getMessageManager().query(msgId);
        if (null == msgVo) {
            return;
        }
        msgVo.setUnreadCount(unreadCount);
        DatabaseManager.getInstance().getMessageManager().refresh(msgVo);
        updateMessage(msgVo, cyConversationType);
    }

    /**
     * Both branches can run. A non-empty targetId deletes the rows and sends a single-chat delete
     * event, and a positive groupId does the same for the group, so passing both deletes twice and
     * fires both events.
     */
    public void deleteMsg(String targetId, long groupId, List<Long> msgIds) {
        if (!TextUtils.isEmpty(targetId)) {
            DatabaseManager.getInstance().getMessageManager().delete(msgIds);
            deleteSingleMessage(targetId, msgIds);
        }
        if (groupId > 0L) {
            DatabaseManager.getInstance().getMessageManager().delete(msgIds);
            deleteGroupMessage(groupId, msgIds);
        }
    }

    /**
     * Runs the group delete fan-out on the main thread. Listeners receive the same id list object
     * the caller passed in.
     */
    private void deleteGroupMessage(final long targetId, final List<Long> msgIds) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    listener.onGroupDeleteMessage(targetId, msgIds);
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            listener.onGroupDeleteMessage(targetId, msgIds);
                        }
                    }

                }
            });
        }
    }

    /**
     * Single-chat counterpart of deleteGroupMessage. It is public, so other managers can send the
     * event without deleting any rows.
     */
    public void deleteSingleMessage(final String targetId, final List<Long> msgIds) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    listener.onSingleDeleteMessage(targetId, msgIds);
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            listener.onSingleDeleteMessage(targetId, msgIds);
                        }
                    }

                }
            });
        }
    }

    /**
     * Tells message listeners that a conversation type was cleared. No rows are deleted here.
     */
    public void clearMessage(final CYConversationType cyConversationType) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (messageListener.size() > 0) {
                for (OnReceiveMessageListener listener : messageListener) {
                    if (null != listener) {
                        listener.onClearMessage(cyConversationType);
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (messageListener.size() > 0) {
                        for (OnReceiveMessageListener listener : messageListener) {
                            if (null != listener) {
                                listener.onClearMessage(cyConversationType);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Handles a pushed emoji reaction. data is unpacked into a SessionRecord, stored only if the
     * conversation is cached, and turned into a CYSmileMessage for updateEmojiMessage. Null or
     * empty data returns before any work is done.
     */
    public void insertEmojiForPush(byte[] data, String masterId, final String cid, final long emjId, final long version, final CYConversationType cyConversationType) {
        if (null == data || data.length == 0) {
            return;
        }
        SessionRecord sessionRecord = new SessionRecord();
        PackBuffer.unpack(data, sessionRecord);
        // The database insert requires the conversation to exist in mCacheMap, but listeners are
        // told in either case.
        final ConversationImpl conversation = getConversation(cid, cyConversationType.ordinal());
        if (conversation != null) {
            DatabaseManager.getInstance().getConversationManager().insert(sessionRecord, cid, masterId, emjId, version);
        }

        // The constructor takes masterId, label and enabled. setMasterId then replaces that master
        // id with sessionRecord.expiresAt, and version becomes the send time.
        CYSmileMessage smileMessage = new CYSmileMessage(masterId, sessionRecord.label, sessionRecord.enabled);
        smileMessage.setMasterId(sessionRecord.expiresAt);
        smileMessage.setEmojiType(sessionRecord.retryCount);
        smileMessage.setExtContent(sessionRecord.note);
        smileMessage.setEmjId(emjId);
        smileMessage.setSendTime(version);
        updateEmojiMessage(smileMessage, cyConversationType);
    }

    /**
     * Fetches a group's emoji records older than emjId from the server and stores them. The
     * callback receives the records read back from the database, so the result can include records
     * saved earlier.
     */
    public void getSmileRecord(String cid, final long emjId, int limited, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> _failSmileRecordNetwork(callback));
            return;
        }
        // A limit of 0 means the default of 1000. Every other value, negative ones included,
        // passes through unchanged.
        if (limited == 0) {
            limited = 1000;
        }
        // cid must be a decimal group id. Long.valueOf throws NumberFormatException here, outside
        // the try below.
        final long groupId = Long.valueOf(cid);
        final int finalLimited = limited;

        final DbConversationManager conversationManager = DatabaseManager.getInstance().getConversationManager();
        GroupVo group = null;
        // A parse failure or a missing group is swallowed and becomes the "wrong group id"
        // failure, which is posted to the main thread.
        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
        }

        if (null == group) {
            CyHandlers.postMain(() -> _failSmileRecordWrongGroupId(callback));
            return;
        }

        GroupChatClient.get().async_getEmojiRecordDesc(groupId, group.getGroupToken(), emjId, finalLimited, new GetEmojiRecordDescCallback() {
            @Override
            public void process(int __retcode, boolean isLast, ArrayList<EmojiMessageInfo> ordered) {
                // handleIMCode decides whether the request succeeded. Reporting a failure to the
                // callback is left to it.
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), ordered);
                    conversationManager.insert(list);

                    // Read back after the insert, keyed by the group id as a string and capped at
                    // finalLimited records, so the callback always sees the database view.
                    final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(String.valueOf(groupId), finalLimited);

                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(linkedHashMap);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * cid is the peer's user id, as in getSmileRecordAllSingle. No network check is made here.
     */
    public void getSmileRecordSingle(String cid, final long emjId, int limited, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (limited == 0) {
            limited = 1000;
        }
        final int finalLimited = limited;
        final DbConversationManager conversationManager = DatabaseManager.getInstance().getConversationManager();
        // Asks the offline-message client for records older than emjId in the one-to-one chat with
        // cid, then follows the same store-and-read-back flow as the group version.
        OfflineMsgClient.get().async_getEmojiRecordDesc(cid, emjId, finalLimited, new GetEmojiRecordDescCallback() {
            @Override
            public void process(int __retcode, boolean isLast, ArrayList<EmojiMessageInfo> ordered) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(cid), ordered);
                    conversationManager.insert(list);
                    final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(String.valueOf(cid), finalLimited);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(linkedHashMap);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Incremental fetch for a one-to-one chat. With no stored record, the newest finalLimited
     * records are fetched; otherwise only records after the last stored id are fetched. Either
     * way, the answer is read back from the database.
     */
    public void getSmileRecordAllSingle(final String cid, int limited, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> _failSmileRecordAllSingleNetwork(callback));
            return;
        }
        if (limited == 0) {
            limited = 1000;
        }
        final int finalLimited = limited;
        final DbConversationManager conversationManager = DatabaseManager.getInstance().getConversationManager();
        // queryLastId returns 0 when nothing is stored for cid, which selects the full fetch.
        long lastId = conversationManager.queryLastId(cid);

        if (lastId == 0) {
            // Passing emjId 0 here asks for the newest page rather than for records older than a
            // given id.
            OfflineMsgClient.get().async_getEmojiRecordDesc(cid, 0, finalLimited, new GetEmojiRecordDescCallback() {
                @Override
                public void process(int __retcode, boolean isLast, ArrayList<EmojiMessageInfo> ordered) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(cid, ordered);
                        conversationManager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(cid, finalLimited);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(linkedHashMap);
                                }
                            }
                        });
                    }
                }
            });

        } else {
            // The incremental call takes no limit. The read-back below still caps the result at
            // finalLimited.
            OfflineMsgClient.get().async_getEmojiRecord(cid, lastId, new GetEmojiRecordCallback() {
                @Override
                public void process(int __retcode, ArrayList<EmojiMessageInfo> ordered) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(cid, ordered);
                        conversationManager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(cid, finalLimited);

                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(linkedHashMap);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Reports "network unavailable" with code -1. The caller posts it to the main thread.
     */
    private static void _failSmileRecordAllSingleNetwork(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * Public variant for callers outside this class. A null callback is ignored.
     */
    public static void failSmileRecordSingleWrongGroupId(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (null != callback) {
            callback.onFail(-1, "wrong group id");
        }
    }

    /**
     * Group version of getSmileRecordAllSingle. It checks the network, resolves the cached group
     * to get its token, then chooses a full or incremental fetch from the last stored emoji record
     * id.
     */
    public void getSmileRecordAll(final String cid, int limited, final CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> _failSmileRecordAllNetwork(callback));
            return;
        }
        if (limited == 0) {
            limited = 1000;
        }
        final long groupId = Long.valueOf(cid);
        final int finalLimited = limited;
        final DbConversationManager conversationManager = DatabaseManager.getInstance().getConversationManager();
        GroupVo group = null;
        try {
            group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
        }
        if (null == group) {
            CyHandlers.postMain(() -> _failSmileRecordAllWrongGroupId(callback));
            return;
        }
        // Read only after the group check, so a wrong group id fails without touching the emoji
        // table.
        long lastId = conversationManager.queryLastId(cid);

        if (lastId == 0) {
            GroupChatClient.get().async_getEmojiRecordDesc(groupId, group.getGroupToken(), 0, finalLimited, new GetEmojiRecordDescCallback() {
                @Override
                public void process(int __retcode, boolean isLast, ArrayList<EmojiMessageInfo> ordered) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), ordered);
                        conversationManager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(String.valueOf(groupId), finalLimited);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(linkedHashMap);
                                }
                            }
                        });
                    }
                }
            });

        } else {
            GroupChatClient.get().async_getEmojiRecord(groupId, group.getGroupToken(), lastId, new GetEmojiRecordCallback() {
                @Override
                public void process(int __retcode, ArrayList<EmojiMessageInfo> ordered) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        List<EmojiMessageEntity> list = MessageMapper.INSTANCE.infoAceToEntity(String.valueOf(groupId), ordered);
                        conversationManager.insert(list);
                        final LinkedHashMap<Long, List<CYSmileMessage>> linkedHashMap = conversationManager.query(String.valueOf(groupId), finalLimited);

                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(linkedHashMap);
                                }
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * Network failure for getSmileRecordAll, code -1. A null callback is ignored.
     */
    private static void _failSmileRecordAllNetwork(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (null != callback) {
            callback.onFail(-1, "network unavailable");
        }
    }

    /**
     * Wrong-group failure for getSmileRecordAll, code -1, posted to the main thread by the caller.
     */
    private static void _failSmileRecordAllWrongGroupId(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        if (null != callback) {
            callback.onFail(-1, "wrong group id");
        }
    }

    private static void _failSmileRecordWrongGroupId(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        callback.onFail(-1, "wrong group id");
    }

    private static void _failSmileRecordNetwork(CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * Creates a group on the server. On success it builds the local group, its members and a
     * conversation row, then answers with the new group id.
     */
    public void createGroup(final List<CYGroupMember> members, final String groupName, final CYCallback<Long> callback) {
        // At least three members are required: a list of two fails with code 100 and a text from
        // the string resources, and an empty name fails with code 101. Both failures are posted to
        // the main thread.
        if (null == members || members.size() <= 2) {
            CyHandlers.postMain(() -> _failCreateGroupMemberSizeLeast(callback));
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            CyHandlers.postMain(() -> _failCreateGroupEmpty(callback));
            return;
        }

        ArrayList<GroupUser> users = new ArrayList<GroupUser>();

        // Only uid and name are sent for each member; the other member fields stay local.
        for (CYGroupMember member : members) {
            GroupUser user = new GroupUser();
            user.setUserId(member.getUid());
            user.setUserName(member.getName());
            users.add(user);
        }

        GroupChatClient.get().async_createGroup(groupName, users, 0, "", new CreateGroupCallback() {
            @Override
            public void process(final int __retcode, final long groupId, final String groupToken, final ArrayList<String> skippedUserId, ArrayList<String> failedUserId) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    // Members are stored under the new group id before the GroupVo is cached, so a
                    // later getMembers call finds them in the database.
                    DatabaseManager.getInstance().getGroupMemberManager().refresh(members, groupId);
                    GroupVo group = new GroupVo();
                    group.setGroupId(groupId);
                    group.setCreatorId(AccountManager.getInstance().getUserId());
                    ImLog.w("tag", "@@@@ChatManagerImpl async_createGroup:group.setAllMemberCount" + members.size());
                    // The member count is the size of the list that was sent.
                    group.setAllMemberCount(members.size());
                    group.setGroupName(groupName);
                    group.setGroupToken(groupToken);
                    ArrayList<CYGroupMember> groupMembers = new ArrayList<CYGroupMember>();
                    int i = 0;
                    // Only the first four members are kept on the GroupVo as a preview; the full
                    // list lives in the group member table.
                    for (CYGroupMember groupMember : members) {
                        if (i >= 4) {
                            break;
                        }
                        groupMembers.add(groupMember);
                        i++;
                    }
                    group.setMembers(groupMembers);
                    group.setType(0);
                    GroupManagerImpl.getInstance().addToCache(group);
                    ConversationImpl conver = new ConversationImpl();
                    conver.setFromGroup(group);
                    // Using the current time as the modify time gives the new conversation a fresh
                    // timestamp for time ordering.
                    conver.setLastModifyTime(System.currentTimeMillis());
                    mCacheMap.put(conver.getCacheKey(), conver);
                    DatabaseManager.getInstance().getConversationManager().refresh(conver);
                    // Listeners are notified before the caller's callback is posted.
                    notifyClient();
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(groupId);
                            }
                        }
                    });

                }

            }
        });
    }

    /**
     * groupId must be numeric, or parseLong throws before the request. Success goes through
     * ThreadUtils.getSinglePool() rather than CyHandlers.postMain, and no local group or conversation is
     * created here.
     */
    public void joinGroupByToken(String groupId, String token, String srcType, String srcUid, final CYCallback<Void> callback) {
        // The arguments go to async_joinGroup in the order id, srcType, token, srcUid.
        GroupChatClient.get().async_joinGroup(Long.parseLong(groupId), srcType, token, srcUid, new JoinGroupCallback() {
            @Override
            public void process(int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    ThreadUtils.getSinglePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Code 100 with the localized minimum-size text, posted by createGroup.
     */
    private static void _failCreateGroupMemberSizeLeast(CYCallback<Long> callback) {
        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.group_member_size_least));
    }

    /**
     * Code 101 for an empty group name, posted by createGroup.
     */
    private static void _failCreateGroupEmpty(CYCallback<Long> callback) {
        callback.onFail(101, "group cannot be none");
    }

    /**
     * On success the group is removed from GroupManagerImpl, its conversation and messages are
     * deleted locally with a notify, and the callback is posted afterwards.
     */
    public void destroyGroup(final long groupId, final CYCallback<Void> callback) {
        GroupChatClient.get().async_destroyGroup(groupId, new DestroyGroupCallback() {
            @Override
            public void process(int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupManagerImpl.getInstance().delete(groupId);
                    // The key is built as GroupChat ordinal, underscore and group id, the same
                    // format getConversation uses.
                    deleteConversationImpl(CYConversationType.GroupChat.ordinal() + "_" + String.valueOf(groupId), true);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Resolves the conversation through the three-argument overload, then sets a non-empty avatar
     * URL on the returned wrapper. The cache entry and the database row are not written here.
     */
    public CYConversation getCYConversation(String cid, int type, String name, String avatarUrl) {
        ImLog.w(TAG, "getCYConversation into cid:" + cid + " type:" + type + " name:" + name + " avatarUrl:" + avatarUrl + " mCacheMap size:" + mCacheMap.size());
        CYConversation conversation = getCYConversation(cid, type, name);
        if (null != conversation && !TextUtils.isEmpty(avatarUrl)) {
            conversation.setAvatarUrl(avatarUrl);
        }
        ImLog.w(TAG, "getCYConversation out cid:" + cid + " type:" + type + " name:" + name + " avatarUrl:" + avatarUrl + " mCacheMap size:" + mCacheMap.size());
        return conversation;
    }

    /**
     * Returns a wrapper around the cached conversation, or builds and caches a new one. An empty
     * cid gives null.
     */
    public CYConversation getCYConversation(String cid, int type, String name) {
        ImLog.w(TAG, "getCYConversation cid:" + cid + " type:" + type + " name:" + name);
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        ConversationImpl impl = getConversation(cid, type);
        if (null != impl) {
            // A non-empty, different name renames the cached conversation in memory only. It
            // reaches the database only when another method saves the row.
            if (!TextUtils.isEmpty(name) && !name.equals(impl.getName())) {
                impl.setName(name);
            }
            CYConversation conversation = new CYConversation(impl);
            return conversation;
        } else {
            impl = new ConversationImpl(cid, type);
            // A group conversation is built only from a cached GroupVo. A cid that is not a
            // number, or a group unknown to GroupManagerImpl, gives null and nothing is cached.
            if (type == CYConversationType.GroupChat.ordinal()) {
                GroupVo group = null;
                try {
                    group = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
                } catch (Exception e) {
                }
                if (null == group) {
                    return null;
                }
                impl.setFromGroup(group);
            } else {
                // Other types take their flags from the stored single settings. An official
                // account with no stored row gives null. The caller's name then overwrites the
                // conversation name, even when it is null.
                DbSingle single = DatabaseManager.getInstance().getSingleManager().query(cid);
                if (null != single) {
                    impl.setFromSingle(single);
                } else {
                    if (type == CYConversationType.Official.ordinal()) {
                        return null;
                    }
                }
                impl.setName(name);
            }
            ImLog.w(TAG, "getCYConversation cid:" + cid + " type:" + type + " name:" + name + " mCacheMap size:" + mCacheMap.size());
            // A new conversation is cached only: no database write and no notify. getConversations
            // can list it, but it has no stored row until a method such as refreshGroup saves it.
            mCacheMap.put(impl.getCacheKey(), impl);
            ImLog.w(TAG, "getCYConversation mCacheMap size:" + mCacheMap.size());
            CYConversation conversation = new CYConversation(impl);
            return conversation;
        }
    }

    /**
     * Replaces every customer-service conversation in the cache with data. Keys are gathered first
     * and removed in a second loop. Empty or null data leaves them removed and returns without a
     * notify.
     */
    public void refreshCustomerServiceConversationCache(List<ConversationImpl> data, boolean isNotifyChange) {
        //首先清除所有客服会话缓存
        Set<String> keySet = mCacheMap.keySet();
        Set<String> removeKeys = new HashSet<String>();
        for (String key : keySet) {
            // Customer-service keys start with that type's ordinal and an underscore; if the
            // ordinal were 3, they would start with "3_". Keys of other types are left alone.
            if (null != key && key.startsWith(CYConversationType.CustomerService.ordinal() + "_")) {
                removeKeys.add(key);
            }
        }

        for (String key : removeKeys) {
            mCacheMap.remove(key);
        }

        if (null == data || data.size() == 0) {
            return;
        }

        // New entries go in under their own cache keys. The database is not written.
        for (ConversationImpl conver : data) {
            mCacheMap.put(conver.getCacheKey(), conver);
        }

        if (isNotifyChange) {
            notifyClient();
        }
    }

    /**
     * Clears the business id kept by CustomManagerImp and drops customer-service entries from the
     * cache, with no notify and no database change.
     */
    public void quitCustomService() {
        CustomManagerImp.getInstance().clearBusinessId();
        //首先清除所有客服会话缓存
        Set<String> keySet = mCacheMap.keySet();
        Set<String> removeKeys = new HashSet<String>();
        for (String key : keySet) {
            if (null != key && key.startsWith(CYConversationType.CustomerService.ordinal() + "_")) {
                removeKeys.add(key);
            }
        }

        for (String key : removeKeys) {
            mCacheMap.remove(key);
        }
    }

    /**
     * Builds the cache key from type and cid; for example, cid "42" with type 1 looks up "1_42".
     * An empty cid gives null.
     */
    public ConversationImpl getConversation(String cid, int type) {
        if (TextUtils.isEmpty(cid)) {
            return null;
        }
        return mCacheMap.get(type + "_" + cid);
    }

    /**
     * Replaces the cached settings for single's uid without writing the database. A null single
     * throws when its uid is read.
     */
    public void putSingle(DbSingle single) {
        mSingleCacheMap.put(single.getUid(), single);
    }

    /**
     * Checks the cache first, then the database, then creates a new empty DbSingle with only the
     * uid set. The result is never null. A new one is cached but saved only when a caller
     * refreshes it.
     */
    public DbSingle getSingleConversation(String cid) {
        DbSingle single = mSingleCacheMap.get(cid);
        if (single == null) {
            single = DatabaseManager.getInstance().getSingleManager().query(cid);
            if (single == null) {
                single = new DbSingle();
                single.setUid(cid);
            }
            mSingleCacheMap.put(cid, single);
        }
        return single;
    }

    /**
     * Same as refreshGroup(conver, true): cache, save and notify.
     */
    public void refreshGroup(ConversationImpl conver) {
        refreshGroup(conver, true);
    }

    /**
     * Updates the synthetic apply-to-join conversation, which is stored under the bare
     * ApplyJoinGroup ordinal rather than type_cid. Null clears the entry's preview if the entry
     * exists; otherwise the preview shows the given application.
     */
    private void refreshGroupJoin(JoinGroupEntity joinGroupEntity) {
        if (null == joinGroupEntity) {
            ConversationImpl check = mCacheMap.get(String.valueOf(CYConversationType.ApplyJoinGroup.ordinal()));
            if (null != check) {
                check.setLastMessage(null);
                // The cleared entry is saved as well, so the stored preview matches the cache
                // after a restart.
                DatabaseManager.getInstance().getConversationManager().refresh(check);
                notifyClient();
            }

            return;
        }
        ConversationImpl conver = mCacheMap.get(String.valueOf(CYConversationType.ApplyJoinGroup.ordinal()));
        if (null == conver) {
            conver = new ConversationImpl();
            conver.setCid(String.valueOf(CYConversationType.ApplyJoinGroup.ordinal()));
            conver.setName(CYClient.getInstance().getContext().getString(R.string.group_join_apply));
        }
        MessageVo lastMessage = conver.getLastMessage();
        if (null == lastMessage) {
            lastMessage = new MessageVo();
        }
        // With a source name, the text names who invited whom. Without one, the second resource
        // receives the entity's name for both of its format arguments.
        String title = "";
        if (!TextUtils.isEmpty(joinGroupEntity.getSrcName())) {
            title = CYClient.getInstance().getContext().getString(R.string.one_invite_other, joinGroupEntity.getSrcName(), joinGroupEntity.getName());
        } else {
            title = CYClient.getInstance().getContext().getString(R.string.one_invite_other_, joinGroupEntity.getName(), joinGroupEntity.getName());
        }
        lastMessage.setContent(title);
        // createTime must be a decimal number string, or Long.parseLong throws.
        lastMessage.setSendTime(Long.parseLong(joinGroupEntity.getCreateTime()));
        conver.setLastMessage(lastMessage);
        // The count is set to 1, not increased, so several applications still show one unread.
        conver.setUnreadCount(1);
        mCacheMap.put(String.valueOf(CYConversationType.ApplyJoinGroup.ordinal()), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * Merges source into target: the newer last message by send time wins, and the unread counts
     * add. Example: target has 3 unread with a last message at 100 and source has 2 at 150, so
     * target ends with 5 unread and source's message.
     */
    private void processUnreadCount(ConversationImpl source, ConversationImpl target) {
        MessageVo lastMessage = source.getLastMessage();
        if (null != lastMessage) {
            if (null == target.getLastMessage()) {
                target.setLastMessage(lastMessage);
            } else if (lastMessage.getSendTime() > target.getLastMessage().getSendTime()) {
                target.setLastMessage(lastMessage);
            }
        }
        int unreadCount = target.getUnreadCount();
        target.setUnreadCount(source.getUnreadCount() + unreadCount);
    }

    /**
     * Essay counterpart of processUnreadCount. It merges lastEssayMessage by send time and adds
     * the unread essay counts.
     */
    private void processUnreadEssayCount(ConversationImpl source, ConversationImpl target) {
        MessageVo lastEssayMessage = source.getLastEssayMessage();
        if (null != lastEssayMessage) {
            if (null == target.getLastEssayMessage()) {
                target.setLastEssayMessage(lastEssayMessage);
            } else if (lastEssayMessage.getSendTime() > target.getLastEssayMessage().getSendTime()) {
                target.setLastEssayMessage(lastEssayMessage);
            }
        }
        int unreadEssayCount = target.getUnreadEssayCount();
        target.setUnreadEssayCount(source.getUnreadEssayCount() + unreadEssayCount);
    }

    /**
     * Network failure for removeGroupAdmin, code -1, posted to the main thread by the caller.
     */
    private static void _removeGroupAdminNetwork(CYCallback<Void> callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * A null conversation is ignored. Otherwise it is cached, saved and, when isNotify is true,
     * followed by a notify.
     */
    public void refreshGroup(ConversationImpl conver, boolean isNotify) {
        if (null == conver) {
            return;
        }
        ImLog.w(TAG, "refreshGroup conver id:" + conver.getCid() + " name:" + conver.getName() + " type:" + conver.getConversationType());
        // Any cached conversation with the same key is replaced by this object.
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        if (isNotify) {
            notifyClient();
        }
    }

    /**
     * Caches every item, saves them all in one batch and notifies once. Null or empty input does
     * nothing.
     */
    public void refreshGroups(List<ConversationImpl> list) {
        if (null == list || list.size() == 0) {
            return;
        }
        for (ConversationImpl conver : list) {
            mCacheMap.put(conver.getCacheKey(), conver);
        }
        DatabaseManager.getInstance().getConversationManager().refresh(list);
        notifyClient();
    }

    /**
     * Each string is used as a full cache key (type, underscore, cid), not as a bare cid. No
     * notify is sent.
     */
    public void deleteConversation(final List<String> cids) {
        for (String cid : cids) {
            deleteConversationImpl(cid, false);
        }
    }

    /**
     * Deletes according to type. One-to-one and group chats are first deleted on the
     * offline-message server; official conversations are deleted only locally.
     */
    public void deleteConversation(final String cid, final int converType, final CYCallback<Void> callback) {
        ImLog.w(TAG, "deleteConversation cid:" + cid + " converType:" + converType);
        if (converType == CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_delSingleChat(cid, new DelSingleChatCallback() {
                @Override
                public void process(int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        // This local delete notifies listeners. The group branch below passes
                        // false and sends no notify.
                        deleteConversationImpl(converType + "_" + cid, true);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        } else if (converType == CYConversationType.GroupChat.ordinal()) {
            // cid must be a decimal group id, or Long.valueOf throws before the request is made.
            OfflineMsgClient.get().async_delGroupChat(Long.valueOf(cid), new DelGroupChatCallback() {
                @Override
                public void process(int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        deleteConversationImpl(CYConversationType.GroupChat.ordinal() + "_" + cid, false);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }
                }
            });
        } else if (converType == CYConversationType.Official.ordinal()) {
            // Official conversations need no server call. The local delete runs at once and
            // success is posted.
            deleteConversationImpl(converType + "_" + cid, false);
            CyHandlers.postMain(() -> _succeedDeleteConversation(callback));
        }
    }

    /**
     * cid here is the full cache key. Messages are deleted by the conversation's type and bare
     * cid, and both deletes happen only when the entry was cached. Whether listeners are notified
     * depends only on isRefresh.
     */
    public void deleteConversationImpl(final String cid, boolean isRefresh) {
        ImLog.w(TAG, "deleteConversationImpl cid:" + cid + " needRefresh:" + isRefresh);
        ConversationImpl conver = mCacheMap.remove(cid);
        if (null != conver) {
            DatabaseManager.getInstance().getConversationManager().delete(cid);
            DatabaseManager.getInstance().getMessageManager().deleteFromCid(conver.getConversationType(), conver.getCid());
        }
        if (isRefresh) {
            notifyClient();
        }
    }

    /**
     * Success for the official branch of deleteConversation, posted to the main thread. A null
     * callback is ignored.
     */
    private static void _succeedDeleteConversation(CYCallback<Void> callback) {
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    /**
     * Calls onCoversationUpdate on every registered listener, always on the main thread. Every
     * cache-changing method in this class that notifies goes through here.
     */
    public void notifyClient() {
        ImLog.w(TAG, "notifyClient conversationListeners size:" + conversationListeners.size() + " identityHashCode:" + System.identityHashCode(conversationListeners));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (conversationListeners.size() > 0) {
                for (OnConversationChangeListener listener : conversationListeners) {
                    if (null != listener) {
                        ImLog.w(TAG, "notifyClient onCoversationUpdate：" + listener.getClass().getSimpleName());
                        listener.onCoversationUpdate();
                    }
                }
            }
        } else {
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    if (conversationListeners.size() > 0) {
                        for (OnConversationChangeListener listener : conversationListeners) {
                            if (null != listener) {
                                ImLog.w(TAG, "notifyClient onCoversationUpdate：" + listener.getClass().getSimpleName());
                                listener.onCoversationUpdate();
                            }
                        }
                    }

                }
            });
        }

    }

    /** Writes each key and value of toJson as a quoted, escaped JSON string. */
    private static final Gson JSON_STRINGS = new Gson();

    private static void append(Entry<String, String> entry, StringBuilder sb) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (null == value) {
            value = "";
        }
        sb.append(JSON_STRINGS.toJson(key));
        sb.append(':');
        sb.append(JSON_STRINGS.toJson(value));
    }

    /**
     * Builds a flat JSON object of string pairs; null or empty input gives "{}". Example: {u1=Ann,
     * u2=null} gives {"u1":"Ann","u2":""}, in the map's iteration order.
     */
    public static String toJson(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return "{}";
        }

        // Presizes the buffer at 64 characters per entry. StringBuilder grows past that when
        // needed.
        final StringBuilder sb = new StringBuilder(map.size() << 6);
        sb.append('{');

        Iterator<Entry<String, String>> iter = map.entrySet().iterator();

        Entry<String, String> en;
        // The first pair is written without a comma, so commas appear only between pairs.
        if (iter.hasNext()) {
            en = iter.next();
            append(en, sb);
        }

        while (iter.hasNext()) {
            sb.append(',');
            en = iter.next();
            append(en, sb);
        }

        return sb.append('}').toString();
    }

    /**
     * Stores nick for userId in groupId's map, loading the map from memory or shared preferences
     * first. The whole map is then written back as JSON under "group_nick_" plus the group id.
     */
    public void saveNick(String groupId, String userId, String nick) {
        Map<String, String> map = mNickMap.get(groupId);
        if (null == map) {
            map = getNickMap(groupId);
            if (null == map) {
                map = new HashMap<String, String>();
            }
        }
        map.put(userId, nick);
        mNickMap.put(groupId, map);

        CySharePrefsManager.getInstance().putString("group_nick_" + groupId, toJson(map));
    }

    /**
     * Looks up a group nickname, loading the stored map on first use. A missing or empty
     * preference caches an empty map, so later misses skip the preference read. An unknown uid
     * gives null.
     */
    public String getNick(String cid, String uid) {
        Map<String, String> map = mNickMap.get(cid);
        if (null == map) {
            String oldNickInfo = CySharePrefsManager.getInstance().getString("group_nick_" + cid);
            if (!TextUtils.isEmpty(oldNickInfo)) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                map = gson.fromJson(oldNickInfo, new TypeToken<Map<String, String>>() {
                }.getType());
            }
            if (null == map) {
                map = new HashMap<String, String>();
            }
            mNickMap.put(cid, map);
        }
        String nick = map.get(uid);
        return nick;
    }

    /**
     * Loads like getNick, but returns null when nothing is stored and caches only a parsed map.
     * saveNick then starts a new map.
     */
    private Map<String, String> getNickMap(String cid) {
        Map<String, String> map = mNickMap.get(cid);
        if (null == map) {
            String oldNickInfo = CySharePrefsManager.getInstance().getString("group_nick_" + cid);
            if (!TextUtils.isEmpty(oldNickInfo)) {
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                map = gson.fromJson(oldNickInfo, new TypeToken<Map<String, String>>() {
                }.getType());
                mNickMap.put(cid, map);
            }
        }
        return map;
    }

    /**
     * Copies id, name, nickname, gag flag and type from the server record into a new member.
     */
    public static CYGroupMember transGroupMember(GroupUser user) {
        CYGroupMember groupMember = new CYGroupMember();
        groupMember.setUid(user.getUserId());
        groupMember.setName(user.getUserName());
        groupMember.setNickName(user.getNickName());
        groupMember.setIsGag(user.getIsGag());
        groupMember.setType(user.getType());

        return groupMember;
    }

    /**
     * Answers with the group's members from the database when any are stored, otherwise fetches
     * them through getGroupMember. cid must name a group cached in GroupManagerImpl.
     */
    public void getMembers(final String cid, final CYCallback<List<CYGroupMember>> callback) {

        GroupVo groupVo = null;
        try {
            groupVo = GroupManagerImpl.getInstance().getGroup(Long.valueOf(cid));
        } catch (Exception e) {
        }

        if (null == groupVo) {
            return;
        }
        final GroupVo group = groupVo;

        // The database read runs on the single-thread pool, off the caller's thread. A stored list
        // is then posted to the main thread.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                final List<CYGroupMember> members = DatabaseManager.getInstance().getGroupMemberManager().query(Long.valueOf(cid));
                if (null == members || members.size() == 0) {
                    getGroupMember(group.getGroupId(), new CYCallback<List<CYGroupMember>>() {
                        @Override
                        public void onSuccess(List<CYGroupMember> data) {
                            if (null != callback) {
                                callback.onSuccess(data);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            if (null != callback) {
                                callback.onFail(code, msg);
                            }
                        }
                    });
                } else {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(members);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Fetches group info and members from the server, updates the cached group, the member table
     * and the conversation name, then posts the member list. An uncached group fails with code
     * 100.
     */
    public void getGroupMember(final long groupId, final CYCallback<List<CYGroupMember>> callback) {

        final GroupVo groupVo = GroupManagerImpl.getInstance().getGroup(groupId);
        if (null == groupVo) {
            CyHandlers.postMain(() -> _failGetGroupNotExist(callback));
            return;
        }
        ImLog.w("tag", "@@@@ groupId:" + groupId);
        GroupChatClient.get().async_getGroupInfo(groupId, 0L, new GetGroupInfoCallback() {
            @Override
            public void process(int __retcode, GroupRenewInfo groupInfo, boolean hasMember, ArrayList<GroupUser> ordered) {
                ImLog.w("tag", "@@@@ __retcode:" + __retcode + " memberChanged:" + hasMember + " memberList size:" + (null == ordered ? 0 : ordered.size()));
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (null != group) {
                        group.setFromDetail(groupInfo);
                        GroupManagerImpl.getInstance().addToCache(group);
                    }

                    final List<CYGroupMember> members = new ArrayList<CYGroupMember>();
                    // When hasMember is true, the server list replaces the stored members.
                    // Otherwise the stored list is reused, so an empty result means nothing was
                    // stored.
                    if (hasMember) {
                        for (GroupUser u : ordered) {
                            members.add(transGroupMember(u));
                        }
                        if (null != group) {
                            group.setMembers(members);
                        }
                        DatabaseManager.getInstance().getGroupMemberManager().refresh(members, groupId);
                    } else {
                        List<CYGroupMember> oldMembers = DatabaseManager.getInstance().getGroupMemberManager().query(groupId);
                        if (null != oldMembers) {
                            members.addAll(oldMembers);
                        }
                        if (null != group) {
                            group.setMembers(members);
                        }
                    }
                    // A changed group name is saved on the cached conversation and listeners are
                    // notified. An unchanged name sends no notify.
                    ConversationImpl conversation = getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());
                    if (null != conversation) {
                        String groupName = groupInfo.getGroupName();
                        if (!conversation.getName().equals(groupName)) {
                            conversation.setName(groupName);
                            DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                            notifyClient();
                        }
                    }

                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(members);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * A group that is not cached is created from the server data. The callback runs through
     * ThreadUtils.getSinglePool(), not the main handler.
     */
    public void getGroupBasicInfo(final long groupId, String token, String source, final CYCallback<CYGroup> callback) {
        // On success the server data is copied into the cached GroupVo, or a new one, and saved
        // through GroupManagerImpl.refresh before the callback runs.
        GroupChatClient.get().async_getGroupBaseInfo(groupId, source, token, 500, new GetGroupBaseInfoCallback() {
            @Override
            public void process(final int __retcode, final GroupInfo groupBaseInfo) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    ThreadUtils.getSinglePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null == group) {
                                group = new GroupVo();
                            }
                            group.setFromNet(groupBaseInfo);
                            GroupManagerImpl.getInstance().refresh(group);
                            if (null != callback) {
                                callback.onSuccess(new CYGroup(group));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 管理员变更群名称
     */
    public void modifyGroupName(final long groupId, final String groupName, final CYCallback<Void> callback) {
        // Renames the group on the server first, then updates the cached group. The conversation
        // is renamed, saved and notified on the main thread.
        GroupChatClient.get().async_modifyGroupName(groupId, groupName, new ModifyGroupNameCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    ImLog.w(TAG, "modifyGroupName success groupId:" + groupId + " groupName:" + groupName);
                    final GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (null == group) {
                        return;
                    }
                    // Set on the background callback thread. addToCache then runs on the main
                    // thread inside the posted task.
                    group.setGroupName(groupName);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            ImLog.w(TAG, "refreshCYCoversation new groupName:" + groupName + " groupId:" + group.getGroupId());
                            GroupManagerImpl.getInstance().addToCache(group);
                            ConversationImpl impl = getConversation(String.valueOf(group.getGroupId()), CYConversationType.GroupChat.ordinal());
                            if (null != impl) {
                                ImLog.w(TAG, "refreshCYCoversation getConversation groupId:" + impl.getName());
                                impl.setName(groupName);
                                DatabaseManager.getInstance().getConversationManager().refresh(impl);
                                notifyClient();
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * On success, the current user's nickname in the group is stored through saveNick on the main
     * thread and listeners are notified.
     */
    public void modifyGroupNick(final long groupId, final String name, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyNick(groupId, name, new ModifyNickCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            saveNick(String.valueOf(groupId), AccountManager.getInstance().getUserId(), name);
                            notifyClient();
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Older form that takes the group id as a string. It must be decimal, or parseLong throws
     * before the request; otherwise it behaves like setGroupAvatar.
     */
    @Deprecated
    public void modifyGroupAvatar(final String cid, final String url, final CYCallback<Void> callback) {
        GroupChatClient.get().async_setGroupAvatar(Long.parseLong(cid), url, new SetGroupAvatarCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(cid));
                            if (null != group) {
                                group.setGroupAvatar(url);
                                DatabaseManager.getInstance().getGroupManager().refresh(group);
                            }
                            for (OnConversationChangeListener listener : conversationListeners) {
                                if (null != listener) {
                                    listener.onCoversationUpdate();
                                }
                            }
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * On success the avatar is stored on the cached group and in the database, then each
     * conversation listener is called directly on the main thread.
     */
    public void setGroupAvatar(final long groupId, final String avatarUrl, final CYCallback<Void> callback) {
        GroupChatClient.get().async_setGroupAvatar(groupId, avatarUrl, new SetGroupAvatarCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                group.setGroupAvatar(avatarUrl);
                                DatabaseManager.getInstance().getGroupManager().refresh(group);
                            }
                            for (OnConversationChangeListener listener : conversationListeners) {
                                if (null != listener) {
                                    listener.onCoversationUpdate();
                                }
                            }
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The cached group and its row are updated on the callback thread. Only the listeners and the
     * callback run on the main thread.
     */
    public void modifyGroupBackground(final long groupId, final String url, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyBackgroup(groupId, url, new ModifyBackgroupCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (null != group) {
                        group.setBackground(url);
                        DatabaseManager.getInstance().getGroupManager().refresh(group);
                    }
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            for (OnConversationChangeListener listener : conversationListeners) {
                                if (null != listener) {
                                    listener.onCoversationUpdate();
                                }
                            }

                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Requires the group to be cached before the request. Any non-zero return code is reported as
     * onFail with that code and "fail", without going through handleIMCode.
     */
    public void setGroupBackground(final String cid, final String url, final CYCallback<Void> callback) {
        GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(cid));
        if (null == group) {
            return;
        }
        GroupChatClient.get().async_modifyBackgroup(Long.parseLong(cid), url, new ModifyBackgroupCallback() {
            @Override
            public void process(final int __retcode) {
                if (__retcode != 0) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(__retcode, "fail");
                        }
                    });
                    return;
                }
                GroupVo group = GroupManagerImpl.getInstance().getGroup(Long.parseLong(cid));
                if (null != group) {
                    group.setBackground(url);
                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                }
                CyHandlers.postMain(new Runnable() {
                    @Override
                    public void run() {
                        for (OnConversationChangeListener listener : conversationListeners) {
                            if (null != listener) {
                                listener.onCoversationUpdate();
                            }
                        }

                        callback.onSuccess(null);
                    }
                });
            }
        });
    }

    /**
     * 管理更改群公告
     */
    public void modifyGroupNotice(final long groupId, final String groupNotice, final CYCallback<Void> callback) {
        // The return code is logged before it is checked. On success, a local system message with
        // the bulletin text goes to PushGroupMessage.handleNotice together with the new notice, on
        // the main thread.
        GroupChatClient.get().async_modifyGroupNotice(groupId, groupNotice, new ModifyGroupNoticeCallback() {
            @Override
            public void process(final int __retcode) {
                RetCodeLogger.logRetCode(__retcode, "group modifyGroupNotice: __retcode=", TAG);
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            String content = CYClient.getInstance().getContext().getString(R.string.modify_group_bulletin);
                            MessageVo msgVo = CYCommonUtils.getSystemMsg(String.valueOf(groupId), content);
                            PushGroupMessage.handleNotice(groupId, groupNotice, msgVo, false);
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The network is checked first. On success the member's type becomes 2 (removeGroupAdmin sets
     * 0), and a system message of group type 72 is passed to PushGroupMessage.updateGroupAdmin
     * with the member.
     */
    public void addGroupAdmin(final long groupId, final CYGroupMember groupMember, final CYCallback<Void> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> _failAddAdminNetwork(callback));
            return;
        }
        ImLog.w(TAG, "addGroupAdmin:groupMember.getUid():" + groupMember.getUid() + " groupMember.getName():" + groupMember.getName());
        GroupChatClient.get().async_addGroupAdmin(groupId, groupMember.getUid(), new AddGroupAdminCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    // The caller's member object is changed in place.
                    groupMember.setType((byte) 2);
                    String content = CYClient.getInstance().getContext().getString(R.string.group_admin_add, groupMember.getName());
                    final MessageVo msgVo = MessageVo.getSystemMsg(String.valueOf(groupId), content);
                    msgVo.setGroupMsgType(72);

                    PushGroupMessage.updateGroupAdmin(groupId, groupMember, msgVo, false);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }

        });

    }

    /**
     * Same flow as addGroupAdmin, but it sets the member's type to 0 and uses the removal text.
     */
    public void removeGroupAdmin(final long groupId, final CYGroupMember groupMember, final CYCallback<Void> callback) {
        if (!NetworkUtils.isConnected()) {
            CyHandlers.postMain(() -> _removeGroupAdminNetwork(callback));
            return;
        }
        ImLog.w(TAG, "removeGroupAdmin:groupMember.getUid():" + groupMember.getUid() + " groupMember.getName():" + groupMember.getName());
        GroupChatClient.get().async_removeGroupAdmin(groupId, groupMember.getUid(), new RemoveGroupAdminCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    groupMember.setType((byte) 0);
                    String content = CYClient.getInstance().getContext().getString(R.string.group_admin_remove, groupMember.getName());
                    final MessageVo msgVo = MessageVo.getSystemMsg(String.valueOf(groupId), content);
                    msgVo.setGroupMsgType(72);

                    PushGroupMessage.updateGroupAdmin(groupId, groupMember, msgVo, false);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });

    }

    /**
     * Stores the new join-approval flag on the cached group, on the main thread, and writes the
     * database only when the value changed.
     */
    public void modifyJoinAuth(final long groupId, final boolean invite, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinAuth(groupId, invite, new ModifyGroupJoinAuthCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (invite != group.isJoinAuth()) {
                                    group.setJoinAuth(invite);
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });

                }
            }

        });

    }

    /**
     * 设置群昵称（只显示昵称）
     */
    public void setOnlyShowNick(final long groupId, final boolean onlyShowNick, final CYCallback<Void> callback) {
        // The local update runs on the single-thread pool, so the callback arrives on that thread
        // rather than the main one. The database is written only when the flag changes.
        GroupChatClient.get().async_modifyUserShowOrder(groupId, onlyShowNick, new ModifyUserShowOrderCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    ThreadUtils.getSinglePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (onlyShowNick == group.onlyShowNick) {
                                    return;
                                }
                                group.onlyShowNick = onlyShowNick;
                                DatabaseManager.getInstance().getGroupManager().refresh(group);
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Same pattern as setOnlyShowNick, applied to the backMask field.
     */
    public void setBackMask(final long groupId, final boolean isMask, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupBackMask(groupId, isMask, new ModifyGroupBackMaskCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    ThreadUtils.getSinglePool().execute(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (isMask == group.backMask) {
                                    return;
                                }
                                group.backMask = isMask;
                                DatabaseManager.getInstance().getGroupManager().refresh(group);
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Updates the cached group through setBackMask and addToCache on the callback thread, then
     * posts success.
     */
    public void modifyGroupBackMask(final long groupId, final boolean bMask, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupBackMask(groupId, bMask, new ModifyGroupBackMaskCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (null != group) {
                        group.setBackMask(bMask);
                        GroupManagerImpl.getInstance().addToCache(group);
                    }
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 群主、群管理员设置禁言 管理更改禁言
     */
    public void setGag(final long groupId, final ArrayList<CYGroupMember> memberList, final boolean isGag, final CYCallback<Void> callback) {
        // Up to three names are joined with "、" for the system message, and every uid is sent.
        // Example: A, B, C, D gives "A、B、C" with size 4, which selects the plural text with the
        // count; A, B gives "A、B".
        ArrayList<String> uids = new ArrayList<String>();
        final StringBuilder sb = new StringBuilder();
        final int size = memberList.size();
        int i = 0;
        for (CYGroupMember groupMember : memberList) {
            uids.add(groupMember.getUid());
            if (i < 3) {
                sb.append(groupMember.getName());
                // No separator is added after the third name, or after the last name in a shorter
                // list.
                if (i != 2 && i < size - 1) {
                    sb.append("、");
                }
            }
            i++;
        }
        GroupChatClient.get().async_gagGroupMember(groupId, uids, isGag, new GagGroupMemberCallback() {
            @Override
            public void process(final int __retcode) {
                RetCodeLogger.logRetCode(__retcode, "group gagGroupMember: __retcode=", TAG);
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            // The caller's member objects get the new gag flag and are saved under
                            // the group before the message is built.
                            for (CYGroupMember groupMember : memberList) {
                                groupMember.setIsGag(isGag);
                            }
                            DatabaseManager.getInstance().getGroupMemberManager().refresh(memberList, groupId);

                            String names = sb.toString();
                            String content = "";
                            if (isGag) {
                                content = size > 3 ? CYClient.getInstance().getContext().getString(R.string.forbidden_speaks, names, size) : CYClient.getInstance().getContext().getString(R.string.forbidden_speak, names);
                            } else {
                                content = size > 3 ? CYClient.getInstance().getContext().getString(R.string.forbidden_speak_releases, names, size) : CYClient.getInstance().getContext().getString(R.string.forbidden_speak_release, names);
                            }
                            final MessageVo msgVo = MessageVo.getSystemMsg(String.valueOf(groupId), content);

                            // The system message is handed to PushGroupMessage.updateGag with a
                            // null member argument.
                            PushGroupMessage.updateGag(groupId, null, false, msgVo, false);
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Success for the local-only branch of setTop, posted so it reaches the caller on the main
     * thread like the server branches.
     */
    private static void _succeedSetTop(CYCallback<Void> callback) {
        if (null != callback) {
            callback.onSuccess(null);
        }
    }

    private static void _failAddAdminNetwork(CYCallback<Void> callback) {
        callback.onFail(-1, "network unavailable");
    }

    /**
     * Failure for getGroupMember when the group is not cached: code 100 with a localized text.
     */
    private static void _failGetGroupNotExist(CYCallback<List<CYGroupMember>> callback) {
        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.group_is_not_exist));
    }

    private static void _succeedSetSingleMute(CYCallback<Void> callback) {
        callback.onSuccess(null);
    }

    /**
     * Failure for addMembers with no members: code 100 with a localized text.
     */
    private static void _failAddMembersNone(CYCallback<Void> callback) {
        callback.onFail(100, CYClient.getInstance().getContext().getString(R.string.members_cannot_be_none));
    }

    /**
     * 查询群禁言列表
     */
    public void getGapMembers(long groupId, String groupToken, final CYCallback<List<CYGroupMember>> callback) {
        // Converts the server's gag list on the main thread. A null or empty list gives an empty
        // result.
        GroupChatClient.get().async_getGroupGagList(groupId, groupToken, new GetGroupGagListCallback() {
            @Override
            public void process(int __retcode, ArrayList<GroupUser> ordered) {
                ImLog.w(TAG, "group getGroupGagList: __retcode=" + __retcode + "---users.size=" + (ordered != null ? ordered.size() : 0));
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            List<CYGroupMember> gagList = new ArrayList<CYGroupMember>();
                            if (null != ordered && ordered.size() > 0) {
                                for (GroupUser vo : ordered) {
                                    gagList.add(transGroupMember(vo));
                                }
                            }

                            if (null != callback) {
                                callback.onSuccess(gagList);
                            }


                        }
                    });

                }
            }
        });
    }

    /**
     * 群内添加群成员
     */
    public void addMembers(final long groupId, final List<CYGroupMember> members, final CYCallback<Void> callback) {
        // Null or empty members fail with code 100, posted to the main thread.
        if (null == members || members.size() <= 0) {
            CyHandlers.postMain(() -> _failAddMembersNone(callback));
            return;
        }

        final ArrayList<GroupUser> users = new ArrayList<GroupUser>();
        for (CYGroupMember member : members) {
            GroupUser user = new GroupUser();
            user.setUserId(member.getUid());
            user.setUserName(member.getName());
            users.add(user);
        }

        GroupChatClient.get().async_addMembers(groupId, users, new AddMembersCallback() {
            @Override
            public void process(final int __retcode, ArrayList<String> usersInGroup, final ArrayList<String> blackUsers) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {

                    // Users already in the group and blacklisted users are taken out of users, so
                    // the system message names only those actually added. When none remain, no
                    // message is made.
                    for (String u : usersInGroup) {
                        removeUserById(users, u);
                    }
                    for (String u : blackUsers) {
                        removeUserById(users, u);
                    }

                    if (users.size() > 0) {
                        MessageVo msgVo = CYCommonUtils.getSystemMsg(String.valueOf(groupId), CYCommonUtils.getAddMemberContent(users, true, false, ""));
                        PushGroupMessage.addMember(groupId, users, msgVo, false);
                    }

                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }

                        }
                    });

                }
            }
        });
    }

    /**
     * Removes every entry with id u. Stepping i back after a removal rechecks the entry that
     * shifted into slot i; for [a, a, b] and "a", both a entries go and [b] remains.
     */
    private void removeUserById(ArrayList<GroupUser> users, String u) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getUserId().equals(u)) {
                users.remove(i);
                i--;
            }
        }
    }

    /**
     * 群内踢出群成员
     */
    public void kickoutMembers(final long groupId, List<CYGroupMember> members, final CYCallback<Void> callback) {
        // The system text is built before the request from the first three names, as in setGag. It
        // is applied through PushGroupMessage.handleKickoutMember only after success.
        final ArrayList<String> kickoutUserIds = new ArrayList<String>();
        int i = 0;
        StringBuilder sb = new StringBuilder();
        int size = members.size();

        for (CYGroupMember user : members) {
            if (i < 3) {
                sb.append(user.getName());
                if (i != 2 && i < size - 1) {
                    sb.append("、");
                }
            }
            kickoutUserIds.add(user.getUid());
            i++;
        }

        String names = sb.toString();
        final String content = size > 3 ? CYClient.getInstance().getContext().getString(R.string.you_kick_out_members, names, size) :
                CYClient.getInstance().getContext().getString(R.string.you_kick_out_member, names);
        GroupChatClient.get().async_kickoutMembers(groupId, kickoutUserIds, new KickoutMembersCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    final MessageVo msgVo = CYCommonUtils.getSystemMsg(String.valueOf(groupId), content);
                    PushGroupMessage.handleKickoutMember(groupId, kickoutUserIds, msgVo, false);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * 举报群
     */
    public void setAccuseGroup(final long groupId,
            String reportType, final String complaintDescription, final CYCallback<Void> callback) {
        // Sends the report and posts success; no local state changes.
        GroupChatClient.get().async_reportGroup(groupId,
             reportType, complaintDescription, new ReportGroupCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 普通群成员退出群
     */
    public void quitGroup(final long groupId, final CYCallback<Void> callback) {
        // On success the group and its conversation are deleted locally, as in destroyGroup.
        GroupChatClient.get().async_quitGroup(groupId, new QuitGroupCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupManagerImpl.getInstance().delete(groupId);
                    deleteConversationImpl(CYConversationType.GroupChat.ordinal() + "_" + String.valueOf(groupId), true);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * 获取并同步会话设置
     */
    public void getSetting() {
        // Pulls all conversation settings from the offline-message server in one call, then writes
        // them to groups, singles, conversations and shared preferences.
        final ArrayList<Long> topGroups = new ArrayList<Long>();
        final ArrayList<Long> muteGroups = new ArrayList<Long>();
        final ArrayList<Long> gagGroups = new ArrayList<Long>();
        final ArrayList<String> topChats = new ArrayList<String>();
        final ArrayList<String> muteChats = new ArrayList<String>();
        final BooleanOutHolder joinGroupNeedValidate = new BooleanOutHolder();
        final ArrayList<String> blackUsers = new ArrayList<String>();
        final ArrayList<String> openNtfs = new ArrayList<String>();

        // The call returns its code directly and fills the lists and holder passed in. 0 means
        // success; any other code leaves local state unchanged.
        int code = OfflineMsgClient.get().getSetting(topGroups, muteGroups, gagGroups, topChats, muteChats,
                joinGroupNeedValidate, blackUsers, openNtfs);
        final boolean ret = code == 0;
        if (ret) {
            if (ImLog.ismDebuggable()) {
                StringBuilder sb = new StringBuilder();
                sb.append("async_getSetting: \r\n");
                sb.append("topGroups:");
                for (Long g : topGroups) {
                    sb.append(g).append("  ");
                }

                sb.append("\r\n").append("muteGroups:");
                for (Long g : muteGroups) {
                    sb.append(g).append("  ");
                }
                sb.append("\r\n").append("gagGroups:");
                for (Long g : gagGroups) {
                    sb.append(g).append("  ");
                }

                sb.append("\r\n").append("topChats:");
                for (String c : topChats) {
                    sb.append(c).append("  ");
                }
                sb.append("\r\n").append("muteChats:");
                for (String m : muteChats) {
                    sb.append(m).append("  ");
                }
                sb.append("\r\n").append("joinGroupNeedValidate:");
                sb.append(joinGroupNeedValidate);

                sb.append("\r\n").append("openntf:");
                for (String m : openNtfs) {
                    sb.append(m).append("  ");
                }

                ImLog.w(TAG, sb.toString());
            }
            // Saved for getUserJoinControl, which reads the same key.
            CySharePrefsManager.getInstance().putBoolean("join_group_need_validate", joinGroupNeedValidate.value);

            boolean isChange = false;
            //更新群置顶信息
            ArrayList<GroupVo> groups = new ArrayList<GroupVo>();
            // Only flags listed by the server are set true here. A group not listed keeps its
            // current flags.
            for (Long topId : topGroups) {
                GroupVo g = GroupManagerImpl.getInstance().getGroup(topId);
                if (null != g) {
                    g.setTop(true);
                    groups.add(g);
                }
            }
            for (Long muteId : muteGroups) {
                // The lookup uses a GroupVo built from the id alone, so one GroupVo can collect
                // top, mute and gag. The match relies on GroupVo.equals.
                int index = groups.indexOf(new GroupVo(muteId));
                GroupVo g = null;
                if (index != -1) {
                    g = groups.get(index);
                } else {
                    g = GroupManagerImpl.getInstance().getGroup(muteId);
                }
                if (null != g) {
                    g.setMute(true);
                    if (index == -1) {
                        groups.add(g);
                    }
                }
            }
            for (Long gagId : gagGroups) {
                int index = groups.indexOf(new GroupVo(gagId));
                GroupVo g = null;
                if (index != -1) {
                    g = groups.get(index);
                } else {
                    g = GroupManagerImpl.getInstance().getGroup(gagId);
                }
                if (null != g) {
                    g.setGag(true);
                    if (index == -1) {
                        groups.add(g);
                    }
                }
            }

            // Saves the collected groups, then copies their mute and top flags onto the cached
            // group conversations.
            if (groups.size() > 0) {
                GroupManagerImpl.getInstance().refresh(groups);
                isChange = false;
                for (GroupVo group : groups) {
                    ConversationImpl conver = getConversation(String.valueOf(group.getGroupId()), CYConversationType.GroupChat.ordinal());
                    if (null != conver) {
                        conver.setMute(group.isMute());
                        conver.setTop(group.isTop());
                        DatabaseManager.getInstance().getConversationManager().refresh(conver);
                        if (!isChange) {
                            isChange = true;
                        }
                    }
                }
            }

            //更新单聊用户信息
            mSingleCacheMap.clear();
            // The single cache was just cleared, so each getSingleConversation call below reloads
            // its row from the database before the server flags are applied.
            ArrayList<DbSingle> singles = new ArrayList<DbSingle>();
            for (String cid : topChats) {
                DbSingle s = getSingleConversation(cid);
                s.setIsTop(true);
                singles.add(s);
            }
            for (String uid : blackUsers) {
                DbSingle s = getSingleConversation(uid);
                s.setIsBlack(true);
                if (!singles.contains(s)) {
                    singles.add(s);
                }
            }

            // removeSetUpOfficial shrinks this list below. Whatever remains afterwards receives
            // default mute flags.
            List<ServiceNumBasic> followedOfficialAccount = OfficialManagerImpl.getInstance().getFollowedOfficialAccount();
            ImLog.w(TAG, "getSetting followedAccount.size:" + followedOfficialAccount.size());

            for (String m : muteChats) {
                // A uid already touched by the top or black loops is in the cache and already in
                // singles, so isNew prevents adding it twice. The same holds for a uid that
                // appears in both muteChats and openNtfs.
                boolean isNew = mSingleCacheMap.get(m) == null;
                DbSingle s = getSingleConversation(m);
                s.setIsMute(true);
                if (isNew) {
                    singles.add(s);
                }
                // Accounts with an explicit setting are removed from the followed list, so the
                // default below does not overwrite them.
                removeSetUpOfficial(m, followedOfficialAccount);
            }

            for (String n : openNtfs) {
                boolean isNew = mSingleCacheMap.get(n) == null;
                DbSingle s = getSingleConversation(n);
                s.setIsMute(false);
                if (isNew) {
                    singles.add(s);
                }
                removeSetUpOfficial(n, followedOfficialAccount);
            }

            // Followed accounts with no explicit setting get a default: non-system accounts are
            // muted and system accounts are not. Example: a followed non-system account with
            // service id 7 becomes "sn7" muted.
            if (followedOfficialAccount.size() > 0) {
                for (ServiceNumBasic basic : followedOfficialAccount) {
                    boolean isNew = mSingleCacheMap.get("sn" + basic.getSrvId()) == null;
                    DbSingle s = getSingleConversation("sn" + basic.getSrvId());
                    s.setIsMute(!basic.getIsSystem());
                    if (isNew) {
                        singles.add(s);
                    }
                }
            }

            // Every touched single row is saved in one batch.
            DatabaseManager.getInstance().getSingleManager().refresh(singles);
            // The raw lists are kept in shared preferences, so getOfficialIsMute can answer for
            // accounts that have no stored row.
            saveMuteOperate(muteChats, openNtfs);

            if (singles.size() > 0) {
                for (DbSingle single : singles) {
                    ConversationImpl conver = null;
                    // A uid starting with "sn" is matched to the Official conversation type, and
                    // all others to Chat. A null flag is read as false.
                    if (single.getUid().startsWith("sn")) {
                        conver = getConversation(single.getUid(), CYConversationType.Official.ordinal());
                    } else {
                        conver = getConversation(single.getUid(), CYConversationType.Chat.ordinal());
                    }

                    if (null != conver) {
                        conver.setMute(null == single.getIsMute() ? false : single.getIsMute());
                        conver.setTop(null == single.getIsTop() ? false : single.getIsTop());
                        DatabaseManager.getInstance().getConversationManager().refresh(conver);
                        if (!isChange) {
                            isChange = true;
                        }
                    }
                }
            }

            //通知会话变化
            if (isChange) {
                // isChange is true when at least one cached group or single conversation was saved
                // above.
                notifyClient();
            }
        }
    }

    /**
     * Both lists are stored as JSON under MUTE_CHATS and OPEN_NTFS, replacing earlier values.
     */
    private void saveMuteOperate(ArrayList<String> muteChats, ArrayList<String> openNtfs) {
        CySharePrefsManager.getInstance().putString(MUTE_CHATS, CYCommonUtils.toJson(muteChats));
        CySharePrefsManager.getInstance().putString(OPEN_NTFS, CYCommonUtils.toJson(openNtfs));
    }

    /**
     * Preference keys for the lists that saveMuteOperate writes and getOfficialIsMute reads back.
     */
    public static final String MUTE_CHATS = "muteChats";
    public static final String OPEN_NTFS = "openntfs";

    /**
     * Only ids of the form "sn" plus a decimal number are handled. The account is removed using a
     * ServiceNumBasic that holds only srvId, so the match relies on its equals. Bad numbers are
     * ignored.
     */
    private void removeSetUpOfficial(String m, List<ServiceNumBasic> followedOfficialAccount) {
        if (m.startsWith("sn") && m.length() > 2) {
            try {
                String srvStr = m.substring(2);
                long srvId = Long.parseLong(srvStr);
                ServiceNumBasic basic = new ServiceNumBasic();
                basic.setSrvId(srvId);
                followedOfficialAccount.remove(basic);
            } catch (Exception e) {

            }
        }

    }

    /**
     * 接受邀请
     */
    public void passJoinInvite(final CYJoinGroupInvite invite, final CYCallback<Void> callback) {
        // Accepts an invitation, then loads the group's basic info through passGetBasicInfo, whose
        // success completes the callback.
        ImLog.w(TAG, "passJoinInvite :" + invite.toString());
        GroupChatClient.get().async_passJoinInvite(invite.getGroupId(), invite.getSelfName(), invite.getOptUid(), invite.getCode(), new PassJoinInviteCallback() {
            @Override
            public void process(final int __retcode) {
                RetCodeLogger.logRetCode(__retcode, "passJoinInvite __retcode:", TAG);
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    passGetBasicInfo(invite.getGroupId(), callback);
                }
            }
        });
    }

    /**
     * 加群后获取群基本信息
     */
    public void passGetBasicInfo(final long groupId, final CYCallback<Void> callback) {
        // Builds a new GroupVo from server data, caches it, and creates and saves the group's
        // conversation, then notifies and answers on the main thread.
        ImLog.w(TAG, "passGetBasicInfo groupId:" + groupId);
        GroupChatClient.get().async_getGroupBaseInfo(groupId, "", "", -1, new GetGroupBaseInfoCallback() {
            @Override
            public void process(final int __retcode, final GroupInfo groupBaseInfo) {
                ImLog.w(TAG, "passGetBasicInfo __retcode: " + __retcode + " groupId:" + groupBaseInfo.getGroupId() + " MemberCount:" + groupBaseInfo.getAllMemberCount());
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupVo vo = new GroupVo();
                    vo.setFromNet(groupBaseInfo);
                    GroupManagerImpl.getInstance().addToCache(vo);
                    ConversationImpl conver = new ConversationImpl();
                    conver.setFromGroup(vo);
                    conver.setLastModifyTime(System.currentTimeMillis());
                    mCacheMap.put(conver.getCacheKey(), conver);
                    DatabaseManager.getInstance().getConversationManager().refresh(conver);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            notifyClient();
                            if (null != callback) {
                                ImLog.w(TAG, "passGetBasicInfo onSuccess");
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * 同步加群申请
     */
    public void syncJoinGroupMsg() {

        // Sends the version from the last sync so the server returns only newer applications. 0
        // means nothing has been synced yet.
        long version = CySharePrefsManager.getInstance().getLong("join_group_version", 0);
        GroupChatClient.get().async_checkJoinApply(version, new CheckJoinApplyCallback() {
            @Override
            public void process(int __retcode, long version, ArrayList<JoinGroupApplyInfo> messages) {
                if (__retcode != 0) {
                    return;
                }
                List<JoinGroupEntity> list = new ArrayList<JoinGroupEntity>();
                // Saved before the messages are processed, and even when none came back.
                CySharePrefsManager.getInstance().putLong("join_group_version", version);
                if (messages.size() > 0) {
                    for (JoinGroupApplyInfo joinMsg : messages) {
                        JoinGroupEntity joinGroupEntity = new JoinGroupEntity();
                        joinGroupEntity.setCreateTime(joinMsg.getCreateTime());
                        joinGroupEntity.setGroupId(String.valueOf(joinMsg.getGroupId()));
                        joinGroupEntity.setName(joinMsg.getName());
                        joinGroupEntity.setSrcName(joinMsg.getSrcName());
                        joinGroupEntity.setSrcUid(joinMsg.getSrcUid());
                        joinGroupEntity.setType(joinMsg.getSrcType());
                        joinGroupEntity.setUid(joinMsg.getUid());

                        list.add(joinGroupEntity);
                    }
                    if (list.size() > 0) {
                        DatabaseManager.getInstance().getGroupJoinManager().insert(list);
                        // Every entry is stored, but only the first entry of the batch updates the
                        // apply-to-join preview.
                        refreshGroupJoin(list.get(0));
                    }
                }
            }
        });
    }

    /**
     * On the main thread, the cached group's feedback flag is changed only when it differs; the
     * group is then saved, the callback runs and the listeners are called.
     */
    public void setAutoFeedback(final long groupId, final boolean isAutoFeedback, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupFeedback(groupId, isAutoFeedback, new ModifyGroupFeedbackCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (isAutoFeedback != group.autoFeedback) {
                                    group.autoFeedback = isAutoFeedback;
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                    if (null != callback) {
                                        callback.onSuccess(null);
                                    }
                                    for (OnConversationChangeListener listener : conversationListeners) {
                                        if (null != listener) {
                                            listener.onCoversationUpdate();
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores whether members may use @ on the cached group, and writes the database only when the
     * value changed.
     */
    public void setCanAt(final long groupId, final boolean isCanAt, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupAt(groupId, isCanAt, new ModifyGroupAtCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (isCanAt != group.isCanUseAt()) {
                                    group.setCanUseAt(isCanAt);
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Writes the joinOnlyAdmin field directly and saves the group when the value differs.
     */
    public void modifyJoinOnlyAdmin(final long groupId, final boolean joinOnlyAdmin, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinOnlyAdmin(groupId, joinOnlyAdmin, new ModifyGroupJoinOnlyAdminCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                            if (null != group) {
                                if (joinOnlyAdmin != group.joinOnlyAdmin) {
                                    group.joinOnlyAdmin = joinOnlyAdmin;
                                    DatabaseManager.getInstance().getGroupManager().refresh(group);
                                }
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Sets the same server flag as modifyJoinOnlyAdmin, but updates the group through
     * setJoinOnlyAdmin and addToCache, and notifies conversation listeners.
     */
    public void modifyGroupJoinOnlyAdmin(final long groupId, final boolean isOpen, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupJoinOnlyAdmin(groupId, isOpen, new ModifyGroupJoinOnlyAdminCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
                    if (null != group) {
                        group.setJoinOnlyAdmin(isOpen);
                        GroupManagerImpl.getInstance().addToCache(group);
                    }
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            notifyClient();
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * On success, a system message naming the new owner goes to
     * PushGroupMessage.handleModifyCreator with that member's uid.
     */
    public void modifyGroupCreator(final long groupId, final CYGroupMember groupMemberVo, final CYCallback<Void> callback) {
        GroupChatClient.get().async_modifyGroupCreator(groupId, groupMemberVo.getUid(), new ModifyGroupCreatorCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    String content = CYClient.getInstance().getContext().getString(R.string.you_become_group_owner, groupMemberVo.getName());
                    MessageVo msgVo = CYCommonUtils.getSystemMsg(String.valueOf(groupId), content);
                    PushGroupMessage.handleModifyCreator(groupId, groupMemberVo.getUid(), msgVo, false);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置单聊免打扰通知
     */
    public void setSingleMute(final String srcCid, final String isTopic, final boolean isMute, final CYCallback<Void> callback) {
        // On success the mute flag is stored on the Chat-type entry for srcCid. The callback is
        // posted only when it is non-null.
        OfflineMsgClient.get().async_setSingleMute(srcCid, isTopic, isMute, new SetSingleMuteCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    setSingleNotificationImpl(srcCid, isMute, CYConversationType.Chat.ordinal());
                    if (null != callback) {
                        CyHandlers.postMain(() -> callback.onSuccess(null));
                    }
                }
            }
        });

    }

    /**
     * 设置置顶
     */
    public void setTop(final ConversationImpl conver, final boolean isTop, final CYCallback<Void> callback) {
        // Chooses the server call by conversation type. Groups and one-to-one chats update the
        // server first, while official and customer-service rows change only locally.
        ImLog.w(TAG, "setTop cid:" + conver.getCid() + " name:" + conver.getName() + " type:" + conver.getConversationType() + " isTop:" + isTop);
        if (conver.getConversationType() == CYConversationType.GroupChat.ordinal()) {
            OfflineMsgClient.get().async_setGroupTop(Long.valueOf(conver.getCid()), conver.getName(), isTop, new SetGroupTopCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        setGroupTopImpl(conver.getCid(), isTop);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }

                }
            });

        } else if (conver.getConversationType() == CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_setSingleTop(conver.getCid(), conver.getName(), isTop, new SetSingleTopCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        setSingleTopImpl(conver.getCid(), conver.getName(), isTop);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        });
                    }

                }
            });
        } else if (conver.getConversationType() == CYConversationType.Official.ordinal() || conver.getConversationType() == CYConversationType.CustomerService.ordinal()) {
            setTopByTypeImpl(conver.getCid(), conver.getName(), isTop, conver.getConversationType());
            CyHandlers.postMain(() -> _succeedSetTop(callback));
        }

    }

    /**
     * The top flag is saved on the single settings even when no conversation is cached. A cached
     * conversation also gets the name and the server time as its modify time.
     */
    public void setTopByTypeImpl(String cid, String name, final boolean isTop, int type) {
        DbSingle s = getSingleConversation(cid);
        s.setIsTop(isTop);
        DatabaseManager.getInstance().getSingleManager().refresh(s);

        ConversationImpl conver = getConversation(cid, type);
        if (null == conver) {
            return;
        }
        conver.setTop(isTop);
        conver.setName(name);
        conver.setLastModifyTime(AccountManager.getInstance().getServerTime());
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * The mute flag goes to the single settings row first, then to the cached conversation of
     * converType, which is saved and notified only if it exists.
     */
    public void setSingleNotificationImpl(String cid, boolean isMute, int converType) {
        ImLog.w(TAG, "setSingleNotificationImpl cid:" + cid + " isNotification:" + isMute + " type:" + converType);
        DbSingle single = getSingleConversation(cid);
        single.setIsMute(isMute);
        DatabaseManager.getInstance().getSingleManager().refresh(single);
        ConversationImpl conversation = getConversation(cid, converType);
        if (null != conversation) {
            conversation.setMute(isMute);
            DatabaseManager.getInstance().getConversationManager().refresh(conversation);
            notifyClient();
        }
    }

    /**
     * isNotification is written to the group's mute flag. An uncached group or an unchanged value
     * returns without any write.
     */
    public void setGroupNotificationImpl(long groupId, boolean isNotification) {
        GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
        if (null == group) {
            return;
        }
        if (isNotification == group.isMute()) {
            return;
        }

        group.setMute(isNotification);
        DatabaseManager.getInstance().getGroupManager().refresh(group);

        ConversationImpl conversation = getConversation(String.valueOf(groupId), CYConversationType.GroupChat.ordinal());
        if (null != conversation) {
            conversation.setMute(isNotification);
            DatabaseManager.getInstance().getConversationManager().refresh(conversation);
            notifyClient();
        }
    }

    /**
     * cid must be "sn" plus the decimal service id of a followed account; an account that is not
     * followed fails with -2. System accounts use setSingleMute with isMute, others use
     * setAsstOpenntf with the inverse. Parse failures give -1.
     */
    public void setOfficialMute(final String cid, String isTopic, final boolean isMute, final CYCallback<Void> callback) {
        if (cid.startsWith("sn") && cid.length() > 2) {
            try {
                String srvStr = cid.substring(2);
                long srvId = Long.parseLong(srvStr);
                ServiceNumBasic basic = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(srvId);
                if (null == basic) {
                    CyHandlers.postMain(() -> _failOfficialNotFollow(callback));
                    return;
                }
                if (basic.getIsSystem()) {
                    OfflineMsgClient.get().async_setSingleMute(cid, isTopic, isMute, new SetSingleMuteCallback() {
                        @Override
                        public void process(int __retcode) {
                            setSingleMute(__retcode, callback, cid, isMute);
                        }
                    });

                } else {
                    OfflineMsgClient.get().async_setAsstOpenntf(cid, isTopic, !isMute, new SetAsstOpenntfCallback() {
                        @Override
                        public void process(int __retcode) {
                            setSingleMute(__retcode, callback, cid, isMute);
                        }
                    });
                }
            } catch (Exception e) {
                CyHandlers.postMain(() -> _failOfficialCidInvalid(callback));
            }

        }
    }

    /**
     * Shared result handling for both official branches: it stores the mute flag on the
     * Official-type entry and posts success.
     */
    private void setSingleMute(int __retcode, final CYCallback<Void> callback, String cid, boolean isMute) {
        if (CYCommonUtils.handleIMCode(__retcode, callback)) {
            setSingleNotificationImpl(cid, isMute, CYConversationType.Official.ordinal());
            if (null != callback) {
                CyHandlers.postMain(() -> _succeedSetSingleMute(callback));
            }
        }
    }

    /**
     * After server success, the flag goes through setGroupNotificationImpl and then success is
     * posted.
     */
    public void setGroupMute(final long groupId, String isTriggerMessage, final boolean isMute, final CYCallback<Void> callback) {
        OfflineMsgClient.get().async_setGroupMute(groupId, isTriggerMessage, isMute, new SetGroupMuteCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    setGroupNotificationImpl(groupId, isMute);
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Only one-to-one chats can be blacklisted. Group, official and customer-service rows fail
     * with -1 at once, on the caller's thread.
     */
    public void setBlack(final ConversationImpl conver, final boolean isBlack, final CYCallback<Void> callback) {
        ImLog.w(TAG, "setBlack cid:" + conver.getCid() + " name:" + conver.getName() + " type:" + conver.getConversationType() + " isBlack:" + isBlack);
        if (conver.getConversationType() == CYConversationType.GroupChat.ordinal()) {
            callback.onFail(-1, "只能拉黑单聊用户");
        } else if (conver.getConversationType() == CYConversationType.Chat.ordinal()) {
            OfflineMsgClient.get().async_setBlack(conver.getCid(), isBlack, new SetBlackCallback() {
                @Override
                public void process(final int __retcode) {
                    if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                        setSingleBlackImpl(conver.getCid(), conver.getName(), isBlack);
                        CyHandlers.postMain(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    callback.onSuccess(null);
                                }
                            }
                        });

                    }
                }
            });
        } else if (conver.getConversationType() == CYConversationType.Official.ordinal() || conver.getConversationType() == CYConversationType.CustomerService.ordinal()) {
            callback.onFail(-1, "只能拉黑单聊用户");
        }
    }

    /**
     * cid must be the decimal id of a cached group. A missing conversation is built from the
     * group, so the group appears in the list once it is topped.
     */
    public void setGroupTopImpl(String cid, boolean isTop) {
        long groupId = Long.valueOf(cid);
        GroupVo group = GroupManagerImpl.getInstance().getGroup(groupId);
        if (null == group) {
            return;
        }
        ConversationImpl conver = getConversation(cid, CYConversationType.GroupChat.ordinal());
        if (conver == null) {
            conver = new ConversationImpl();
            conver.setFromGroup(group);
        }
        conver.setTop(isTop);
        conver.setLastModifyTime(AccountManager.getInstance().getServerTime());
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * Saves the top flag in the single settings, creates and caches the conversation if needed,
     * then saves and notifies.
     */
    public void setSingleTopImpl(String cid, String name, final boolean isTop) {
        ImLog.w(TAG, "setSingleTopImpl cid:" + cid + " name:" + name + " isTop:" + isTop);
        DbSingle s = getSingleConversation(cid);
        s.setIsTop(isTop);
        DatabaseManager.getInstance().getSingleManager().refresh(s);

        ConversationImpl conver = getConversation(cid, CYConversationType.Chat.ordinal());
        if (conver == null) {
            conver = new ConversationImpl(cid, CYConversationType.Chat.ordinal());
            ImLog.w(TAG, "setSingleTopImpl uid:" + s.getUid() + " isMute:" + s.getIsMute() + " isTop:" + s.getIsTop());
            conver.setFromSingle(s);
        }
        conver.setTop(isTop);
        conver.setName(name);
        conver.setLastModifyTime(AccountManager.getInstance().getServerTime());
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * Same as setSingleTopImpl, applied to the black flag.
     */
    public void setSingleBlackImpl(String cid, String name, final boolean isBlack) {
        ImLog.w(TAG, "setSingleBlackImpl cid:" + cid + " name:" + name + " isBlack:" + isBlack);
        DbSingle s = getSingleConversation(cid);
        s.setIsBlack(isBlack);
        DatabaseManager.getInstance().getSingleManager().refresh(s);

        ConversationImpl conver = getConversation(cid, CYConversationType.Chat.ordinal());
        if (conver == null) {
            conver = new ConversationImpl(cid, CYConversationType.Chat.ordinal());
            ImLog.w(TAG, "setSingleTopImpl uid:" + s.getUid() + " isMute:" + s.getIsMute() + " isBlack:" + s.getIsBlack());
            conver.setFromSingle(s);
        }
        conver.setIsBlack(isBlack);
        conver.setName(name);
        conver.setLastModifyTime(AccountManager.getInstance().getServerTime());
        mCacheMap.put(conver.getCacheKey(), conver);
        DatabaseManager.getInstance().getConversationManager().refresh(conver);
        notifyClient();
    }

    /**
     * Reads through getSingleConversation, so a missing row yields a blank DbSingle and the result
     * false.
     */
    public boolean getOfficialMute(long officialId) {
        DbSingle s = getSingleConversation("sn" + officialId);
        if (null != s && null != s.getIsMute()) {
            return s.getIsMute().booleanValue();
        }
        return false;
    }

    /**
     * Returns 0 for muted and 1 for notifications on. A stored row decides when present; otherwise
     * the lists saved by saveMuteOperate decide: openNtfs gives 1, muteChats gives 0, and neither
     * gives 0 except for system accounts.
     */
    public int getOfficialIsMute(long officialId) {
        DbSingle s = DatabaseManager.getInstance().getSingleManager().query("sn" + officialId);
        if (s == null) {
            ServiceNumBasic basicNumber = OfficialManagerImpl.getInstance().getCachedServiceBasicNumber(officialId);
            ArrayList<String> muteChats = (ArrayList<String>) CYCommonUtils.parseJson(CySharePrefsManager.getInstance().getString(MUTE_CHATS), new TypeToken<ArrayList<String>>() {
            }
                    .getType());
            ArrayList<String> openNtfs = (ArrayList<String>) CYCommonUtils.parseJson(CySharePrefsManager.getInstance().getString(OPEN_NTFS), new TypeToken<ArrayList<String>>() {
            }
                    .getType());
            boolean isContained = null != muteChats && muteChats.contains("sn" + officialId);
            boolean isMute;
            // The openNtfs test wins, so an id found in both lists counts as not muted.
            if (null != openNtfs && openNtfs.contains("sn" + officialId)) {
                isMute = false;
                isContained = true;
            } else {
                isMute = true;
            }

            // 未在本地记录中出现时，系统服务号默认不免打扰
            if (!isContained && null != basicNumber && basicNumber.getIsSystem()) {
                isMute = false;
            }
            // Example: system account 7, in neither list, leaves isContained false; isMute starts
            // true and is reset to false, so the result is 1.
            return isMute ? 0 : 1;
        } else {
            if (Boolean.TRUE.equals(s.getIsMute())) {
                return 0;
            }
            return 1;
        }

    }

    /**
     * 设置用户加群时是否需要审批
     */
    public void setUserJoinControl(final boolean needValidation, final CYCallback<Void> callback) {
        // The preference is updated on the main thread after success, and getUserJoinControl reads
        // it from there.
        OfflineMsgClient.get().async_setJoinControl(needValidation, new SetJoinControlCallback() {
            @Override
            public void process(final int __retcode) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    CyHandlers.postMain(new Runnable() {
                        @Override
                        public void run() {
                            CySharePrefsManager.getInstance().putBoolean("join_group_need_validate", needValidation);
                            if (null != callback) {
                                callback.onSuccess(null);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * 获取用户加群设置
     */
    public void getUserJoinControl(final CYCallback<Boolean> callback) {
        // Read from the preference last written by getSetting or setUserJoinControl, defaulting to
        // false. The result is posted even though no network call is made.
        final boolean needValidate = CySharePrefsManager.getInstance().getBoolean("join_group_need_validate", false);
        CyHandlers.postMain(() -> callback.onSuccess(needValidate));
    }

    /**
     * Relays FileManager's result to the main thread. On success, data is the value logged as the
     * file URL.
     */
    public void uploadFile(String fileName, final CYCallback<String> callback) {
        FileManager.getInstance().uploadFile(fileName, new CYCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                ImLog.w(TAG, "sendMessage async_upload __retcode: fileUrl:" + data);
                CyHandlers.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onSuccess(data);
                        }
                    }
                });

            }

            @Override
            public void onFail(int code, final String msg) {
                ImLog.w(TAG, "sendMessage async_upload __retcode:" + code + " errorMsg:" + msg);
                CyHandlers.postMain(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onFail(code, msg);
                        }
                    }
                });

            }
        });
    }

    /**
     * 发送中转消息
     */
    public void sendRelayCmdMsg(final int type, final String content, final String topic, final ArrayList<String> toIds, final CYCallback<Long> callback) {
        // Precondition failures are reported synchronously on the caller's thread rather than
        // posted.
        if (!CYClient.connectSuccess) {
            callback.onFail(-1, "connect exception");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            callback.onFail(-1, "net exception");
            return;
        }

        if (null == toIds || toIds.size() == 0) {
            callback.onFail(-1, "none target ids exception");
            return;
        }

        ImLog.w(TAG, "sendRelayCmdMsg : toIds:" + CYCommonUtils.toJson(toIds));

        ProfileRecord record = new ProfileRecord();
        // The server time serves as the record's sequence.
        record.sequence = AccountManager.getInstance().getServerTime();
        record.title = "";

        if (content != null) {
            // String.getBytes() uses the platform default charset. Null content becomes an empty
            // array, while a null topic leaves record.thumbnail at its default.
            record.payload = content.getBytes();
        } else {
            record.payload = new byte[0];
        }
        if (topic != null) {
            record.thumbnail = topic.getBytes();
        }

        // The relay type travels in record.count.
        record.count = type; //中转消息类型
        com.drarivo.base.component.aace.handler.ClientHandler handler = SingleChatManager.getInstance();
        // The record is packed first, because its packed size is part of the request buffer size.
        byte[] data = PackBuffer.pack(record);
        MapResultHandler resultHandler = new MapResultHandler() {
            @Override
            public void process(int __retcode, TreeMap<String, Long> msgIds, long serverTime) {
                if (CYCommonUtils.handleIMCode(__retcode, callback)) {
                    if (null != msgIds) {
                        ImLog.w(TAG, "SingleChatClient.get().async_sendMsgMore : msgIds:" + CYCommonUtils.toJson(msgIds));
                    }
                    CyHandlers.postMain(() -> callback.onSuccess(serverTime));
                }
            }
        };

        // 手动打包 sendMsgMore 请求：目标ID列表、消息类型 13、消息体
        PackBuffer packer = new PackBuffer();
        // The size counts the target count, the five single bytes written with putByte, and each
        // id string. headSize adds the int 13, and the buffer then adds the packed record.
        int size = PackBuffer.sizeOfInt(toIds.size()) + 5;
        for (int i = 0; i < toIds.size(); i++) {
            size += PackBuffer.sizeOfString(toIds.get(i));
        }
        int headSize = PackBuffer.sizeOfInt(13) + size;
        byte[] buffer = new byte[PackBuffer.sizeOfBytes(data) + headSize];
        packer.setBuffer(buffer);
        // The order and number of these writes must match the size sum above, because the buffer
        // is allocated from it.
        packer.putByte((byte) 3);
        packer.putByte((byte) 4);
        packer.putByte((byte) 3);
        packer.putInt(toIds.size());
        for (int i = 0; i < toIds.size(); i++) {
            packer.putString(toIds.get(i));
        }
        packer.putByte((byte) 2);
        packer.putInt(13);
        packer.putByte((byte) 8);
        packer.putBytes(data);
        // The single-chat handler sends the hand-packed request. On success, the server time is
        // reported on the main thread.
        handler.asyncCall("SingleChat", "sendMsgMore", buffer, resultHandler, 10000, true);
    }

    /**
     * Code -2 when setOfficialMute finds no cached, followed account.
     */
    private static void _failOfficialNotFollow(CYCallback<Void> callback) {
        callback.onFail(-2, "this official is not follow");
    }

    /**
     * Code -1 when parsing the service id in setOfficialMute throws.
     */
    private static void _failOfficialCidInvalid(CYCallback<Void> callback) {
        callback.onFail(-1, "official conversation cid is not start with sn or length == 2");
    }

    /**
     * Name comparator used for any sortType other than 1. sortType 2 sorts ascending with empty
     * names first; any other value sorts descending with empty names last; two empty names are
     * equal. Example: for "a" and "b", sortType 2 puts "a" first and other values put "b" first,
     * using the case-sensitive char order of compareTo.
     */
    private static int _compareConversations(int sortType, CYConversation s1, CYConversation s2) {
        if (TextUtils.isEmpty(s1.getName()) && TextUtils.isEmpty(s2.getName())) {
            return 0;
        }
        if (sortType == 2) {
            if (TextUtils.isEmpty(s1.getName())) {
                return -1;
            } else if (TextUtils.isEmpty(s2.getName())) {
                return 1;
            } else {
                return s1.getName().compareTo(s2.getName());
            }
        } else {
            if (TextUtils.isEmpty(s1.getName())) {
                return 1;
            } else if (TextUtils.isEmpty(s2.getName())) {
                return -1;
            } else {
                return s2.getName().compareTo(s1.getName());
            }
        }
    }


}
