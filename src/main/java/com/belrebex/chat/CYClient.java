/*
 * Wraps the chat SDK in a single process-wide object: the host app calls init once, then connect
 * to log in, and every other method serves that session. Most methods pass their arguments
 * straight to a manager singleton such as ChatManagerImpl, GroupManagerImpl, OfficialManagerImpl,
 * CustomManagerImp, MessageSearchManager, PushManagerImp or CustomSmileManager, and results come
 * back through the CYCallback the caller supplies. init stores the Application, installs this
 * object as ContactApiHolder's imApi and restores saved business IDs. connect stores credentials,
 * starts the database and installs an AccountListener whose success path loads offline messages
 * and contacts. State shared across calls is the static isConnect and connectSuccess flags, the
 * app type in mType and the "businessId" preference that init reads and logout resets.
 */
package com.belrebex.chat;

import com.belrebex.base.util.CYCommonUtils;

import app.event.PayloadUtil;

import app.account.AccountListener;
import app.account.AccountManager;

import event.ContactEvent;

import app.protocol.LoginClient;
import app.protocol.VarintIntResponseHandler;

import contact.ContactApiHolder;
import contact.ConversationSyncCallback;

import utils.DebugLog;
import common.Triple;

import core.SdkCore;

import packer.PackBuffer;


import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.contact.MDOSContact;
import com.belrebex.base.db.entity.JoinGroupEntity;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.CustomSmileVo;
import com.belrebex.base.model.GroupVo;
import com.belrebex.base.push.NetWorkReceiver;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CustomManagerImp;
import com.belrebex.base.util.CustomSmileManager;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.base.util.CySharePrefsManager;
import com.belrebex.base.util.GroupManagerImpl;
import com.belrebex.base.util.IMAccountManager;
import com.belrebex.base.util.ImLog;
import com.belrebex.base.util.LogTackle;
import com.belrebex.base.util.OfficialManagerImpl;
import com.belrebex.base.util.OfflineMsgManager;
import com.belrebex.base.util.PushManagerImp;
import com.belrebex.base.util.RetCodeLogger;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYJoinGroupInvite;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.pushcenter.ClearDevTokenCallback;
import com.belrebex.protocol.pushcenter.PushCenterClient;
import com.belrebex.search.MessageSearchManager;
import com.belrebex.search.manager.EntryManager;
import com.belrebex.search.model.CYSearchMessageVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements ConversationSyncCallback so contact-side changes, such as a new note name, a new
 * avatar or a deleted friend, are applied to the matching local single-chat conversation. The
 * three sync methods at the end of the class are the ones the contact module reaches through
 * ContactApiHolder.imApi.
 */
public class CYClient implements ConversationSyncCallback {

    public static final String TAG = "CYClient";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking; the private constructor keeps this the only instance.
     */
    private static CYClient sInstance = new CYClient();
    /**
     * App type, 0x1 unless init with an explicit type or setType changes it; isCustomServiceB
     * treats the value 2 as its special mode.
     */
    private int mType = 0x1;

    /**
     * Created lazily by connect on Android 7.0 and above; the null check there keeps repeated
     * connect calls from registering a second receiver.
     */
    private NetWorkReceiver mNetWorkReceiver;

    /**
     * Static, so the listener given to setAccountStatusListener is shared process-wide and each
     * later call replaces it rather than adding another.
     */
    public static AccountStatusListener accountStatusListener;

    /**
     * Set by init and read by connect to register the network receiver, so on Android 7.0+ init
     * must run before connect or registerReceiver is called on null.
     */
    Application mContext;

    /**
     * Turns true as soon as connect starts, before any login result is known, and nothing in this
     * class sets it back to false, logout included.
     */
    private static boolean isConnect = false;
    /**
     * Unlike isConnect, this flag turns true only inside the login onSuccess callback that connect
     * installs; this class never resets it either.
     */
    public static boolean connectSuccess = false;

    private CYClient() {
    }

    public static CYClient getInstance() {
        return sInstance;
    }

    /**
     * Reports whether connect has been called, not whether login succeeded; use connectSuccess for
     * the latter.
     */
    public static boolean isConnect() {
        return isConnect;
    }

    /**
     * Shortest init overload: it delegates to init(application, false), which in turn uses type
     * 0x1, so logging stays off and the type stays at its default.
     */
    public void init(Application application) {
        init(application, false);
    }

    /**
     * Fills in the default type 0x1 and delegates to the full init.
     */
    public void init(Application application, boolean debug) {
        init(application, debug, 0x1);
    }

    /**
     * Must be called before connect. It stores the Application, makes this instance the imApi that
     * contact sync calls land on, sets the debug switch for DebugLog, LogTackle and ImLog
     * together, and restores saved business IDs.
     */
    public void init(final Application application, final boolean debuggable, final int type) {
        this.mContext = application;
        ContactApiHolder holder = ContactApiHolder.getInstance();
        DebugLog.log("base", "setImApi");
        holder.imApi = this;
        DebugLog.debuggable = debuggable;
        // getExternalCacheDir returns null when shared storage is unavailable, so the log path
        // then falls back to the app's internal cache directory.
        File logDir = application.getExternalCacheDir();
        LogTackle.setLogPath((logDir != null ? logDir : application.getCacheDir()).getAbsolutePath());
        LogTackle.setLogSwitch(debuggable);
        ImLog.setDebuggable(debuggable);
        mType = type;
        // Business IDs are kept as a JSON array of strings. An empty string, a null parse, or an
        // empty array (what logout writes) all leave CustomManagerImp untouched. For example, the
        // stored string ["a","b"] yields a two-element list that is passed to
        // setCurrentBusinessIds.
        String str = CySharePrefsManager.getInstance().getString("businessId");
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic type ArrayList<String>, so
            // Gson builds a list of strings instead of a raw list.
            ArrayList<String> businessIds = gson.fromJson(str,
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            if (businessIds != null && businessIds.size() != 0) {
                CustomManagerImp.getInstance().setCurrentBusinessIds(businessIds);
            }
        }
        ImLog.w(TAG, "init debuggable:" + debuggable + " type:" + type);
    }

