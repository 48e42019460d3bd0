/*
 * Implements the contact and friend-request operations by sending each request to
 * FriendCenterClient asynchronously and reporting the outcome through a ResultCallback, while
 * keeping a local contact table in DbContactManager in step with the server. Most remote calls
 * first go through isNetworkAvailable, which reports a NetworkConnectionException when offline,
 * and then isSuccess, which treats return code 0 as success and reports any other code as an
 * AceException. Contact lists are synced by version: a per-user number stored in shared
 * preferences under "<userId>_FRIEND_VERSION" is sent to the server, and the reply either replaces
 * the whole table or applies upserts and removals. Searches, paging and single-contact lookups
 * read only the local database. Several successful changes also push names or avatars to
 * conversations through ContactApiHolder.
 */
package com.drarivo.contact.data.impl;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;

import app.account.AccountManager;

import contact.ContactApiHolder;

import callback.ResultCallback;
import utils.DebugLog;
import com.belrebex.base.util.CySharePrefsManager;
import common.Triple;

import android.text.TextUtils;

import com.drarivo.base.exception.AceException;
import com.drarivo.base.exception.NetworkConnectionException;
import com.drarivo.contact.ContactLog;
import com.drarivo.contact.MDOSContactManager;
import com.drarivo.contact.data.DbContactManager;
import com.drarivo.contact.data.mapper.ContactMapper;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;
import com.drarivo.contact.protocol.friendcenter.AcceptFriendCallback;
import com.drarivo.contact.protocol.friendcenter.AddFriendBatchCallback;
import com.drarivo.contact.protocol.friendcenter.AddFriendCallback;
import com.drarivo.contact.protocol.friendcenter.DelRequestDataCallback;
import com.drarivo.contact.protocol.friendcenter.FriendAddInfo;
import com.drarivo.contact.protocol.friendcenter.FriendCenterClient;
import com.drarivo.contact.protocol.friendcenter.FriendInfo;
import com.drarivo.contact.protocol.friendcenter.FriendRequestInfo;
import com.drarivo.contact.protocol.friendcenter.GetFriendDataCallback;
import com.drarivo.contact.protocol.friendcenter.GetRequestDataCallback;
import com.drarivo.contact.protocol.friendcenter.GetUnReadRequestCntCallback;
import com.drarivo.contact.protocol.friendcenter.GetUserDetailInfosCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendDescriptionCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendMobileCallback;
import com.drarivo.contact.protocol.friendcenter.ModifyFriendNoteNameCallback;
import com.drarivo.contact.protocol.friendcenter.ReadAllRequestCallback;
import com.drarivo.contact.protocol.friendcenter.RemoveFriendCallback;
import com.drarivo.contact.protocol.friendcenter.SearchMobileCallback;
import com.drarivo.contact.protocol.friendcenter.SetFriendStarCallback;
import com.drarivo.contact.protocol.friendcenter.UnfiendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state besides the two helpers below, so overlapping requests share the same
 * database and mapper and differ only in the callbacks they capture.
 */
public class MDOSContactManagerImpl implements MDOSContactManager {

    /**
     * Key suffix for the friend-request version; the full key is "<userId>_NEW_REQUEST_VERSION",
     * so each signed-in account keeps its own value.
     */
    public static final String NEW_REQUEST_VERSION = "NEW_REQUEST_VERSION";
    /**
     * Key suffix for the contact-list version; the full key is "<userId>_FRIEND_VERSION". It is
     * read by getContact when not forced and written after a sync whose returned version differs
     * from the one sent.
     */
    public static final String FRIEND_VERSION = "FRIEND_VERSION";
    /**
     * Shared singleton database facade; every read and write of ContactEntity rows in this class
     * goes through it.
     */
    private DbContactManager dbContactManager = DbContactManager.getInstance();
    /**
     * Converts server FriendInfo records to ContactEntity rows, and rows to ContactModel objects
     * handed to callers.
     */
    private ContactMapper mapper = new ContactMapper();

