/*
 * Wraps the service-account protocol clients for the chat layer: each networked method sends a
 * request, converts the protocol objects to VO types with ModelConvert, and posts the result to
 * the caller's CYCallback on the main thread through CyHandlers.postMain. The asynchronous methods
 * only go on to success when CYCommonUtils.handleOfficialCode accepts the retCode; that helper
 * also receives the callback. Shared state is the mServiceNumBasicMap cache of followed accounts
 * keyed by service id, always read and written while synchronized on the map itself.
 * getFollowedOfficialAccountFromNet rebuilds that cache from scratch, follow and unfollow add or
 * remove single entries, getOfficialAccountDetail refreshes only entries already present, and the
 * two synchronous readers return from it. Several methods also update database rows and
 * conversations through DatabaseManager and ChatManagerImpl, whose conversation ids for these
 * accounts are built as "sn" plus the account id.
 */
package com.belrebex.base.util;

import com.blankj.utilcode.util.ThreadUtils;

import app.account.AccountManager;
import holder.StringHolder;
import app.protocol.LoginClientAlt;
import app.protocol.StringLongResponseHandler;

import android.os.Build;
import android.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.drarivo.base.component.aace.handler.ClientHandler;
import com.belrebex.base.db.entity.DbSingle;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.servicenum.ClickButtonCallback;
import com.belrebex.protocol.servicenum.DislikeAdvertisementCallback;
import com.belrebex.protocol.servicenum.EssayListElem;
import com.belrebex.protocol.servicenum.EssayMsg;
import com.belrebex.protocol.servicenum.FollowServiceNumCallback;
import com.belrebex.protocol.servicenum.GetAllServiceNumPubRecordsCallback;
import com.belrebex.protocol.servicenum.GetComplaintEssayInfoCallback;
import com.belrebex.protocol.servicenum.GetFollowServiceNumListCallback;
import com.belrebex.protocol.servicenum.GetServiceNumBasicInfoCallback;
import com.belrebex.protocol.servicenum.GetServiceNumPubRecordsCallback;
import com.belrebex.protocol.servicenum.GetTopRecommendationsCallback;
import com.belrebex.protocol.servicenum.PubRecordMsg;
import com.belrebex.protocol.servicenum.SearchServiceNumCallback;
import com.belrebex.protocol.servicenum.SearchServiceNumIntelligentlyCallback;
import com.belrebex.protocol.servicenum.SearchServiceNumPubEssaysCallback;
import com.belrebex.protocol.servicenum.ServiceNumBasic;
import com.belrebex.protocol.servicenum.ServiceNumClient;
import com.belrebex.protocol.servicenum.ShareArticleCallback;
import com.belrebex.protocol.servicenum.ThumbUpEssayCallback;
import com.belrebex.protocol.servicenum.UnThumbUpEssayCallback;
import com.belrebex.protocol.servicenum.UnfollowServiceNumCallback;
import com.belrebex.protocol.servicenum.UserAdvertisementListElem;
import com.belrebex.protocol.spfeedback.AddFeedbackCallback;
import com.belrebex.protocol.spfeedback.Attach;
import com.belrebex.protocol.spfeedback.SpFeedBack;
import com.belrebex.protocol.spfeedback.SpFeedbackClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class OfficialManagerImpl {

    /**
     * Log tag for the ImLog and RetCodeLogger calls below; the class's followed-account cache,
     * mServiceNumBasicMap, maps service id to ServiceNumBasic, and every access to it locks on the
     * map because network callbacks, the single-thread pool and callers may touch it from
     * different threads.
     */
    public static final String TAG = "OfficialManagerImpl";
    /**
     * 缓存订阅号基本信息的数据结构
     */
    final HashMap<Long, ServiceNumBasic> mServiceNumBasicMap = new HashMap<>();

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * instance to threads that skip the lock.
     */
    private static volatile OfficialManagerImpl singleton = null;

    /**
     * Private so that getInstance is the only way to obtain the one shared instance, and with it
     * the one shared cache.
     */
    private OfficialManagerImpl() {
    }

    /**
     * Double-checked locking: the outer null check avoids taking the class lock on every call once
     * the instance exists.
     */
    public static OfficialManagerImpl getInstance() {
        if (singleton == null) {
            synchronized (OfficialManagerImpl.class) {
                // Second check inside the lock stops two threads that both saw null outside from
                // each creating an instance and splitting the cache.
                if (singleton == null) {
                    singleton = new OfficialManagerImpl();
                }
            }
        }
        return singleton;
    }

    /**
     * 订阅飞语号
     *
     * @param accountId 飞语号ID
     * @param account   飞语号Vo
     *
     */
    public void followOfficialAccount(final long accountId, final CYOfficialAccountVo account, final CYCallback<Void> callback) {
        // On success this caches the account, creates a single-chat record for it if none exists
        // yet, and only then posts success, so by the time the callback runs the cache and the
        // chat record are already in place.
        ServiceNumClient.get().async_followServiceNum(accountId, new FollowServiceNumCallback() {
            
            @Override
            public void process(int retCode, String __json) {
                {
                    ImLog.w(TAG, "@@@@ followOfficialAccount accountId:" + accountId + " retCode:" + retCode);
                    if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                        // Caches the caller-supplied account converted back with voToAce, not a
                        // server response, so the cached value has the same ServiceNumBasic type
                        // that getFollowedOfficialAccountFromNet stores; account must therefore be
                        // non-null here.
                        synchronized (mServiceNumBasicMap) {
                            mServiceNumBasicMap.put(accountId, ModelConvert.voToAce(account));
                        }
                        // Only an account with no existing DbSingle gets a new one, so
                        // re-following an account keeps whatever mute setting its old record
                        // already has.
                        if (DatabaseManager.getInstance().getSingleManager().query("sn" + accountId) == null) {
                            DbSingle single = new DbSingle();
                            single.setUid("sn" + accountId);

                            // The mute list and the open-notification list are stored in shared
                            // preferences as JSON string arrays of chat uids; either may come back
                            // null, which the checks below treat as an empty list.
                            ArrayList<String> muteChats = (ArrayList<String>) CYCommonUtils.parseJson(CySharePrefsManager.getInstance().getString(ChatManagerImpl.MUTE_CHATS), new TypeToken<ArrayList<String>>() {
                            }.getType());
                            ArrayList<String> openNotifications = (ArrayList<String>) CYCommonUtils.parseJson(CySharePrefsManager.getInstance().getString(ChatManagerImpl.OPEN_NTFS), new TypeToken<ArrayList<String>>() {
                            }.getType());
                            // Mute rule, checked in order: a uid in the open-notification list is
                            // unmuted even if also in the mute list; otherwise a uid in the mute
                            // list is muted; otherwise a non-system account is muted by default.
                            // Example: a new non-system account in neither list ends up muted, a
                            // system account in neither list stays unmuted.
                            boolean isMute = muteChats != null && muteChats.contains(single.getUid());
                            if (openNotifications != null && openNotifications.contains(single.getUid())) {
                                isMute = false;
                            } else if (!isMute && !account.isSystem()) {
                                isMute = true;
                            }
                            single.setIsMute(isMute);
                            // The record is written to the database before it is handed to
                            // ChatManagerImpl, so its in-memory copy matches what is stored.
                            DatabaseManager.getInstance().getSingleManager().refresh(single);
                            ChatManagerImpl.getInstance().putSingle(single);
                        }
                        // Success is posted only after the database work above has run on the
                        // callback's thread.
                        CyHandlers.postMain(() -> callback.onSuccess(null));
                    }
                }
            }
        });
    }

    /**
     * 清除飞语号消息
     *
     * @param snId
     * @param callback
     */
    public void clearOfficialMessage(String snId, CYCallback<Void> callback) {
        // Deletes every stored message of the Official conversation type whose conversation id is
        // snId; this runs synchronously on the caller's thread, only the callback is posted.
        DatabaseManager.getInstance().getMessageManager().deleteFromCid(CYConversation.CYConversationType.Official.ordinal(), snId);
        // Clients are notified only after the delete has finished, then success is always reported
        // because this path has no failing retCode to check.
        ChatManagerImpl.getInstance().notifyClient();
        CyHandlers.postMain(() -> callback.onSuccess(null));
    }

    /**
     * 点击飞语号菜单按钮埋点接口
     *
     * @param accountId    飞语号ID
     * @param mainButtonId 主导航ID
     * @param subButtonId  子导航ID
     *
     */
    public void clickOfficialButton(final long accountId, final int mainButtonId, final int subButtonId, final CYCallback<Void> callback) {
        // Reports a menu click with its main and sub button ids; the reply carries no data, so the
        // callback only learns success or failure.
        ServiceNumClient.get().async_clickButton(accountId, mainButtonId, subButtonId, new ClickButtonCallback() {
            
            @Override
            public void process(int retCode, String cookies) {
                ImLog.w(TAG, "@@@@ clickOfficialButton accountId:" + accountId + " buttonId" + mainButtonId + " subButtonId:" + subButtonId + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(null));
                }
            }
        });
    }

    /**
     * 广告屏蔽
     *
     * @param advId    广告ID
     * @param callback dislikeAdvertisement异步回调
     */

    public void dislikeAdvertisement(final long advId, final CYCallback<Integer> callback) {
        // On success the callback receives the retCode itself rather than null.
        ServiceNumClient.get().async_dislikeAdvertisement(advId, new DislikeAdvertisementCallback() {
            @Override
            public void process(int retCode, String __response) {
                ImLog.w(TAG, "dislikeAdvertisement-ServiceNumClient.get().async_dislikeAdvertisement-RP: retCode:" + retCode + " advId:" + advId);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(retCode));
                }
            }
        });
    }

    /**
     * 获取广告推送列表
     *
     */
    public void getAdvertisementList(CYCallback<ArrayList<CYAdvertisementElem>> callback) {
        // getAdvertisementList is a blocking call, so it runs on ThreadUtils' single-thread pool;
        // requests from this method therefore run one after another, never in parallel.
        ThreadUtils.getSinglePool().execute(() -> {
            final ArrayList<UserAdvertisementListElem> advertisementList = new ArrayList<UserAdvertisementListElem>();
            final StringHolder errInfo = new StringHolder();
            int retCode = ServiceNumClient.get().getAdvertisementList(advertisementList, errInfo);

            // On a rejected retCode the task returns here and no success is posted; converting and
            // posting happen only for accepted codes.
            if (!CYCommonUtils.handleOfficialCode(retCode, callback)) {
                return;
            }

            ArrayList<CYAdvertisementElem> voList = new ArrayList<>();
            // An empty server list still yields a success with an empty list, never null.
            if (advertisementList.size() > 0) {
                for (UserAdvertisementListElem record : advertisementList) {
                    CYAdvertisementElem vo = ModelConvert.aceToVo(record);
                    voList.add(vo);
                }
            }
            CyHandlers.postMain(() -> callback.onSuccess(voList));
        });
    }

    /**
     * 取消飞语号
     *
     * @param accountId 飞语号ID
     * @param callback
     */
    public void cancelFollowOfficialAccount(final long accountId, final CYCallback<Void> callback) {
        // On success the account is removed from the cache first, then its stored row and its
        // conversation are deleted, so getCachedServiceBasicNumber stops returning it before the
        // callback runs.
        ServiceNumClient.get().async_unfollowServiceNum(accountId, new UnfollowServiceNumCallback() {
            
            @Override
            public void process(int retCode, String __json) {
                ImLog.w(TAG, "@@@@ cancelFollowOfficialAccount accountId:" + accountId + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    synchronized (mServiceNumBasicMap) {
                        mServiceNumBasicMap.remove(accountId);
                    }
                    DatabaseManager.getInstance().getOfficialAccountManager().delete(accountId);
                    // The conversation key is the Official type ordinal followed by "_sn" and the
                    // id; for id 42 it ends in "_sn42". The true flag is passed through to
                    // deleteConversationImpl unchanged.
                    ChatManagerImpl.getInstance().deleteConversationImpl(CYConversation.CYConversationType.Official.ordinal() + "_sn" + accountId, true);
                    CyHandlers.postMain(() -> callback.onSuccess(null));
                }
            }
        });
    }

    /**
     * 获取飞语号基础信息
     *
     * @param accountId 飞语号ID
     * @param callback
     */
    public void getOfficialAccountDetail(final long accountId, final CYCallback<Pair<CYOfficialAccountVo, /*isNewFlag*/Boolean>> callback) {
        ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " start");
        // Fetches fresh basic info and an isNewFlag, returns both as a Pair, and afterwards syncs
        // the cache, the stored account and the conversation's name and avatar.
        ServiceNumClient.get().async_getServiceNumBasicInfo(accountId, new GetServiceNumBasicInfoCallback() {
            @Override
            public void process(int retCode, ServiceNumBasic numBasic, boolean isNewFlag, String __json) {
                ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    // A button count of -1 in this log means the buttons list was null, which
                    // keeps it apart from an empty list, logged as 0.
                    ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " basic button count:" + (numBasic.getButtons() == null ? -1 : numBasic.getButtons().size())
                            + " isOfficial:" + numBasic.getIsOfficial() + " isSystem:" + numBasic.getIsSystem()
                            + " canSetDND:" + numBasic.getIfCanSetDND() + " canUnfollow:" + numBasic.getIfCanUnFollow()
                            + " srvType:" + numBasic.getSrvType());
                    CYOfficialAccountVo account = ModelConvert.aceToVo(numBasic);

                    Pair<CYOfficialAccountVo, Boolean> pair = new Pair<>(account, isNewFlag);
                    ImLog.w(TAG, "getOfficialAccountDetail accountId:" + accountId + " basic button count:"
                            + (pair.first.getButtons() == null ? -1 : pair.first.getButtons().size()));

                    // The entry is replaced only if the account is already cached, so opening the
                    // detail page of an account the user does not follow never adds it to the
                    // followed cache.
                    synchronized (mServiceNumBasicMap) {
                        if (mServiceNumBasicMap.containsKey(accountId)) {
                            mServiceNumBasicMap.put(accountId, numBasic);
                        }
                    }
                    // Success is posted before the database refresh and conversation sync below,
                    // so the callback may run before those writes finish.
                    CyHandlers.postMain(() -> callback.onSuccess(pair));

                    DatabaseManager.getInstance().getOfficialAccountManager().refresh(account);

                    // Looks up the account's conversation by its "sn" plus id key and Official
                    // type; with no conversation nothing is updated.
                    ConversationImpl conversation = ChatManagerImpl.getInstance().getConversation("sn" + accountId, CYConversation.CYConversationType.Official.ordinal());
                    // Name and avatar are written back only when one of them differs from the
                    // server values, which avoids a database write and a client notification when
                    // nothing changed.
                    if (conversation != null && (!conversation.getName().equals(numBasic.getName()) || !conversation.getAvatarUrl().equals(numBasic.getIcon()))) {
                        conversation.setName(numBasic.getName());
                        conversation.setAvatarUrl(numBasic.getIcon());
                        DatabaseManager.getInstance().getConversationManager().refresh(conversation);
                        ChatManagerImpl.getInstance().notifyClient();
                        ImLog.w(TAG, "@@@@ getOfficialAccountDetail update id:" + accountId + " name:" + numBasic.getName() + " icon:" + numBasic.getIcon());
                    }

                }
            }
        });
    }

    /**
     * 获取飞语号记录
     *
     * @param accountId      飞语号ID
     * @param lastRecordTime 上次获取的最后记录的创建时间
     * @param pageNum        每页拉取数量
     * @param callback
     */
    public void getOfficialAccountRecords(final long accountId, final long lastRecordTime, final int pageNum, final CYCallback<Pair<List<CYOfficialRecordVo>, /*hasNext*/Boolean>> callback) {
        // Pages through one account's published records: lastRecordTime is the creation time of
        // the last record the caller already has and pageNum the page size; hasNext comes from the
        // server and is returned as the Pair's second value so the caller knows whether to request
        // another page.
        ServiceNumClient.get().async_getServiceNumPubRecords(accountId, lastRecordTime, pageNum, new GetServiceNumPubRecordsCallback() {
            @Override
            public void process(int retCode, java.util.ArrayList<PubRecordMsg> records, boolean hasNext, String __json) {
                ImLog.w(TAG, "@@@@ getOfficialAccountRecords accountId:" + accountId + " lastRecordTime:" + lastRecordTime
                        + " pageNum:" + pageNum + " retCode:" + retCode + " records size:" + (records == null ? 0 : records.size()));
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    List<CYOfficialRecordVo> voList = new ArrayList<>();
                    // A null or empty records list gives an empty list in the Pair, never null.
                    if (records != null && records.size() > 0) {
                        for (PubRecordMsg msg : records) {
                            voList.add(ModelConvert.aceToVo(msg));
                        }
                    }
                    Pair<List<CYOfficialRecordVo>, Boolean> pair = new Pair<>(voList, hasNext);
                    CyHandlers.postMain(() -> callback.onSuccess(pair));
                }
            }
        });
    }

    /**
     * 获取推荐飞语号
     *
     * @param callback 异步回调
     */
    public void getRecommendedServiceNum(CYCallback<List<CYRecommendedOfficial>> callback) {
        // getRecommendedServiceNum blocks, so it runs on a new thread; unlike the other methods it
        // tests retCode == 0 itself and calls onFail with the retCode and the error text from
        // errInfo.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ServiceNumBasic> recommendations = new ArrayList<>();
                StringHolder errInfo = new StringHolder();
                LogTackle.i("TAG", "ServiceNumClient.getRecommendedServiceNum-RQ:");
                int retCode = ServiceNumClient.get().getRecommendedServiceNum(recommendations, errInfo);
                // Both outcomes are decided inside the posted runnable, so onSuccess and onFail
                // both run on the main thread.
                CyHandlers.postMain(() -> {
                    if (retCode == 0) {
                        LogTackle.i("TAG", "ServiceNumClient.getRecommendedServiceNum-RP:-serviceNumBasics:" + recommendations.size());
                        callback.onSuccess(ModelConvert.acesToVos(recommendations));
                    } else {
                        LogTackle.e("TAG", "ServiceNumClient.getRecommendedServiceNum-E:-error:" + errInfo.value);
                        callback.onFail(retCode, errInfo.value);
                    }
                });
            }
        }).start();
    }

    /**
     * 获取飞语号top推荐
     *
     * @param callback
     */
    public void getTopRecommendations(final CYCallback<List<String>> callback) {
        // The top recommendations arrive as plain strings and are passed to the callback
        // unconverted.
        ServiceNumClient.get().async_getTopRecommendations(new GetTopRecommendationsCallback() {
            @Override
            public void process(int retCode, ArrayList<String> tops, String __json) {
                RetCodeLogger.logRetCode(retCode, "getTopRecommendations __retcode:", TAG);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(tops));
                }
            }
        });
    }

    /**
     * 获取缓存的已订阅飞语号
     *
     * @return 已订阅飞语号基本信息
     */
    public List<ServiceNumBasic> getFollowedOfficialAccount() {
        // Copies the cached values into a new list while holding the lock, so callers can iterate
        // it without the lock and later cache changes do not alter it; the elements are the cached
        // ServiceNumBasic objects themselves.
        List<ServiceNumBasic> voList = new ArrayList<>(); 
        synchronized (mServiceNumBasicMap) {
            for (Map.Entry<Long, ServiceNumBasic> entry : mServiceNumBasicMap.entrySet()) {
                voList.add(entry.getValue());
            }
        }
        return voList;
    }

    /**
     * 从网络获取已订阅飞语号
     *
     *
     */
    public void getFollowedOfficialAccount(final CYCallback<List<CYOfficialAccountVo>> callback) {
        // Same request as the startup refresh, but this version leaves the cache, conversations
        // and database untouched and only returns converted VOs.
        ServiceNumClient.get().async_getFollowServiceNumList(new GetFollowServiceNumListCallback() {
            @Override
            public void process(int retCode, ArrayList<ServiceNumBasic> numBasics, String __json) {
                ImLog.w(TAG, "getFollowedOfficialAccount basics size:" + (numBasics == null ? 0 : numBasics.size()) + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    ImLog.w(TAG, "getFollowedOfficialAccount basics size handleOfficialCode:");
                    List<CYOfficialAccountVo> voList = new ArrayList<>();
                    if (numBasics != null && numBasics.size() > 0) {
                        for (ServiceNumBasic msg : numBasics) {
                            voList.add(ModelConvert.aceToVo(msg));
                            ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id:" + msg.getSrvId() + " name:" + msg.getName() + " icon:" + msg.getIcon()
                                    + " isOfficial:" + msg.getIsOfficial() + " isSystem:" + msg.getIsSystem()
                                    + " ifCanSetDND:" + msg.getIfCanSetDND() + " ifCanUnfollow:" + msg.getIfCanUnFollow());
                        }
                    }
                    CyHandlers.postMain(() -> {
                        // Logs the whole result as JSON on the main thread right before delivering
                        // it.
                        ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id callback.onSuccess:" + CYCommonUtils.toJson(voList));
                        callback.onSuccess(voList);
                    });
                }
            }
        });
    }

    /**
     * 从网络获取已订阅飞语号，更新缓存、会话和数据库
     */

    public void getFollowedOfficialAccountFromNet() {
        // Runs the blocking getFollowServiceNumList on the calling thread and rebuilds the cache,
        // conversation names and icons, and stored accounts from the result.
        ImLog.w(TAG, "getFollowedOfficialAccountFromNet init load:");
        final ArrayList<ServiceNumBasic> numBasics = new ArrayList<ServiceNumBasic>();
        final StringHolder errInfo = new StringHolder();
        int retCode = ServiceNumClient.get().getFollowServiceNumList(numBasics, errInfo);
        ImLog.w(TAG, "getFollowedOfficialAccountFromNet retCode:" + retCode + " numBasics size:" + numBasics.size());
        // The cache is emptied whatever the retCode is; after a failed request it stays empty
        // until a later successful load or follow fills it.
        synchronized (mServiceNumBasicMap) {
            mServiceNumBasicMap.clear();
        }
        if (retCode == 0) {
            ImLog.w(TAG, "getFollowedOfficialAccountFromNet init load retCode == RetCode.RET_SUCCESS:");
            ArrayList<CYOfficialAccountVo> voList = new ArrayList<>();
            // doRefresh becomes 1 when any conversation changed, so notifyClient runs once after
            // the loop rather than once per changed conversation.
            int doRefresh = 0;
            try {
                for (ServiceNumBasic serviceNumBasic : numBasics) {
                    CYOfficialAccountVo vo = ModelConvert.aceToVo(serviceNumBasic);
                    voList.add(vo);

                    ConversationImpl conv = ChatManagerImpl.getInstance().getConversation("sn" + serviceNumBasic.getSrvId(), CYConversation.CYConversationType.Official.ordinal());
                    // A conversation is updated when the name, the icon or the service type
                    // differs; getSafeStr is applied to name and icon both for the comparison and
                    // for the stored values, so the compared and stored strings are the same.
                    if (conv != null && (!CYCommonUtils.getSafeStr(serviceNumBasic.getName()).equals(conv.getName()) || !CYCommonUtils.getSafeStr(serviceNumBasic.getIcon()).equals(conv.getAvatarUrl()) || serviceNumBasic.getSrvType() != conv.getOfficialType())) {
                        conv.setName(CYCommonUtils.getSafeStr(serviceNumBasic.getName()));
                        conv.setAvatarUrl(CYCommonUtils.getSafeStr(serviceNumBasic.getIcon()));
                        conv.setOfficialType(serviceNumBasic.getSrvType());
                        doRefresh = 1;
                        // Each changed conversation is written to the database inside the loop;
                        // only the client notification waits for the end.
                        DatabaseManager.getInstance().getConversationManager().refresh(conv);
                        ImLog.w(TAG, "getFollowedOfficialAccountFromNet update id:" + serviceNumBasic.getSrvId() + " name:" + serviceNumBasic.getName()
                                + " icon:" + serviceNumBasic.getIcon() + " isOfficial:" + serviceNumBasic.getIsOfficial() + " isSystem:"
                                + serviceNumBasic.getIsSystem() + " ifCanSetDND:" + serviceNumBasic.getIfCanSetDND() + " ifCanUnfollow:"
                                + serviceNumBasic.getIfCanUnFollow() + "serviceNumBasic.getSrvType():" + serviceNumBasic.getSrvType());
                    }
                    // Each account is cached after its conversation check, so if a later entry
                    // throws, the earlier entries are already cached.
                    synchronized (mServiceNumBasicMap) {
                        mServiceNumBasicMap.put(serviceNumBasic.getSrvId(), serviceNumBasic);
                    }
                }
            } catch (Throwable ex) {
                ImLog.w(TAG, "getFollowedOfficialAccountFromNet init Throwable:" + ex.getMessage());
                ex.printStackTrace();
            }
            if (doRefresh != 0) {
                ChatManagerImpl.getInstance().notifyClient();
            }

            // The stored accounts are refreshed only on a successful retCode, with the list built
            // in the loop.
            DatabaseManager.getInstance().getOfficialAccountManager().refresh(voList);
        }
    }

    /**
     * 获取服务号的缓存数据
     *
     * @param snid 飞语号Id
     * @return 当前订阅号信息
     */
    public ServiceNumBasic getCachedServiceBasicNumber(long snid) {
        // Returns null when the id is not in the followed cache, for example before the first
        // successful load or after unfollowing.
        synchronized (mServiceNumBasicMap) {
            return mServiceNumBasicMap.get(snid);
        }
    }

    /**
     * 获取保存投诉的文章信息
     *
     * @param complaintId 投诉id
     * @param callback    异步回调
     *
     */
    public void getComplaintEssayInfo(String complaintId, CYCallback<CYOfficialEssayVo> callback) {
        // Fetches the essay saved with a complaint and posts it converted to CYOfficialEssayVo.
        ServiceNumClient.get().async_getComplaintEssayInfo(complaintId, new GetComplaintEssayInfoCallback() {
            @Override
            public void process(int retCode, EssayMsg essayMsg, String __json) {
                RetCodeLogger.logRetCode(retCode, "getComplaintEssayInfo __retcode:", TAG);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(ModelConvert.aceToVo(essayMsg)));
                }
            }
        });
    }

    /**
     * 异步获取所有飞语号记录，支持分页
     *
     * @param lastEssayCreateTime 上一条文章的创建时间
     */
    public void getAllServiceNumPubRecords(final long lastEssayCreateTime,
                                            final int pageNum,
                                            boolean isInitialLoad,
                                            final CYCallback<Pair<List<CYOfficialRecordVo>, /*hasNext*/Boolean>> callback) {
        // Pages across all followed accounts' records using the last essay creation time as the
        // cursor and pageNum as page size; isInitialLoad is forwarded to the client unchanged, and
        // the result Pair carries hasNext like getOfficialAccountRecords.
        ServiceNumClient.get().async_getAllServiceNumPubRecords(lastEssayCreateTime, pageNum, isInitialLoad, new GetAllServiceNumPubRecordsCallback() {
            @Override
            public void process(int retCode, java.util.ArrayList<PubRecordMsg> records,
                                boolean hasNext, String __json) {
                ImLog.w(TAG, "@@@@ getAllServiceNumPubRecords lastRecordTime:" + lastEssayCreateTime
                        + " pageNum:" + pageNum + " retCode:" + retCode + " records size:" + (records == null ? 0 : records.size()));
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    List<CYOfficialRecordVo> voList = new ArrayList<>();
                    // Null or empty records again give an empty list rather than null.
                    if (records != null && records.size() > 0) {
                        for (PubRecordMsg msg : records) {
                            voList.add(ModelConvert.aceToVo(msg));
                        }
                    }
                    Pair<List<CYOfficialRecordVo>, Boolean> pair = new Pair<>(voList, hasNext);
                    CyHandlers.postMain(() -> callback.onSuccess(pair));
                }
            }
        });
    }

    /**
     * 查询订阅并已订阅的飞语号
     *
     * @param keyword 关键字
     */
    public List<CYOfficialAccountVo> searchOfficialAccountFollowed(String keyword) {
        // Searches only the locally stored accounts, synchronously and without a network call, so
        // its results reflect the last database refresh done by the methods above.
        return ModelConvert.dbsToVos(DatabaseManager.getInstance().getOfficialAccountManager().searchByKey(keyword));
    }

    /**
     * 订阅号搜索
     *
     * @param keyword  订阅号关键字/名字
     * @param callback 异步回调
     *
     */
    public void searchOfficialAccount(String keyword, CYCallback<List<CYOfficialAccountVo>> callback) {
        // Server-side search of accounts by keyword; results are converted to VOs and posted.
        ServiceNumClient.get().async_searchServiceNum(keyword, new SearchServiceNumCallback() {
            
            @Override
            public void process(int retCode, ArrayList<ServiceNumBasic> basics, String __json) {
                ImLog.w(TAG, "@@@@ searchOfficialAccount key:" + keyword + " basics size:" + (basics == null ? 0 : basics.size()) + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    // If a conversion throws, the exception is printed and no success is posted
                    // for that request.
                    try {
                        List<CYOfficialAccountVo> voList = new ArrayList<>();
                        if (basics != null && basics.size() > 0) {
                            for (ServiceNumBasic msg : basics) {
                                voList.add(ModelConvert.aceToVo(msg));
                            }
                        }
                        CyHandlers.postMain(() -> callback.onSuccess(voList));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 更多订阅号搜索（分未订阅和已订阅两种类别分别返回）
     *
     * @param keyword  订阅号关键字/名字
     * @param callback 异步回调
     *
     */
    public void searchOfficialAccountMore(String keyword, CYCallback<Pair<List<CYOfficialAccountVo>, List<CYOfficialAccountVo>>> callback) {
        // Searches by keyword and returns a Pair whose first list holds followed accounts and
        // whose second holds accounts not followed; either list is empty when the server sends
        // null or nothing.
        ServiceNumClient.get().async_searchServiceNumIntelligently(keyword, new SearchServiceNumIntelligentlyCallback() {

            @Override
            public void process(int retCode, ArrayList<ServiceNumBasic> followed, ArrayList<ServiceNumBasic> unFollow, String __json) {
                ImLog.w(TAG, "@@@@ searchOfficialAccountMore key:" + keyword
                + " followed size:" + (followed == null ? 0 : followed.size()) + " unfollowed size:" + (unFollow == null ? 0 : unFollow.size()) + " retCode:" + retCode);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    List<CYOfficialAccountVo> followedList = new ArrayList<>();
                    List<CYOfficialAccountVo> notFollowList = new ArrayList<>();
                    if (followed != null && followed.size() > 0) {
                        for (ServiceNumBasic msg : followed) {
                            followedList.add(ModelConvert.aceToVo(msg));
                        }
                    }
                    if (unFollow != null && unFollow.size() > 0) {
                        for (ServiceNumBasic msg : unFollow) {
                            notFollowList.add(ModelConvert.aceToVo(msg));
                        }
                    }
                    CyHandlers.postMain(() -> callback.onSuccess(new Pair<>(followedList, notFollowList)));
                }
            }
        });
    }

    /**
     * 用户举报反馈
     *
     * @param appVersion    平台版本信息
     * @param reportType    反馈类型(举报/建议)
     * @param bizId         业务ID
     * @param reportObject  举报对象
     * @param reportContent 举报文字信息
     * @param urls          举报图片连接集合
     * @param callback      异步回调
     *
     */
    public void addFeedback(String appVersion,
                            String reportType,
                            String bizId,
                            String reportObject,
                            String reportContent,
                            List<String> urls,
                            final CYCallback<Void> callback) {
        // Builds the feedback request from the caller's fields, the attachment urls and the
        // current user and device details before sending it.
        SpFeedBack feedBack = new SpFeedBack();
        feedBack.setAppVersion(appVersion);
        feedBack.setReportType(reportType);
        feedBack.setBizId(bizId);
        feedBack.setReportObject(reportObject);
        feedBack.setDesc(reportContent);
        ArrayList<Attach> attachments = new ArrayList<>();
        // Each url becomes one Attach with an empty name and type "1", in the order given; urls
        // must be non-null, because the enhanced for loop throws on null.
        for (String u : urls) {
            Attach attach = new Attach();
            attach.setName("");
            attach.setType("1");
            attach.setUrl(u);
            attachments.add(attach);
        }
        feedBack.setAttachments(attachments);

        // The user id and name come from AccountManager at call time, not from the caller.
        feedBack.setUserId(AccountManager.getInstance().getUserId());
        feedBack.setUserName(AccountManager.getInstance().getUserName());
        // Device model and the Android SDK level, sent as a decimal string, together with OS type
        // 1.
        feedBack.setModel(Build.MODEL);
        feedBack.setOs(Build.VERSION.SDK_INT + "");
        feedBack.setOsType(1);
        SpFeedbackClient.get().async_addFeedback(feedBack, new AddFeedbackCallback() {
            
            @Override
            public void process(int retCode, String __json) {
                RetCodeLogger.logRetCode(retCode, "addFeedback __retcode:", TAG);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(null));
                }
            }
        });
    }

    /**
     * 获取用户token
     *
     * @param callback
     */
    public void getSMToken(final CYCallback<Pair<String, Long>> callback) {
        // Lazily creates the shared LoginClientAlt instance: the unlocked read is the fast path,
        // and the second read under LoginClientAlt.lock stops two threads from both creating one.
        ClientHandler client = LoginClientAlt.instance;
        if (client == null) {
            ReentrantLock lock = LoginClientAlt.lock;
            lock.lock();
            client = LoginClientAlt.instance;
            if (client == null) {
                LoginClientAlt.instance = new LoginClientAlt();
                client = LoginClientAlt.instance;
            }
            lock.unlock();
        }
        // Calls getUserToken on the UserToken service with a one-byte payload, passing 10000 and
        // true through as the call's remaining arguments.
        client.asyncCall("UserToken", "getUserToken", new byte[]{0}, new StringLongResponseHandler() {
            @Override
            public void process(int retCode, String bizToken, long timestamp) {
                RetCodeLogger.logRetCode(retCode, "getSMToken __retcode:", TAG);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> {
                        ImLog.w(TAG, "getSMToken timeStamp:" + timestamp);
                        // On success the Pair holds the token first and the timestamp second.
                        callback.onSuccess(new Pair<>(bizToken, timestamp));
                    });
                }
            }
        }, 10000, true);
    }

    /**
     * 文章点赞
     *
     * @param snId     飞语号ID
     * @param recordId 文章记录ID
     * @param position 文章ID
     * @param callback 异步回调
     *
     */
    public void thumbUpEssay(long snId, long recordId, int position, CYCallback<Void> callback) {
        // position is logged under the name essayId and is passed to the client as the third
        // identifier.
        ImLog.w(TAG, "thumbUpEssay accountId:" + snId + " recordId:" + recordId + " essayId:" + position);
        // Likes one essay; the reply has no data, so success is reported with null.
        ServiceNumClient.get().async_thumbUpEssay(snId, recordId, position, new ThumbUpEssayCallback() {
            @Override
            public void process(int retCode, String __json) {
                RetCodeLogger.logRetCode(retCode, "thumbUpEssay __retcode:", TAG);
                if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
                    CyHandlers.postMain(() -> callback.onSuccess(null));
                }
            }
        });
    }

    /**
     * 解除文章点赞
     *
     * @param snId     飞语号ID
     * @param recordId 文章记录ID
     * @param position 文章ID
     * @param callback 提供异步返回接口
     *
     */
    public void unThumbUpEssay(long snId, long recordId, int position, CYCallback<Void> callback) {
        ImLog.w(TAG, "unThumbUpEssay accountId:" + snId + " recordId:" + recordId + " essayId:" + position);
        // Mirror of thumbUpEssay with the same three identifiers, removing the like.
        ServiceNumClient.get().async_unThumbUpEssay(snId, recordId, position, new UnThumbUpEssayCallback() {
        	
            @Override
            public void process(int retCode, String __json) {
            	RetCodeLogger.logRetCode(retCode, "unThumbUpEssay __retcode:", TAG);
                
            	if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
            		CyHandlers.postMain(() -> callback.onSuccess(null));
            	}
            }
        });
    }

    /**
     * 文章分享
     *
     * @param snId     飞语号ID
     * @param recordId 文章记录ID
     * @param position 文章ID
     * @param callback 异步回调
     *
     */
    public void shareArticle(long snId, long recordId, int position, CYCallback<String> callback) {
        ImLog.w(TAG, "shareArticle accountId:" + snId + " recordId:" + recordId + " essayId:" + position);
        // On success the callback gets resultString; __retExtra is not passed on.
        ServiceNumClient.get().async_shareArticle(snId, recordId, position, new ShareArticleCallback() {
        	
            @Override
            public void process(int retCode, String __retExtra, String resultString) {
            	RetCodeLogger.logRetCode(retCode, "shareArticle __retcode:", TAG);
                
            	if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
            		CyHandlers.postMain(() -> callback.onSuccess(resultString));
            	}
            }
        });
    }

    /**
     * 根据飞语号搜索文章
     *
     * @param accountId
     * @param keyword
     * @param callback
     */
    public void searchServiceNumPubEssays(long accountId, String keyword, CYCallback<List<CYOfficialEssayListVo>> callback) {
    	// Searches the published essays of one account by keyword.
    	ServiceNumClient.get().async_searchServiceNumPubEssays(accountId, keyword, new SearchServiceNumPubEssaysCallback() {
        	
            @Override
            public void process(int retCode, ArrayList<EssayListElem> essays, String msg) {
            	RetCodeLogger.logRetCode(retCode, "searchServiceNumPubEssays __retcode:", TAG);
            	
            	if (CYCommonUtils.handleOfficialCode(retCode, callback)) {
            		// The cast to List<EssayListElem> fixes which acesToVos overload converts the
            		// result list.
            		CyHandlers.postMain(() -> callback.onSuccess(ModelConvert.acesToVos((List<EssayListElem>) essays)));
            	}
            }
        });
    }

}