    /**
     * Ends the current session. It resets saved business IDs, logs out of AccountManager, recycles
     * the preferences manager, logs out of IMAccountManager and finally logs out of the contact
     * module when one is installed.
     */
    public void logout() {

        ImLog.w(TAG, "manual logout:" + AccountManager.getInstance().getUserId());
        // An empty user id counts as nobody logged in, so none of the resets below run and a
        // second logout in a row is a no-op.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUserId())) {
            return;
        }
        ArrayList<String> bIds = new ArrayList<>();
        // Overwrites the saved business IDs with the JSON form of an empty list before recycle is
        // called on the same preferences manager. The next init then parses zero IDs and skips
        // setCurrentBusinessIds.
        CySharePrefsManager.getInstance().putString("businessId", CYCommonUtils.toJson(bIds));

        ImLog.w(TAG, "manual logout async_clearDevToken:" + AccountManager.getInstance().getUserId());

        // The false argument is passed to AccountManager.logout as is. The IM and contact logouts
        // follow after the preferences manager is recycled.
        AccountManager.getInstance().logout(false);
        CySharePrefsManager.getInstance().recycle();
        IMAccountManager.getInstance().logout();
        // contact is null when no contact module has registered itself on ContactApiHolder; then
        // only the IM-side state is reset.
        MDOSContact contact = ContactApiHolder.getInstance().contact;
        if (contact != null) {
            contact.logout();
        }

    }

    /**
     * Asks the login service to invalidate the stored token on the server side. Nothing is sent
     * when no token is stored, and the local token in AccountManager is not changed here.
     */
    public void clearLoginToken() {
        ImLog.w(TAG, "manual clearLoginToken:" + AccountManager.getInstance().getUserId());
        String token = AccountManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            ImLog.w(TAG, "manual clearLoginToken start:" + AccountManager.getInstance().getUserId());
            ClientHandler handler = LoginClient.getInstance();
            // The return code is only written to the log through RetCodeLogger, so callers of
            // clearLoginToken are never told whether the request succeeded.
            VarintIntResponseHandler responseHandler = new VarintIntResponseHandler() {
                @Override
                public void process(int retCode) {
                    RetCodeLogger.logRetCode(retCode, "manual logout async_hwTokenLoginOut: __retcode=", TAG);
                }
            };
            // pack the token as the request body
            PackBuffer packer = new PackBuffer();
            // The request length is the token's packed size plus two; a token whose
            // PackBuffer.sizeOf is 40 gets a 42-byte array. writeFrame receives that array
            // together with the byte arguments 1 and 3 and the token.
            byte[] request = new byte[PackBuffer.sizeOf(token) + 2];
            PayloadUtil.writeFrame(packer, request, (byte) 1, (byte) 3, token);
            // Sent to method "hwTokenLoginOut" of service "IMLogin" on the LoginClient handler;
            // the 10000 and the trailing true are passed through unchanged to asyncCall.
            handler.asyncCall("IMLogin", "hwTokenLoginOut", request, responseHandler, 10000, true);
        }
    }

    /**
     * Forwards the language type and callback to IMAccountManager without checking the value.
     */
    public void setLanguageType(int type, final CYCallback<Void> cyCallback) {
        IMAccountManager.getInstance().setLanguageType(type, cyCallback);
    }

    /**
     * Starts a login. The user name, token and language type are stored in AccountManager and the
     * database is started before the listener is installed and before IMAccountManager.init runs,
     * so local storage is already up when any login callback arrives.
     */
    public void connect(String userName, String token, int type, final OnConnectListener connectListener) {
        isConnect = true;
        ImLog.w(TAG, "connect userName:" + userName + " languageType:" + type);
        AccountManager.getInstance().setUserName(userName);
        AccountManager.getInstance().setToken(token);
        AccountManager.getInstance().languageType = type;

        DatabaseManager.getInstance().start();

        // Replaces any listener left by an earlier connect, so only the latest connectListener
        // hears login events. connectListener must be non-null because each callback calls it
        // without a check.
        AccountManager.getInstance().listener = new AccountListener() {

            @Override
            public void onLogout() {
                ImLog.w(TAG, "onLogout");
                connectListener.onLogout();
            }

            @Override
            public void onFail(int errCode) {
                ImLog.w(TAG, "onFail");
                connectListener.onFail(errCode);
            }

            @Override
            public void onSuccess(String uid) {

                // Logs whether IMAccountManager was already initialised, which decides whether the
                // init below runs a second time.
                ImLog.w(TAG, "onSuccess uid:" + uid + " isInit:" + IMAccountManager.getInstance().isInit());
                // Set before the follow-up loads so that code those loads reach can already see
                // that login succeeded.
                connectSuccess = true;
                // connect already calls IMAccountManager.init once below; this guard re-runs it
                // only when IMAccountManager reports it is not initialised, for instance after a
                // logout reset it.
                if (!IMAccountManager.getInstance().isInit()) {
                    IMAccountManager.getInstance().init();
                }
                // After login, offline messages are loaded first, then unread group messages, then
                // all contacts are requested with a null argument when a contact module exists.
                OfflineMsgManager.getInstance().loadOfflineMsg();
                OfflineMsgManager.getInstance().getUnreadGroupMsg();
                MDOSContact contact = ContactApiHolder.getInstance().contact;
                if (contact != null) {
                    contact.getAllContacts(null);
                }
                // The caller hears onSuccess before EntryManager.init runs, so work the caller
                // does inside onSuccess starts before the search entry setup.
                connectListener.onSuccess(uid);
                EntryManager.INSTANCE.init();
            }
        };
        // Runs unconditionally and after the AccountListener above is assigned, so that listener
        // is already in place when IM initialisation begins.
        IMAccountManager.getInstance().init();
        // Posts a ContactEvent built with the value 4 on SdkCore's event bus for whichever
        // subscribers listen to contact events.
        ContactEvent contactUpdateEvent = new ContactEvent(4);
        SdkCore.getInstance().eventBus.post(contactUpdateEvent);
        // 7.0以上监听网络连接状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The receiver is registered on the Application stored by init and only once per
            // singleton, because later connect calls find mNetWorkReceiver already set.
            if (mNetWorkReceiver == null) {
                mNetWorkReceiver = new NetWorkReceiver();
                IntentFilter filter = new IntentFilter();
                // From Android 7.0, CONNECTIVITY_ACTION is not delivered to receivers declared in
                // the manifest, only to those registered at runtime like this one.
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                mContext.registerReceiver(mNetWorkReceiver, filter);
            }
        }
    }

    /**
     * Stores the new token before quickLogin, so the refreshLogin call it makes runs with the
     * updated token.
     */
    public void refreshToken(String token) {
        AccountManager.getInstance().setToken(token);
        quickLogin();
    }

    /**
     * Re-runs login through AccountManager.refreshLogin using whatever user name and token are
     * currently stored.
     */
    public void quickLogin() {
        AccountManager.getInstance().refreshLogin();
    }

    public void setUserName(String userName) {
        AccountManager.getInstance().setUserName(userName);
    }

    /**
     * An instance method that writes the static field, so the value is shared process-wide and is
     * replaced on each call.
     */
    public void setAccountStatusListener(AccountStatusListener accountStatusListener) {
        CYClient.accountStatusListener = accountStatusListener;
    }

    public void getUserOnlineStatus(final ArrayList<String> arrayList, final CYCallback<Map<String, Boolean>> cyCallback) {
        IMAccountManager.getInstance().getUserOnlineStatus(arrayList, cyCallback);
    }

    public void sendRelayCmdMsg(int type, String cid, String uid, ArrayList<String> bids, CYCallback<Long> cyCallback) {
        ChatManagerImpl.getInstance().sendRelayCmdMsg(type, cid, uid, bids, cyCallback);
    }

    /**
     * Backgrounds are kept in the shared preferences under the raw conversation id as key; the
     * result is "" when nothing was saved for that id.
     */
    public String getSingleConversationBg(String conversationId) {
        return CySharePrefsManager.getInstance().getString(conversationId, "");
    }

    /**
     * Overwrites any background previously stored for this conversation id; there is no separate
     * remove method here.
     */
    public void setSingleConversationBg(String conversationId, String bg) {
        CySharePrefsManager.getInstance().putString(conversationId, bg);
    }

    public void getUserJoinControl(CYCallback<Boolean> cyCallback) {
        ChatManagerImpl.getInstance().getUserJoinControl(cyCallback);
    }

    public void setUserJoinControl(boolean isOpen, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setUserJoinControl(isOpen, cyCallback);
    }

    public void createGroup(final List<CYGroupMember> groupMemberList, String groupName,
                            final CYCallback<Long> cyCallback) {
        ChatManagerImpl.getInstance().createGroup(groupMemberList, groupName, cyCallback);
    }

    /**
     * Passes the conversation's cid and the ordinal of its type; the conversation must be
     * non-null, since both getters are called on it directly.
     */
    public void deleteConversation(CYConversation conversation, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().deleteConversation(conversation.getCid(), conversation.getConversationType().ordinal(), cyCallback);
    }

    public void modifyGroupName(final long groupid, final String newName,
                                final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupName(groupid, newName, cyCallback);

    }

    public void modifyGroupCreator(long groupid, CYGroupMember newCreator,
                                   final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupCreator(groupid, newCreator, cyCallback);
    }

    /**
     * Returns the list from GroupManagerImpl directly, with no wrapping or copying in this method.
     */
    public List<CYGroup> loadAllGroup() {
        return GroupManagerImpl.getInstance().getGroups();
    }

    public void quitGroup(long groupid, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().quitGroup(groupid, cyCallback);
    }

    /**
     * Looks up the group conversation by the group id as a decimal string, so 1024 becomes "1024".
     * When no conversation is found, or it is not a group chat, nothing happens and cyCallback is
     * never called.
     */
    public void clearMessages(long groupid, CYCallback cyCallback) {
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(String.valueOf(groupid), CYConversation.CYConversationType.GroupChat.ordinal());
        if (conversation != null && conversation.getConversationType() == CYConversation.CYConversationType.GroupChat.ordinal()) {
            conversation.clearMessage(cyCallback);
        }
    }

    public void destroyGroup(long groupid, CYCallback<Void> cyCallback) {

        ChatManagerImpl.getInstance().destroyGroup(groupid, cyCallback);
    }

    public void addMembers(long groupid, List<CYGroupMember> cyGroupMemberList,
                           CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().addMembers(groupid, cyGroupMemberList, cyCallback);
    }

    public void getGroupBasicInfo(final long groupNumber, String cid, final String url, final CYCallback<CYGroup> cyCallback) {
        ChatManagerImpl.getInstance().getGroupBasicInfo(groupNumber, cid, url, cyCallback);
    }

    public void getGroupMember(long groupid, final CYCallback<List<CYGroupMember>> cyCallback) {
        ChatManagerImpl.getInstance().getGroupMember(groupid, cyCallback);
    }

    public void clearAllMessage() {
        ChatManagerImpl.getInstance().clearAllMessage();
    }

    public void quitCustomService() {
        ChatManagerImpl.getInstance().quitCustomService();
    }

    public void quitCustomerChat(String uid, CYCallback<Void> cyCallback) {
        CustomManagerImp.getInstance().quitCustomerChat(uid, cyCallback);
    }

    public void cancelUser(String uid, CYCallback<Void> cyCallback) {
        CustomManagerImp.getInstance().cancelUser(uid, cyCallback);
    }

    /**
     * Official conversation ids must start with "sn". For example, "sn1001" goes on to
     * OfficialManagerImpl, while null, "" or "u1001" fail with code 0.
     */
    public void clearOfficialMessage(final String uid, final CYCallback<Void> cyCallback) {
        if (TextUtils.isEmpty(uid) || !uid.startsWith("sn")) {
            // The failure is posted through CyHandlers.postMain rather than called inline, so
            // onFail runs after this method has returned.
            CyHandlers.postMain(new Runnable() {
                @Override
                public void run() {
                    cyCallback.onFail(0, "invalid cid must start with sn");
                }
            });
        } else {
            OfficialManagerImpl.getInstance().clearOfficialMessage(uid, cyCallback);
        }
    }

    public void clearAllUnreadMessage() {
        ChatManagerImpl.getInstance().clearAllUnreadMessage();
    }

    public void setSingleMute(String uid, String conversationId, boolean isMute, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setSingleMute(uid, conversationId, isMute, cyCallback);
    }

    public void addGroupAdmin(long groupid, CYGroupMember cyGroupMember, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().addGroupAdmin(groupid, cyGroupMember, cyCallback);
    }

    public void removeGroupAdmin(long groupid, CYGroupMember cyGroupMember,
                                 final CYCallback<Void> cyCallback) {

        ChatManagerImpl.getInstance().removeGroupAdmin(groupid, cyGroupMember, cyCallback);

    }

    public void modifyJoinOnlyAdmin(long groupid, boolean isOpen, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyJoinOnlyAdmin(groupid, isOpen, cyCallback);
    }

    public void modifyGroupJoinOnlyAdmin(long groupid, boolean isOpen, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupJoinOnlyAdmin(groupid, isOpen, cyCallback);
    }

    public void setGroupMute(long groupid, String uid, boolean isMute, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setGroupMute(groupid, uid, isMute, cyCallback);
    }

    public void kickoutMembers(long groupid, List<CYGroupMember> cyGroupMemberList, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().kickoutMembers(groupid, cyGroupMemberList, cyCallback);
    }

    /**
     * Keyword search within one group conversation, passed to
     * MessageSearchManager.searchSingleGroupMessage.
     */
    public void searchGroupMessage(String conversationId, String content, CYCallback<List<CYMessage>> cyCallback) {
        MessageSearchManager.getInstance().searchSingleGroupMessage(conversationId, content, cyCallback);
    }

    /**
     * Time-based search shares searchMessageByTime with the single-chat variant below. Only the
     * conversation type passed at the end differs, GroupChat here and Chat there; count and
     * direction are passed on unchanged.
     */
    public void searchGroupMessageByTime(String conversationId, long timeLong, boolean isforward,
                                         int count, final CYCallback<List<CYMessage>> cyCallback) {
        MessageSearchManager.getInstance().searchMessageByTime(conversationId, timeLong, isforward, count, cyCallback, CYConversation.CYConversationType.GroupChat);
    }

    public void searchSingleMessage(String conversationId, String content, CYCallback<List<CYMessage>> cyCallback) {
        MessageSearchManager.getInstance().searchSingleMessage(conversationId, content, cyCallback);
    }

    public void searchSingleMessageByTime(String conversationId, long timeLong, boolean isforward,
                                          int count, final CYCallback<List<CYMessage>> cyCallback) {
        MessageSearchManager.getInstance().searchMessageByTime(conversationId, timeLong, isforward, count, cyCallback, CYConversation.CYConversationType.Chat);
    }

    /**
     * Combines keyword, a list of senders, a time range and a file flag in one query. It is
     * handled by GroupManagerImpl rather than by MessageSearchManager like the other searches.
     */
    public void searchSingleGroupMessageByCondition(String cid, List<String> fromUser, long startTime, long endTime, String keyWords, boolean hasFile, CYCallback<List<CYMessage>> cyCallback) {
        GroupManagerImpl.getInstance().queryByCidAndKeywordWithUsersOrTimeBetweenOrFile(cid, keyWords, fromUser, startTime, endTime, hasFile, cyCallback);
    }

    /**
     * Searches across all conversations; results come back as CYSearchMessageVo items rather than
     * CYMessage.
     */
    public void searchAllMessage(String content, CYCallback<List<CYSearchMessageVo>> cyCallback) {
        MessageSearchManager.getInstance().searchAllMessage(content, cyCallback);
    }

    public String getNick(String uid, String cid) {
        return ChatManagerImpl.getInstance().getNick(uid, cid);
    }

    /**
     * modifyNick and modifyGroupNick both end in ChatManagerImpl.modifyGroupNick; this variant
     * takes the group id as a boxed Long.
     */
    public void modifyNick(Long groupid, String newName,
                           CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupNick(groupid, newName, cyCallback);

    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 获取当前应用类型
     */
    public int getType() {
        return mType;
    }

    /**
     * True only when mType is 2; with the default type 0x1 it returns false.
     */
    public boolean isCustomServiceB() {
        if (mType == 2) {
            return true;
        }
        return false;
    }


    /**
     * Changes mType after init; getType and isCustomServiceB read the new value on their next
     * call.
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * The listener is kept by ChatManagerImpl, which is why removal also goes through
     * ChatManagerImpl.
     */
    public void addMessageReceiveListener(OnReceiveMessageListener onReceiveMessageListener) {
        ChatManagerImpl.getInstance().addMessageListener(onReceiveMessageListener);
    }

    /**
     * A null listener is ignored here instead of being passed to ChatManagerImpl; the same guard
     * appears on the other remove methods.
     */
    public void removeMessageReceiveListener(OnReceiveMessageListener onReceiveMessageListener) {
        if (onReceiveMessageListener != null) {
            ChatManagerImpl.getInstance().removeMessageListener(onReceiveMessageListener);
        }
    }

    public void addConversationListener(OnConversationChangeListener onConversationChangeListener) {
        ChatManagerImpl.getInstance().addConversationListener(onConversationChangeListener);
    }

    public void removeConversationListener(OnConversationChangeListener onConversationChangeListener) {
        if (onConversationChangeListener != null) {
            ChatManagerImpl.getInstance().removeConversationListener(onConversationChangeListener);
        }
    }

    public void getTopRecommendations(CYCallback<List<String>> cyCallback) {
        OfficialManagerImpl.getInstance().getTopRecommendations(cyCallback);
    }

    public void getServiceNumAdv(CYCallback<ArrayList<CYAdvertisementElem>> cyCallback) {
        OfficialManagerImpl.getInstance().getAdvertisementList(cyCallback);
    }

    public void dislikeAdvertisement(long templateId, CYCallback<Integer> cyCallback) {
        OfficialManagerImpl.getInstance().dislikeAdvertisement(templateId, cyCallback);
    }

    public void getComplaintEssayInfo(String complaintEssayId, final CYCallback<CYOfficialEssayVo> cyCallback) {
        OfficialManagerImpl.getInstance().getComplaintEssayInfo(complaintEssayId, cyCallback);
    }

    public void addFeedback(final String complaintOrSuggestId, final String content, String sceneType, String sceneRemark, String contact, List<String> pics, final CYCallback<Void> cyCallback) {
        OfficialManagerImpl.getInstance().addFeedback(complaintOrSuggestId, content, sceneType, sceneRemark, contact, pics, cyCallback);
    }

    public void getRecommendedOfficial(CYCallback<List<CYRecommendedOfficial>> cyCallback) {

        OfficialManagerImpl.getInstance().getRecommendedServiceNum(cyCallback);
    }

    public void getSMToken(CYCallback<Pair<String, Long>> cyCallback) {
        OfficialManagerImpl.getInstance().getSMToken(cyCallback);
    }

    public void getOfficialAccountRecords(long serviceAccountId, long groupNum, int flag, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> cyCallback) {
        OfficialManagerImpl.getInstance().getOfficialAccountRecords(serviceAccountId, groupNum, flag, cyCallback);
    }

    public void getAllServiceNumPubRecords(long serviceAccountId, int index, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> cyCallback) {
    }

    public void getAllServiceNumPubRecordsReverse(long serviceAccountId, int index, CYCallback<Pair<List<CYOfficialRecordVo>, Boolean>> cyCallback) {
    }

    public void getFollowedOfficialAccount(CYCallback<List<CYOfficialAccountVo>> cyCallback) {
        OfficialManagerImpl.getInstance().getFollowedOfficialAccount(cyCallback);
    }

    public void getOfficialAccountDetail(long serviceAccountId, CYCallback<Pair<CYOfficialAccountVo, Boolean>> cyCallback) {
        OfficialManagerImpl.getInstance().getOfficialAccountDetail(serviceAccountId, cyCallback);
    }

    public List<CYOfficialAccountVo> searchOfficialAccountFollowed(String key) {
        return OfficialManagerImpl.getInstance().searchOfficialAccountFollowed(key);
    }

    public void searchOfficialAccount(String key, CYCallback<List<CYOfficialAccountVo>> cyCallback) {
        OfficialManagerImpl.getInstance().searchOfficialAccount(key, cyCallback);
    }

    public void searchOfficialAccountMore(String key, CYCallback<Pair<List<CYOfficialAccountVo>, List<CYOfficialAccountVo>>> cyCallback) {
        OfficialManagerImpl.getInstance().searchOfficialAccountMore(key, cyCallback);
    }

    public void searchServiceNumPubEssays(long serviceAccountId, String key, CYCallback<List<CYOfficialEssayListVo>> cyCallback) {
        OfficialManagerImpl.getInstance().searchServiceNumPubEssays(serviceAccountId, key, cyCallback);
    }

    /**
     * The log text names getFollowedOfficialAccount, but the call made is followOfficialAccount
     * with the id, the account object and the callback.
     */
    public void followOfficialAccount(final long serviceAccountId, final CYOfficialAccountVo cyServiceAccountVo, CYCallback<Void> cyCallback) {
        ImLog.w(TAG, "OfficialManagerImpl.getInstance().getFollowedOfficialAccount");
        OfficialManagerImpl.getInstance().followOfficialAccount(serviceAccountId, cyServiceAccountVo, cyCallback);
    }

    public void cancelFollowOfficialAccount(long serviceAccountId, CYCallback<Void> cyCallback) {
        OfficialManagerImpl.getInstance().cancelFollowOfficialAccount(serviceAccountId, cyCallback);
    }

    public void clickOfficialButton(long serviceAccountId, int buttonId, int essayId, CYCallback<Void> cyCallback) {
        OfficialManagerImpl.getInstance().clickOfficialButton(serviceAccountId, buttonId, essayId, cyCallback);
    }

    /**
     * Returns ChatManagerImpl's int mute state, while getOfficialMute below returns a boolean from
     * a separate ChatManagerImpl method for the same id.
     */
    public int getOfficialMuteState(long serverAccountId) {
        return ChatManagerImpl.getInstance().getOfficialIsMute(serverAccountId);
    }


    public boolean getOfficialMute(long serverAccountId) {

        return ChatManagerImpl.getInstance().getOfficialMute(serverAccountId);
    }


    public void setOfficialMute(String uid, String conversationId, boolean isMute, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setOfficialMute(uid, conversationId, isMute, cyCallback);
    }


    public void thumbUpEssay(long serviceAccountId, long essayId, int flag, CYCallback<Void> cyCallback) {
        OfficialManagerImpl.getInstance().thumbUpEssay(serviceAccountId, essayId, flag, cyCallback);
    }


    public void unThumbUpEssay(long serviceAccountId, long essayId, int flag, CYCallback<Void> cyCallback) {
        OfficialManagerImpl.getInstance().unThumbUpEssay(serviceAccountId, essayId, flag, cyCallback);
    }

    public void shareArticle(long serviceAccountId, long groupNum, int shareType, CYCallback<String> cyCallback) {
        OfficialManagerImpl.getInstance().shareArticle(serviceAccountId, groupNum, shareType, cyCallback);
    }

    /**
     * Builds the conversation with the Official type ordinal and toUid as the third argument, the
     * slot that the single-chat lookups fill with a display name.
     */
    public CYConversation getOfficialConversation(String cid, String toUid) {
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.Official.ordinal(), toUid);
    }

    /**
     * Returns null when GroupManagerImpl has no such group; otherwise the GroupVo is wrapped in a
     * new CYGroup on every call.
     */
    public CYGroup getGroup(long cid) {
        GroupVo group = GroupManagerImpl.getInstance().getGroup(cid);
        if (group == null) {
            return null;
        }
        return new CYGroup(group);
    }

    /**
     * The default is type 1 with subType -1. loadAllConversationsByType keeps type 1 and uses its
     * argument as subType, so loadAllConversationsByType(3) ends in getConversations(1, 3).
     */
    public List<CYConversation> loadAllConversations() {
        return loadAllConversations(1);
    }

    public List<CYConversation> loadAllConversations(int type, int subType) {
        return ChatManagerImpl.getInstance().getConversations(type, subType);
    }

    /**
     * subType -1 is what the one-argument overload passes for every call.
     */
    public List<CYConversation> loadAllConversations(int type) {
        return ChatManagerImpl.getInstance().getConversations(type, -1);
    }

    public List<CYConversation> loadAllConversationsByType(int type) {
        return loadAllConversations(1, type);
    }

    /**
     * Single chat and customer-service lookups differ only in the type ordinal; the avatar
     * overload adds a fourth argument to getCYConversation.
     */
    public CYConversation getSingleConversation(String cid, String toName) {
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.Chat.ordinal(), toName);
    }

    public CYConversation getCustomerServiceConversation(String cid, String toName) {
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.CustomerService.ordinal(), toName);
    }

    public CYConversation getCustomerServiceConversation(String cid, String toName, String avatarUrl) {
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.CustomerService.ordinal(), toName, avatarUrl);
    }

    /**
     * Group conversations are fetched with an empty string as the name argument.
     */
    public CYConversation getGroupConversation(String cid) {
        return ChatManagerImpl.getInstance().getCYConversation(cid, CYConversation.CYConversationType.GroupChat.ordinal(), "");
    }

    public void getGapMembers(long groupId, String uid, final CYCallback<List<CYGroupMember>> cyCallback) {
        ChatManagerImpl.getInstance().getGapMembers(groupId, uid, cyCallback);
    }

    public void joinGroupByToken(String token, String groupName, String groupAvatar,
                                 String nickName, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().joinGroupByToken(token, groupName, groupAvatar, nickName, cyCallback);
    }

    public void setAutoFeedback(long groupNumber, boolean enabled, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setAutoFeedback(groupNumber, enabled, cyCallback);
    }

    /**
     * Passes the wrapped conversation field of the CYConversation to ChatManagerImpl, not the
     * wrapper; setBlack below does the same.
     */
    public void setTop(CYConversation cyConversation, boolean isTop, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setTop(cyConversation.conversation, isTop, cyCallback);
    }

    /**
     * Marks read state directly on the CYConversation, without going through ChatManagerImpl.
     */
    public void setRead(CYConversation cyConversation, boolean isRead) {
        cyConversation.setRead(isRead);
    }

    public void addDelayMessageListener(OnDelayMessageListener delayMessageListener) {
        ChatManagerImpl.getInstance().addDelayMessageListener(delayMessageListener);
    }

    public void removeDelayMessageListener(OnDelayMessageListener delayMessageListener) {
        if (delayMessageListener != null) {
            ChatManagerImpl.getInstance().removeDelayMessageListener(delayMessageListener);
        }
    }

    public void modifyGroupAvatar(String cid, String icon, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupAvatar(cid, icon, cyCallback);
    }

    public void setGroupAvatar(long groupId, String groupAvatar, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setGroupAvatar(groupId, groupAvatar, cyCallback);
    }

    public void setGroupBackgroud(String gid, String bg, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setGroupBackground(gid, bg, cyCallback);
    }

    public void modifyGroupNotice(long cid, String notice, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupNotice(cid, notice, cyCallback);
    }

    public void modifyGroupBackground(long cid, String bg, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupBackground(cid, bg, cyCallback);
    }

    /**
     * Its three methods are called from the AccountListener that connect installs; onSuccess
     * receives the uid reported by the login.
     */
    public interface OnConnectListener {
        void onLogout();

        void onFail(int errorCode);

        void onSuccess(String uid);
    }

    /**
     * Stored in the static accountStatusListener field through setAccountStatusListener.
     */
    public interface AccountStatusListener {
        void onLogout();
    }

    public interface OnConversationChangeListener {
        void onCoversationUpdate();
    }

    public interface OnDelayMessageListener {
        void onReceiveDelayMessage(int updateType, String cid, String uid, String content, long timeInMillis);
    }

    /**
     * Listeners reach ChatManagerImpl through addMessageReceiveListener; removal goes through
     * removeMessageReceiveListener with the same instance.
     */
    public interface OnReceiveMessageListener {
        void onReceiveMessage(CYMessage cyMessage, CYConversation.CYConversationType type, boolean updateUnreadCount, int untreadCountTalker);

        void onUpdateMessage(CYMessage cyMessage, CYConversation.CYConversationType type);

        void onSingleDeleteMessage(String cid, List<Long> msgIds);

        void onGroupDeleteMessage(long groupId, List<Long> msgIds);

        void onRevokeMessage(CYMessage cyMessage, CYConversation.CYConversationType type);

        void onReceiveExtSmile(CYSmileMessage cySmileMessage, CYConversation.CYConversationType type);

        void onReadMessage(CYMessage cyMessage, CYConversation.CYConversationType type);

        void onClearMessage(CYConversation.CYConversationType type);
    }

    /**
     * Called through ConversationSyncCallback with a friend's uid; it looks only for a single-chat
     * conversation with that id and does nothing when there is none.
     */
    @Override
    public void deleteConversation(String uid) {
        ImLog.w(TAG, "deleteConversation uid:" + uid);
        ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
        if (conversation != null) {
            ImLog.w(TAG, "deleteConversation != null");
            // Clearing messages and deleting the conversation start back to back: the delete does
            // not wait for clearMessage's callback, and both outcomes are only written to the log.
            conversation.clearMessage(new CYCallback<Void>() {
                @Override
                public void onFail(int code, String reason) {
                    ImLog.w(TAG, "deleteConversation clearMessage failed uid:" + uid + " code:" + code + " reason:" + reason);
                }

                @Override
                public void onSuccess(Void aVoid) {
                    ImLog.w(TAG, "deleteConversation clearMessage success uid:" + uid);
                }
            });
            // Wraps the found ConversationImpl in a new CYConversation so the public
            // deleteConversation overload can read its cid and type.
            deleteConversation(new CYConversation(conversation), new CYCallback<Void>() {
                @Override
                public void onFail(int code, String reason) {
                    ImLog.w(TAG, "deleteConversation failed uid:" + uid + " code:" + code + " reason:" + reason);
                }

                @Override
                public void onSuccess(Void aVoid) {
                    ImLog.w(TAG, "deleteConversation success uid:" + uid);
                }
            });
        }
    }

    /**
     * Updates only when both values are non-empty and the URL differs from the stored one, so
     * repeating the same URL changes nothing. A change is followed by refreshGroup on that
     * single-chat conversation.
     */
    @Override
    public void syncConversationAvatar(String uid, String avatarUrl) {
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(avatarUrl)) {
            ConversationImpl cyConversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
            if (cyConversation != null && !avatarUrl.equals(cyConversation.getAvatarUrl())) {
                cyConversation.setAvatarUrl(avatarUrl);
                ChatManagerImpl.getInstance().refreshGroup(cyConversation);
                ImLog.w(TAG, "syncConversationAvatar update avatarUrl:" + cyConversation.getAvatarUrl() + " to avatarUrl:" + avatarUrl);
            }
        }
    }

    /**
     * Same rules as syncConversationAvatar, applied to the display name: an empty name or an
     * unchanged name leaves the conversation as it is.
     */
    @Override
    public void syncConversationName(String uid, String name) {
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(name)) {
            ConversationImpl cyConversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
            if (cyConversation != null && !name.equals(cyConversation.getName())) {
                cyConversation.setName(name);
                ChatManagerImpl.getInstance().refreshGroup(cyConversation);
                ImLog.w(TAG, "syncConversationName update name:" + cyConversation.getName() + " to Name:" + name);
            }
        }
    }

    /**
     * Batch form: each triple holds a uid, a note name and an avatar URL, in that order.
     */
    @Override
    public void syncConversationName(List<Triple<String, String, String>> friendTripleList) {
        ImLog.w(TAG, "syncConversationName friends:" + (friendTripleList == null ? -1 : friendTripleList.size()));
        // A null list logs -1 and returns; an empty list logs 0 and the loop does nothing.
        if (friendTripleList == null) {
            return;
        }
        for (Triple<String, String, String> friend : friendTripleList) {
            String uid = friend.first;
            String noteName = friend.second;
            String avatarUrl = friend.third;
            ImLog.w(TAG, "uid:" + uid + " noteName:" + noteName + " avatarUrl:" + avatarUrl);
            // Changes are collected so refreshGroup runs at most once per friend. A triple with an
            // unchanged name and a new avatar causes one refresh; two changes still cause one; no
            // change causes none.
            boolean needRefreshUI = false;
            // When no conversation is found, both checks below fail and needRefreshUI stays false,
            // so refreshGroup is never called with null.
            ConversationImpl cyConversation = ChatManagerImpl.getInstance().getConversation(uid, CYConversation.CYConversationType.Chat.ordinal());
            // An empty note name never clears a name that is already set; the same rule applies to
            // the avatar check below.
            if (cyConversation != null && !TextUtils.isEmpty(noteName) && !noteName.equals(cyConversation.getName())) {
                needRefreshUI = true;
                cyConversation.setName(noteName);
                ImLog.w(TAG, "syncConversationName update name:" + cyConversation.getName() + " to Name:" + noteName);
            }
            if (cyConversation != null && !TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(cyConversation.getAvatarUrl())) {
                needRefreshUI = true;
                cyConversation.setAvatarUrl(avatarUrl);
                ImLog.w(TAG, "syncConversationName update avatarUrl:" + cyConversation.getAvatarUrl() + " to avatarUrl:" + avatarUrl);
            }
            if (needRefreshUI) {
                ChatManagerImpl.getInstance().refreshGroup(cyConversation);
            }


        }
    }




    /**
     * Forwards to CustomSmileManager.getALlSmileIcon, the method name as that class spells it.
     */
    public void getAllSmileIcon(CYCallback<List<CustomSmileVo>> cyCallback) {
        CustomSmileManager.getInstance().getALlSmileIcon(cyCallback);
    }

    public void addSmileIcon(String path, int width, int height, boolean isPublic, CYCallback<CustomSmileVo> cyCallback) {
        CustomSmileManager.getInstance().addSmileIcon(path, width, height, isPublic, cyCallback);
    }

    public void delSmileIcon(ArrayList<Long> ids, CYCallback<Void> cyCallback) {
        CustomSmileManager.getInstance().delSmileIcon(ids, cyCallback);
    }


    /**
     * Same as loadAllConversations(), which ends in getConversations(1, -1); the businessId
     * overload below goes to CustomManagerImp and answers through its callback instead.
     */
    public List<CYConversation> loadAllConversation_B() {
        return loadAllConversations();
    }

    public void loadAllConversations_B(String businessId, CYCallback<List<CYConversation>> cyCallback) {
        CustomManagerImp.getInstance().getConversations(businessId, cyCallback);
    }

    public void cancelBusiness(String businessId, String msg, CYCallback<Void> cyCallback) {
        CustomManagerImp.getInstance().cancelBusiness(businessId, msg, cyCallback);
    }

    /**
     * Converts each JoinGroupEntity into a CYApplyGroup in a new list, keeping the order; the
     * result is empty when there are no join requests.
     */
    public List<CYApplyGroup> getJoinGroupMessage() {
        List<JoinGroupEntity> group = GroupManagerImpl.getInstance().getJoinGroupMessage();
        List<CYApplyGroup> temp = new ArrayList<>();
        for (JoinGroupEntity entity : group) {
            temp.add(new CYApplyGroup(entity));
        }
        return temp;
    }

    public void modifyGroupNick(long cid, String nick, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyGroupNick(cid, nick, cyCallback);
    }

    /**
     * Goes through PushManagerImp and reports to cyCallback, whereas clearDevToken at the end of
     * the class calls PushCenterClient directly.
     */
    public void clearDeviceToken(final CYCallback<Void> cyCallback) {
        PushManagerImp.getInstance().clearDeviceToken(cyCallback);
    }

    /**
     * The type and subType shorts are passed through unchanged to PushManagerImp.
     */
    public void uploadDeviceToken(String deviceToken, short type, short subType, CYCallback<Void> cyCallback) {
        PushManagerImp.getInstance().uploadDeviceToken(deviceToken, type, subType, cyCallback);
    }

    public void uploadFile(String path, CYCallback<String> cyCallback) {
        ChatManagerImpl.getInstance().uploadFile(path, cyCallback);
    }

    public void setOnlyShowNick(long cid, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setOnlyShowNick(cid, isShow, cyCallback);
    }

    public void setBackMask(long cid, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setBackMask(cid, isShow, cyCallback);
    }

    public void modifyJoinAuth(long cid, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().modifyJoinAuth(cid, isShow, cyCallback);
    }

    public void setAccuseGroup(long cid, String jb, String id, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setAccuseGroup(cid, jb, id, cyCallback);
    }

    public void setCanAt(long cid, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setCanAt(cid, isShow, cyCallback);
    }

    public void setBlack(CYConversation cyConversation, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setBlack(cyConversation.conversation, isShow, cyCallback);
    }

    public void setGag(long cid, ArrayList<CYGroupMember> ids, boolean isShow, CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().setGag(cid, ids, isShow, cyCallback);
    }


    public void passJoinGroupInvite(CYJoinGroupInvite cyJoinGroupInvite, final CYCallback<Void> cyCallback) {
        ChatManagerImpl.getInstance().passJoinInvite(cyJoinGroupInvite, cyCallback);
    }

    /**
     * Hands the CYApplyGroup's joinGroup field to GroupManagerImpl, while invites in
     * passJoinGroupInvite go to ChatManagerImpl.passJoinInvite.
     */
    public void passJoinApply(CYApplyGroup cyApplyGroup, CYCallback<Void> cyCallback) {
        GroupManagerImpl.getInstance().passJoinApply(cyApplyGroup.joinGroup, cyCallback);
    }

    /**
     * Calls PushCenterClient with false and a callback whose body is empty, so the return code is
     * dropped and the caller gets no result.
     */
    public void clearDevToken() {
        ImLog.w(TAG, "manual clearDevToken:" + AccountManager.getInstance().getUserId());
        PushCenterClient.get().async_clearDevToken(false, new ClearDevTokenCallback() {
            @Override
            public void process(int retCode) {

            }
        });
    }

}