    /**
     * Core sync routine behind getContactAll, starContactList and syncContact. A forced call sends
     * version 0 instead of the cached one; isStar only filters the final database query. Whatever
     * the network outcome, the callback receives rows read back from the database, not the server
     * reply, so the result reflects local state after any writes. Example: cached version 12,
     * server answers 15 with isAll false, so upserts and removals are applied, 15 is stored and
     * the refreshed rows are returned; had it answered 12, nothing is written and the existing
     * rows are returned.
     */
    private void getContact(boolean isForce, boolean isStar, ResultCallback<List<ContactModel>> callback) {
        long version = 0;
        if (!isForce) {
            // 读取本地缓存的版本号
            String key = AccountManager.getInstance().getUserId() + "_" + FRIEND_VERSION;
            // Falls back to 0 when the account has never synced, so a first non-forced call sends
            // the same version as a forced one.
            version = CySharePrefsManager.getInstance().getLong(key, 0L);
        }
        ContactLog.print("getContact isForce:" + isForce + " isStar:" + isStar + " version:" + version + " userId:" + AccountManager.getInstance().getUserId());
        // With no signed-in user there is no key to store a version under, so the callback gets an
        // empty list and neither the network nor the database is touched.
        if (TextUtils.isEmpty(AccountManager.getInstance().getUserId())) {
            if (callback != null) {
                callback.onApiReceived(new ArrayList<>());
            }
            return;
        }
        // Effectively final copy of version, needed because the anonymous callback below captures
        // it.
        long finalVersion = version;
        // When offline, isNetworkAvailable has already sent onApiException, and the else branch
        // then still delivers cached rows, so the callback sees both an exception and data.
        if(isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_getFriendData(version, new GetFriendDataCallback() {

                @Override
                public void process(int __retcode, ArrayList<FriendInfo> records, ArrayList<UnfiendInfo> unRecords, long newVersion, boolean isAll) {
                    ContactLog.print("getContact __retcode:" + __retcode + " records:" + (records == null ? 0 : records.size()) + " unRecords:" + (unRecords == null ? 0 : unRecords.size()) + " newVersion:"+newVersion+" isAll:" + isAll);
                    // Passes null so isSuccess reports nothing; the else branch does its own
                    // reporting after handing over cached rows first.
                    if (isSuccess(__retcode, null)) {
                        // An unchanged version means the server has nothing new, so all database
                        // and preference writes are skipped and only the query below runs.
                        if (finalVersion != newVersion) {
                            // 打印接口返回的数据
                            logFriendInfo(records);
                            logUnfriendInfo(unRecords);
                            // isAll means the reply is the complete friend list rather than a
                            // delta from the sent version.
                            if (isAll) {
                                if (records != null && !records.isEmpty()) {
                                    List<ContactEntity> entities = mapper.transfrom(records);
                                    // Full refresh: the table is rebuilt from the returned
                                    // records, then every friend's uid, display name and avatar
                                    // are pushed to conversations.
                                    dbContactManager.refreshAll(entities);
                                    List<Triple<String, String, String>> friendDataList = getFriendPair(records);
                                    ContactApiHolder.getInstance().getApi().syncConversationName(friendDataList);
                                } else {
                                    // 联系人全量同步，但返回的是空数据集，应该清空db
                                    dbContactManager.deleteAll();
                                }
                            } else {
                                // Delta path: uids listed in unRecords are collected for removal;
                                // an absent or empty list leaves delList empty so only upserts
                                // happen.
                                ArrayList<String> delList = new ArrayList<>();
                                if (unRecords != null && !unRecords.isEmpty()) {
                                    for (UnfiendInfo unfiendInfo : unRecords) {
                                        delList.add(unfiendInfo.getUid());
                                    }
                                }
                                List<ContactEntity> entities = mapper.transfrom(records);
                                // Applies upserts and removals in one call, then renames
                                // conversations for the changed records only.
                                dbContactManager.refreshAll(entities, delList);
                                List<Triple<String, String, String>> friendDataList = getFriendPair(records);
                                ContactApiHolder.getInstance().getApi().syncConversationName(friendDataList);
                            }
                            // The new version is stored only after the database has been written,
                            // so the next non-forced call asks for changes from this point.
                            CySharePrefsManager.getInstance().putLong(AccountManager.getInstance().getUserId() + "_" + FRIEND_VERSION, newVersion);
                        }
                        if (callback != null) {
                            ContactLog.print("getContact callback != null");
                            // A failure while reading or mapping rows is only logged; in that case
                            // the callback receives neither a result nor an exception.
                            try {
                                List<ContactEntity> all = dbContactManager.query(isStar);
                                List<ContactModel> result = mapper.transFromEntity(all);
                                callback.onApiReceived(result);
                                logGetContact(result);
                            } catch (Exception exception) {
                                ContactLog.print("getContact error :" + Log.getStackTraceString(exception));
                            }
                        }
                    } else {
                        if (callback != null) {
                            // Server error path: cached rows are delivered first and the
                            // AceException carrying the return code second, so callers can show
                            // stale data and still learn the sync failed.
                            List<ContactEntity> all = dbContactManager.query(isStar);
                            List<ContactModel> result = mapper.transFromEntity(all);
                            callback.onApiReceived(result);
                            callback.onApiException(new AceException(__retcode));
                            logGetContact(result);
                        }
                    }
                }
            });
        }else {
            if (callback != null) {
                // Offline path delivers whatever the database already holds, after the network
                // exception sent by isNetworkAvailable.
                List<ContactEntity> all = dbContactManager.query(isStar);
                List<ContactModel> result = mapper.transFromEntity(all);
                callback.onApiReceived(result);
                logGetContact(result);
            }
        }
    }

    /**
     * Builds uid, display name and avatar triples for conversation syncing. The note name wins
     * over the real name when it is non-empty; e.g. noteName "" and name "Ann" give second =
     * "Ann". A null list yields an empty list.
     */
    private List<Triple<String, String, String>> getFriendPair(List<FriendInfo> records) {
        ContactLog.print("getFriendPair records size:" + (records == null ? -1 : records.size()));
        List<Triple<String, String, String>> friendDataList = new ArrayList<>();
        if (records == null) {
            return friendDataList;
        }
        for (FriendInfo contact : records) {
            String name = contact.getNoteName();
            if (TextUtils.isEmpty(name)) {
                name = contact.getName();
            }
            String uid = contact.getUid();
            // third carries the avatar path so conversations can update their picture together
            // with the name.
            String url = contact.getProfilePhoto(); // 添加头像路径
            Triple<String, String, String> triple = new Triple<>();
            triple.first = uid;
            triple.second = name;
            triple.third = url;
            friendDataList.add(triple);
        }
        return friendDataList;
    }

    @Override
    public void blacklistContact(String contactUids, boolean addToBlacklist, ResultCallback callback) {
    }

    /**
     * Removes friend requests on the server; uids is passed through unchanged, and no local table
     * is touched because requests are not stored in DbContactManager here.
     */
    @Override
    public void delRequestData(String uids, ResultCallback callback) {
        ContactLog.print("delRequestData");
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_delRequestData(uids, new DelRequestDataCallback() {
                @Override
                public void process(int __retcode) {
                    ContactLog.print("delRequestData __retcode:" + __retcode);
                    // A successful reply carries no data, so the callback receives null as its
                    // result.
                    if (isSuccess(__retcode, callback)) {

                        if (callback != null) {
                            callback.onApiReceived(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes the friend on the server and, on success, marks the local row deleted instead of
     * removing it, then deletes the conversation with that uid.
     */
    @Override
    public void deleteContact(String contactUid, ResultCallback callback) {
        ContactLog.print("deleteContact uid:" + contactUid);
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_removeFriend(contactUid, new RemoveFriendCallback() {
                @Override
                public void process(int __retcode, long newVersion) {
                    ContactLog.print("__retcode:" + __retcode + " version:" + newVersion);
                    if (isSuccess(__retcode, callback)) {
                        // 标记为已删除
                        ContactEntity query = DbContactManager.getInstance().query(contactUid);
                        if(query != null){
                            query.setIsDel(true);
                            dbContactManager.insertOrReplace(query);
                        }
                        if (callback != null) {
                            callback.onApiReceived(null);
                        }
                        // Runs after the callback, so the caller is notified before the
                        // conversation is removed.
                        ContactApiHolder.getInstance().getApi().deleteConversation(contactUid);
                    }
                }
            });
        }
    }

    /**
     * Non-forced sync of all contacts, starred or not.
     */
    @Override
    public void getContactAll(ResultCallback<List<ContactModel>> contactAllCallback) {
        ContactLog.print("getContactAll");
        getContact(false, false, contactAllCallback);
    }

    /**
     * Reads a slice of the local table only, with no network check; how stat and end bound the
     * slice is decided by DbContactManager.query(int, int). Nothing runs when callback is null.
     */
    @Override
    public void getContactByLimit(int stat, int end, ResultCallback<List<ContactModel>> callback) {
        ContactLog.print("getContactByLimit start:" + stat + " end:" + end);
        if (callback != null) {
            List<ContactEntity> all = dbContactManager.query(stat, end);
            callback.onApiReceived(mapper.transFromEntity(all));
        }
    }

    /**
     * Syncs from a version chosen by the caller and hands the raw server reply to the callback as
     * a ContactModelList (models, removed uids, isAll flag, new version) before the database is
     * updated. Unlike getContact, server failures are reported through isSuccess with the
     * callback.
     */
    @Override
    @Deprecated
    public void getContactByVersion(ResultCallback<ContactModelList> callback, long version) {
        ContactLog.print("getContactByVersion version:" + version);
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_getFriendData(version, new GetFriendDataCallback() {
                @Override
                public void process(int __retcode, ArrayList<FriendInfo> records, ArrayList<UnfiendInfo> unRecords, long newVersion, boolean isAll) {

                    ContactLog.print("getContact __retcode:" + __retcode + " records:" + (records == null ? 0 : records.size()) + " unRecords:" + (unRecords == null ? 0 : unRecords.size()) + " newVersion:" + newVersion + " isAll:" + isAll);
                    if (isSuccess(__retcode, callback)) {
                        ContactModelList contactModelList = new ContactModelList();
                        // 把接口返回的数据格式传输给Application
                        List<ContactModel> contactModel = mapper.transFromAces(records);
                        contactModelList.setContactModels(contactModel);
                        contactModelList.setAll(isAll);
                        List<String> result = mapper.transFromUnFriend(unRecords);
                        contactModelList.setRemovedUids(result);
                        contactModelList.setVersion(newVersion);
                        if (callback != null) {
                            callback.onApiReceived(contactModelList);
                        }

                        // Compares against the caller's version, not the cached one, and stores
                        // the new version before the database writes rather than after them.
                        if (version != newVersion) {
                            // 把版本号缓存
                            CySharePrefsManager.getInstance().putLong(AccountManager.getInstance().getUserId() + "_" + FRIEND_VERSION, newVersion);
                            // 是否全量数据
                            if (isAll) {
                                // An empty full list empties the table, matching the full-sync
                                // rule in getContact.
                                if (!records.isEmpty()) {
                                    // 刷新数据库
                                    List<ContactEntity> entities = mapper.transfrom(records);
                                    dbContactManager.refreshAll(entities);
                                } else {
                                    // 联系人全量同步，但返回的是空数据集，应该清空db
                                    dbContactManager.deleteAll();
                                }
                            } else {
                                // Delta path: uids from unRecords are removed and the returned
                                // records upserted in one refreshAll call.
                                ArrayList<String> delList = new ArrayList<>();
                                if (!unRecords.isEmpty()) {
                                    for (UnfiendInfo unfiendInfo : unRecords) {
                                        delList.add(unfiendInfo.getUid());
                                    }
                                }
                                List<ContactEntity> entities = mapper.transfrom(records);
                                dbContactManager.refreshAll(entities, delList);
                            }
                        }


                    }
                }
            });
        }
    }

    /**
     * Fetches all friend requests by always sending version 0, then stores the returned version
     * under the per-user NEW_REQUEST_VERSION key before mapping records for the callback.
     */
    @Override
    public void getRequestData(ResultCallback<List<FriendRequestModel>> callback) {
        ContactLog.print("getRequestData");
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_getRequestData(0, new GetRequestDataCallback() {
                @Override
                public void process(int __retcode, ArrayList<FriendRequestInfo> records, ArrayList<String> delUids,
                                    long newVersion, boolean isAll) {
                    ContactLog.print("getRequestData __retcode:" + __retcode);
                    if (isSuccess(__retcode, callback)) {
                        CySharePrefsManager.getInstance().putLong(AccountManager.getInstance().getUserId() + "_" + NEW_REQUEST_VERSION, newVersion);
                        if (callback != null) {
                            List<FriendRequestModel> allRequests = mapper.transFromAace(records);
                            callback.onApiReceived(allRequests);
                            // The per-request dump is built only in debuggable builds and only
                            // when mapping produced a list.
                            if (DebugLog.debuggable && allRequests != null) {
                                StringBuilder builder = new StringBuilder();
                                builder.append("========= getRequestData =========");
                                for (FriendRequestModel friendRequestModel : allRequests) {
                                    builder.append(friendRequestModel);
                                    builder.append("\r\n");
                                }
                                ContactLog.print("getRequestData data:" + builder.toString());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks the server for the unread request count from version 0 and delivers it as an Integer;
     * nothing is cached locally.
     */
    @Override
    public void getUnprocessedRequestCount(ResultCallback<Integer> callback) {
        ContactLog.print("getUnprocessedRequestCount");
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_getUnReadRequestCnt(0, new GetUnReadRequestCntCallback() {
                @Override
                public void process(int __retcode, long newVersion, int unReadRequestCnt, boolean isAll) {
                    ContactLog.print("acceptContact __retcode:" + __retcode + " unReadRequestCnt:" + unReadRequestCnt);
                    if (isSuccess(__retcode, callback)) {

                        if (callback != null) {
                            callback.onApiReceived(unReadRequestCnt);
                        }
                    }
                }
            });
        }
    }

    /**
     * Forwards the uid list to the server and returns its reply as an unparsed string; the log
     * line records the list size, or -1 for a null list.
     */
    @Override
    public void getUserDetailInfoByUids(ArrayList<String> ids, ResultCallback<String> callback) {
        ContactLog.print("getUserDetailInfoByUids uids:" + (ids == null ? -1 : ids.size()));
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_getUserDetailInfos(ids, new GetUserDetailInfosCallback() {
                @Override
                public void process(int __retcode, String hwInfo) {
                    ContactLog.print("getUserDetailInfoByUids __retcode:" + __retcode + " hwInfo:" + hwInfo);
                    if (isSuccess(__retcode, callback)) {
                        if (callback != null) {
                            callback.onApiReceived(hwInfo);
                        }
                    }
                }
            });
        }
    }

    /**
     * Answers from the local database only, so the result reflects the last sync or local edit,
     * not the server.
     */
    @Override
    public boolean isFriend(String uid) {
        return dbContactManager.isFriend(uid);
    }

    public void readAllRequest(ResultCallback<Void> callback) {
        ContactLog.print("readAllRequest");
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_readAllRequest(new ReadAllRequestCallback() {
                @Override
                public void process(int __retcode) {
                    ContactLog.print("readAllRequest __retcode:" + __retcode);
                    if (isSuccess(__retcode, callback)) {

                        if (callback != null) {
                            callback.onApiReceived(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Local-only keyword search with no network check; matching is decided by
     * DbContactManager.search, and nothing runs when callback is null.
     */
    @Override
    public void search(String keyword, ResultCallback<List<ContactModel>> callback) {
        if (callback != null) {
            List<ContactEntity> all = dbContactManager.search(keyword);
            callback.onApiReceived(mapper.transFromEntity(all));
        }
    }

    /**
     * Looks up a user by mobile number on the server and wraps the raw user info string with the
     * chat-user and friend flags in a SearchResult.
     */
    @Override
    public void searchByMobile(String mobile, ResultCallback<SearchResult> callback) {
        ContactLog.print("searchByMobile mobile:" + mobile);
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_searchMobile(mobile, new SearchMobileCallback() {

                @Override
                public void process(int __retcode, String hwUserInfos, boolean isChatUser, boolean isFriend) {
                    ContactLog.print("searchByMobile mobile:" + mobile + " __retcode:" + __retcode + " hwUserInfos:" + hwUserInfos + " isChatUser:" + isChatUser + " isFriend:" + isFriend);
                    if (isSuccess(__retcode, callback)) {
                        if (callback != null) {
                            SearchResult result = new SearchResult(hwUserInfos, isChatUser, isFriend);
                            callback.onApiReceived(result);
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets or clears the star flag on the server only; the local row is not changed, so a later
     * sync or starContactList call is what brings the flag into the database.
     */
    @Override
    public void starContact(String contactUid, boolean isStar, ResultCallback<Void> callback) {
        if(isNetworkAvailable(callback)){
            FriendCenterClient.get().async_setFriendStar(contactUid, isStar, new SetFriendStarCallback() {

                @Override
                public void process(int __retcode, long newVersion) {
                    // Because callback is tested first, isSuccess is skipped entirely when there
                    // is no callback; otherwise a non-zero code is reported through it.
                    if (callback != null && isSuccess(__retcode, callback)) {
                        callback.onApiReceived(null);
                    }
                }
            });
        }
    }

    /**
     * Non-forced sync whose final query returns only starred contacts.
     */
    @Override
    public void starContactList(ResultCallback<List<ContactModel>> contactListCallback) {
        getContact(false, true, contactListCallback);
    }

    /**
     * Forced sync: sends version 0 instead of the cached version, then stores whatever version
     * comes back.
     */
    @Override
    public void syncContact(ResultCallback<List<ContactModel>> contactListCallback) {
        getContact(true, false, contactListCallback);
    }

    /**
     * Edits one field of a friend: 0 is the note name, 1 the mobile and 2 the description; any
     * other code does nothing after the network check and the callback gets no reply. The same
     * code is passed to DbContactManager.update, so both sides rely on one numbering. On success
     * the given model is changed in place and returned, so it must be non-null.
     */
    @Override
    public void updateContact(String uid, int field, String value, ContactModel model, ResultCallback<ContactModel> callback) {
        ContactLog.print("updateContact uid:" + uid + " type:" + field + " newValue:" + value + " contactModel:" + (model == null ? "null" : model.toString()));
        if (isNetworkAvailable(callback)) {
            switch (field) {
                case 0:
                    FriendCenterClient.get().async_modifyFriendNoteName(uid, value, new ModifyFriendNoteNameCallback() {
                        @Override
                        public void process(int __retcode, long newVersion) {
                            ContactLog.print("__retcode:" + __retcode + " version:" + newVersion);
                            if (isSuccess(__retcode, callback)) {
                                // The database is updated before the callback so a caller that
                                // re-reads the contact sees the new value.
                                dbContactManager.update(uid, field, value);
                                model.setNoteName(value);
                                if (callback != null) {
                                    callback.onApiReceived(model);
                                }
                                // Clearing the note name makes the conversation fall back to the
                                // contact's real name, read back from the database after the
                                // update above.
                                if (TextUtils.isEmpty(value)) {
                                    ContactModel contact = getContact(uid);
                                    if (contact != null) {
                                        ContactApiHolder.getInstance().getApi().syncConversationName(uid, contact.getName());
                                    }
                                } else {
                                    ContactApiHolder.getInstance().getApi().syncConversationName(uid, value);
                                }
                            }
                        }
                    });
                    break;
                case 1:
                    FriendCenterClient.get().async_modifyFriendMobile(uid, value, new ModifyFriendMobileCallback() {
                        @Override
                        public void process(int __retcode, long newVersion) {
                            ContactLog.print("__retcode:" + __retcode + " version:" + newVersion);
                            if (isSuccess(__retcode, callback)) {
                                dbContactManager.update(uid, field, value);
                                model.setMobile(value);
                                if (callback != null) {
                                    callback.onApiReceived(model);
                                }
                            }
                        }
                    });
                    break;
                case 2:
                    // Only the note name case touches conversations; mobile and description
                    // changes stay in the database and the model.
                    FriendCenterClient.get().async_modifyFriendDescription(uid, value, new ModifyFriendDescriptionCallback() {
                        @Override
                        public void process(int __retcode, long newVersion) {
                            ContactLog.print("__retcode:" + __retcode + " version:" + newVersion);
                            if (isSuccess(__retcode, callback)) {
                                dbContactManager.update(uid, field, value);
                                model.setDescription(value);
                                if (callback != null) {
                                    callback.onApiReceived(model);
                                }
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Local lookup by uid that returns null when no row exists. isDel is only logged here, so a
     * row marked deleted by deleteContact is still returned if query(uid) finds it.
     */
    @Override
    public ContactModel getContact(String uid) {
        ContactMapper mapper1 = new ContactMapper();
        ContactEntity contactModel = DbContactManager.getInstance().query(uid);
        ContactLog.print("getContact uid:" + uid + " is null:" + (contactModel == null));
        if(contactModel == null){
            return null;
        }
        ContactLog.print("getContact uid:" + uid + " entity name:" + contactModel.getName() + " isDel:" + contactModel.getIsDel());
        return mapper1.transFromEntity(contactModel);
    }

    /**
     * 打印从接口回调中的数据
     */
    private void logFriendInfo(List<FriendInfo> records) {
        // Dumps each server record's name, mobile, note name, uid, avatar and deleted flag, only
        // when DebugLog.debuggable is set; null entries are written as a marker line instead of
        // failing.
        if (DebugLog.debuggable) {
            if (records == null || records.size() == 0) {
                ContactLog.print("logFriendInfo empty");
                return;
            }
            StringBuilder friendBuilder = new StringBuilder();
            friendBuilder.append("======== logFriendInfo data =========\r\n");
            for (FriendInfo friendInfo : records) {
                if (friendInfo == null) {
                    friendBuilder.append("logFriendInfo is null \r\n");
                    continue;
                }
                friendBuilder.append("name:");
                friendBuilder.append(friendInfo.getName());

                friendBuilder.append(" mobile:");
                friendBuilder.append(friendInfo.getMobile());

                friendBuilder.append(" noteName:");
                friendBuilder.append(friendInfo.getNoteName());

                friendBuilder.append(" uid:");
                friendBuilder.append(friendInfo.getUid());

                friendBuilder.append(" avatarUrl:");
                friendBuilder.append(friendInfo.getProfilePhoto());

                friendBuilder.append(" isDel:");
                friendBuilder.append(friendInfo.getIsDel());

                friendBuilder.append("\r\n");
            }
            ContactLog.print(friendBuilder.toString());
        }
    }

    /**
     * Debug-only dump of the uids the server reported as removed, one per line, with null entries
     * written as a marker.
     */
    private void logUnfriendInfo(List<UnfiendInfo> list) {
        if (DebugLog.debuggable) {
            if (list == null || list.size() == 0) {
                ContactLog.print("logUnfriendInfo empty");
                return;
            }
            StringBuilder unfriendBuilder = new StringBuilder();
            unfriendBuilder.append("======== logUnfriendInfo data =========\r\n");
            for (UnfiendInfo unfiendInfo : list) {
                if (unfiendInfo == null) {
                    unfriendBuilder.append("logUnfriendInfo is null \r\n");
                    continue;
                }
                unfriendBuilder.append("id:");
                unfriendBuilder.append(unfiendInfo.getUid());
                unfriendBuilder.append("\r\n");
            }
            ContactLog.print(unfriendBuilder.toString());
        }
    }

    /**
     * 打印返回的列表数据
     */
    private void logGetContact(List<ContactModel> contacts) {
        // Debug-only dump of the models handed to callers, used after each delivery in getContact.
        if (DebugLog.debuggable) {
            if (contacts == null || contacts.size() == 0) {
                ContactLog.print("logGetContact empty");
                return;
            }
            StringBuilder contactBuilder = new StringBuilder();
            contactBuilder.append("======== logGetContact data =========\r\n");
            for (ContactModel contact : contacts) {
                contactBuilder.append("name:");
                contactBuilder.append(contact.getName());

                contactBuilder.append(" mobile:");
                contactBuilder.append(contact.getMobile());

                contactBuilder.append(" noteName:");
                contactBuilder.append(contact.getNoteName());

                contactBuilder.append(" uid:");
                contactBuilder.append(contact.getUid());

                contactBuilder.append(" avatarUrl:");
                contactBuilder.append(contact.getAvatarUrl());

                contactBuilder.append(" isDel:");
                contactBuilder.append(contact.isDel());

                contactBuilder.append("\r\n");
            }
            ContactLog.print(contactBuilder.toString());
        }
    }

    private void logGetEntityContact(List<ContactEntity> contactAll) {
        // Debug-only dump of raw database rows with the same fields as the model dump, skipping
        // null entries with a marker line.
        if (DebugLog.debuggable) {
            if (contactAll == null || contactAll.size() == 0) {
                ContactLog.print("logGetEntityContact empty");
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("======== logGetEntityContact data =========\r\n");
            for (ContactEntity contactEntity : contactAll) {
                if (contactEntity == null) {
                    builder.append("logGetEntityContact is null \r\n");
                    continue;
                }
                builder.append("name:");
                builder.append(contactEntity.getName());

                builder.append(" mobile:");
                builder.append(contactEntity.getMobile());

                builder.append(" noteName:");
                builder.append(contactEntity.getNoteName());

                builder.append(" uid:");
                builder.append(contactEntity.getUid());

                builder.append(" avatarUrl:");
                builder.append(contactEntity.getAvatarUrl());

                builder.append(" isDel:");
                builder.append(contactEntity.getIsDel());

                builder.append("\r\n");
            }
            ContactLog.print(builder.toString());
        }
    }

    /**
     * Checks connectivity with NetworkUtils.isConnected. When offline it reports a
     * NetworkConnectionException to the callback and returns false, and callers then skip the
     * request, so the callback gets that single exception and no later reply.
     */
    private boolean isNetworkAvailable(ResultCallback callback) {
        boolean isNetWorkOk = NetworkUtils.isConnected();
        if(!isNetWorkOk && callback != null){
            callback.onApiException(new NetworkConnectionException("network not available"));
        }
        return isNetWorkOk;
    }

    /**
     * Return code 0 is the only success. Any other code is wrapped in an AceException and sent to
     * the callback; passing null reports nothing, which getContact uses to handle the error
     * itself.
     */
    private boolean isSuccess(int __retcode, ResultCallback callback) {
        if (__retcode == 0) {
            return true;
        }
        if (callback != null) {
            callback.onApiException(new AceException(__retcode));
        }
        return false;
    }

    /**
     * Sends a friend request carrying the target's uid, mobile, name, note name and avatar plus
     * the caller's own profile and message. No local row is written; success returns null.
     */
    @Override
    public void addContact(ContactModel contactModel, String selfMobile, String selfName, String selfTeam, String message, String selfAvatarUrl, ResultCallback callback) {
        ContactLog.print("addContact contactModel:" + contactModel + " selfMobile:" + selfMobile + " selfName:" + selfName + " content:" + message + " selfAvatarUrl：" + selfAvatarUrl);
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_addFriend(contactModel.getUid(), contactModel.getMobile(), contactModel.getName(),
                    contactModel.getNoteName(), contactModel.getAvatarUrl(), selfMobile, selfName, selfAvatarUrl,
                    selfTeam, message, "", new AddFriendCallback() {

                        @Override
                        public void process(int __retcode) {
                            ContactLog.print(" __retcode:" + __retcode);
                            if (isSuccess(__retcode, callback)) {
                                if (callback != null) {
                                    callback.onApiReceived(null);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Takes a list: a null or empty list does nothing, but the network check runs first, so an
     * offline call still reports an exception. One entry goes through the single add with the note
     * name as the extra argument; two or more go through the batch call.
     */
    @Override
    @Deprecated
    public void addContact(List<ContactModel> list, String selfMobile, String selfName, String selfTeam, String message, String selfAvatarUrl, ResultCallback callback) {
        if (isNetworkAvailable(callback) && list != null && list.size() > 0) {
            if (list.size() == 1) {
                ContactModel contactModel = list.get(0);
                FriendCenterClient.get().async_addFriend(contactModel.getUid(), contactModel.getMobile(), contactModel.getName(),
                        contactModel.getNoteName(), contactModel.getAvatarUrl(), selfMobile, selfName, selfAvatarUrl,
                        selfTeam, message, contactModel.getNoteName(), new AddFriendCallback() {
                            @Override
                            public void process(int __retcode) {
                                if (isSuccess(__retcode, callback)) {
                                    if (callback != null) {
                                        callback.onApiReceived(null);
                                    }
                                }
                            }
                        });
            } else {
                // Batch entries carry only mobile and uid, and the batch call sends no avatars, so
                // names, note names and avatars in the models are not sent.
                ArrayList<FriendAddInfo> friendAddInfos = new ArrayList<>();
                for (ContactModel contactModel : list) {
                    FriendAddInfo friendAddInfo = new FriendAddInfo();
                    friendAddInfo.setMobile(contactModel.getMobile());
                    friendAddInfo.setUserId(contactModel.getUid());
                    friendAddInfos.add(friendAddInfo);
                }
                FriendCenterClient.get().async_addFriendBatch(friendAddInfos, selfMobile, selfName,
                        selfTeam, message, new AddFriendBatchCallback() {
                            @Override
                            public void process(int __retcode) {
                                if (isSuccess(__retcode, callback)) {
                                    if (callback != null) {
                                        callback.onApiReceived(null);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Accepts a friend request and, on success, inserts the new contact from the request's name,
     * uid, mobile and avatar instead of syncing, then pushes that avatar to the matching
     * conversation before notifying the caller.
     */
    @Override
    public void acceptContact(FriendRequestModel friendRequestModel, String selfMobile, String selfName, String selfAvatarUrl, ResultCallback callback) {
        ContactLog.print("acceptContact requestInfo:" + friendRequestModel + " selfMobile:" + selfMobile + " selfName:" + selfName + " selfAvatarUrl:" + selfAvatarUrl);
        if (isNetworkAvailable(callback)) {
            FriendCenterClient.get().async_acceptFriend(friendRequestModel.getUid(), selfMobile, selfName, "", selfAvatarUrl, new AcceptFriendCallback() {
                @Override
                public void process(int __retcode, long newVersion) {
                    ContactLog.print("acceptContact __retcode:" + __retcode + " version:" + newVersion);
                    if (isSuccess(__retcode, callback)) {
                        // 同意后可以不拉取数据，直接插入数据库
                        ContactEntity contactEntity = new ContactEntity();
                        contactEntity.setName(friendRequestModel.getName());
                        contactEntity.setUid(friendRequestModel.getUid());
                        contactEntity.setMobile(friendRequestModel.getMobile());
                        contactEntity.setAvatarUrl(friendRequestModel.getAvatarUrl());
                        dbContactManager.insertOrReplace(contactEntity);
                        // 同步对话身份的头像
                        ContactApiHolder.getInstance().getApi().syncConversationAvatar(friendRequestModel.getUid(), friendRequestModel.getAvatarUrl());
                        if (callback != null) {
                            callback.onApiReceived(null);
                        }
                    }
                }
            });
        }
    }
}
