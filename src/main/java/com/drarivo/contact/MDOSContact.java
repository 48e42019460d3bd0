/*
 * A facade over the contact module: a lazily created singleton that forwards most calls to a
 * single MDOSContactManagerImpl, and that registers itself with ContactApiHolder when it is first
 * built. Most operations are asynchronous and report through ResultCallback, while getContact,
 * isFriend and getNoteNameAndAvatarByUid return directly. Account setup goes to AccountManager and
 * the SDK event bus, and logout goes to DbHelper, so these paths bypass the manager.
 */
package com.drarivo.contact;

import app.account.AccountManager;

import event.ContactEvent;

import core.SdkCore;

import contact.ContactApiHolder;

import utils.DebugLog;
import callback.ResultCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.drarivo.contact.data.impl.MDOSContactManagerImpl;
import com.drarivo.contact.db.DbHelper;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class MDOSContact {

    /**
     * Declared volatile so that the double-checked locking in getInstance never lets another
     * thread see a partly built instance.
     */
    private static volatile MDOSContact singleton;

    private MDOSContactManagerImpl manager = new MDOSContactManagerImpl();
    private ContactPush contactPush = new ContactPush();

    public final static String TAG = "MDOSContact";

    /**
     * These UPDATE_ codes pick which column DbContactManager.update writes, so their values 0 to 3
     * must stay in step with the cases of its switch.
     */
    public final static int UPDATE_NOTENAME = 0;
    public final static int UPDATE_MOBILE = 1;
    public final static int UPDATE_DESCRIPTION = 2;
    public final static int UPDATE_IS_DEL = 3;

    private MDOSContact() {
    }

    /**
     * The holder is assigned inside the lock, right after construction, so ContactApiHolder
     * receives the instance once, on the first call that creates it.
     */
    public static MDOSContact getInstance() {
        if (singleton == null) {
            synchronized (MDOSContact.class) {
                if (singleton == null) {
                    singleton = new MDOSContact();
                    ContactApiHolder holder = ContactApiHolder.getInstance();
                    DebugLog.log("base", "setContactApi");
                    holder.contact = singleton;
                }
            }
        }
        return singleton;
    }

    /**
     * Only forces the singleton to be created, which also registers it with ContactApiHolder, and
     * then logs.
     */
    public static void init(Context context) {
        MDOSContact.getInstance();
        ContactLog.print("init");
    }

    /**
     * The user id, name and token are stored before ContactEvent(4) is posted, so handlers of that
     * event can already read them from AccountManager.
     */
    @Deprecated
    public static void connect(String userId, String name, String token) {
        ContactLog.print("connect");
        AccountManager.getInstance().setUserId(userId);
        AccountManager.getInstance().setUserName(name);
        AccountManager.getInstance().setToken(token);
        SdkCore.getInstance().eventBus.post(new ContactEvent(4));
    }

    /**
     * Logout only recycles the DbHelper, and the stored account values are left as they are.
     */
    public void logout() {
        ContactLog.print("NDOSContact logout");
        DbHelper.getInstance().recycle();
    }

    /**
     * Takes an untyped callback and forwards it to getContactAll; ContactPush calls this method to
     * reload the list before it broadcasts.
     */
    public void getAllContacts(ResultCallback callback) {
        getContactAll(callback);
    }

    public void getContactByLimit(int fromPosition, int count, ResultCallback<List<ContactModel>> callback) {
        manager.getContactByLimit(fromPosition, count, callback);
    }

    public void getContactAll(ResultCallback<List<ContactModel>> callback) {
        manager.getContactAll(callback);
    }

    /**
     * The local max event id is passed on in the position the manager interface names offset.
     */
    public void getContactByVersion(ResultCallback<ContactModelList> callback, long localMaxEventId) {
        manager.getContactByVersion(callback, localMaxEventId);
    }

    public void syncContact(ResultCallback<List<ContactModel>> callback) {
        manager.syncContact(callback);
    }

    public void search(String keyword, ResultCallback<List<ContactModel>> callback) {
        manager.search(keyword, callback);
    }

    /**
     * Forwards to the manager's starContact, which sets or clears the star flag for uid.
     */
    public void startContact(String uid, boolean star, ResultCallback callback) {
        manager.starContact(uid, star, callback);
    }

    public void deleteContact(String uid, ResultCallback callback) {
        manager.deleteContact(uid, callback);
    }

    public void delRequestData(String uid, ResultCallback callback) {
        manager.delRequestData(uid, callback);
    }

    public void addContact(ContactModel contact, String source, String sourceDetail, String notName,
                           String noteDesc, String accessToken, ResultCallback callback) {
        manager.addContact(contact, source, sourceDetail, notName, noteDesc, accessToken, callback);
    }

    @Deprecated
    public void addContact(List<ContactModel> contacts, String source, String notName,
                           String noteDesc, String accessToken, String mobile, ResultCallback callback) {
        manager.addContact(contacts, source, notName, noteDesc, accessToken, mobile, callback);
    }

    public void updateContact(String uid, int editType, String edit, ContactModel contactModel, ResultCallback<ContactModel> callback) {
        manager.updateContact(uid, editType, edit, contactModel, callback);
    }

    public void acceptFriend(FriendRequestModel model, String nickName, String remarkName, String description, ResultCallback callback) {
        manager.acceptContact(model, nickName, remarkName, description, callback);
    }

    public void getRequestData(ResultCallback<List<FriendRequestModel>> callback) {
        manager.getRequestData(callback);
    }

    public void getUnprocessedRequestCount(ResultCallback<Integer> callback) {
        manager.getUnprocessedRequestCount(callback);
    }

    public ContactModel getContact(String uid) {
        return manager.getContact(uid);
    }

    public boolean isFriend(String uid) {
        return manager.isFriend(uid);
    }

    /**
     * Falls back to empty strings rather than null, whether the contact is missing or a field is
     * empty. For example, a contact with note name "Ann" and no avatar yields ("Ann", "").
     */
    public Pair<String, String> getNoteNameAndAvatarByUid(String uid) {
        String noteName = "";
        String avatarUrl = "";
        ContactModel model = getContact(uid);
        if (model != null) {
            noteName = TextUtils.isEmpty(model.getNoteName()) ? "" : model.getNoteName();
            avatarUrl = TextUtils.isEmpty(model.getAvatarUrl()) ? "" : model.getAvatarUrl();
        }
        // Logged through ContactLog, so this line appears only when DebugLog is debuggable.
        ContactLog.print("getNoteNameAndAvatarByUid uid:" + uid + " noteName:" + noteName + " avatarUrl:" + avatarUrl);
        return new Pair<>(noteName, avatarUrl);
    }

    public void getUserDetailInfoByUids(ArrayList<String> uids, ResultCallback<String> callback) {
        manager.getUserDetailInfoByUids(uids, callback);
    }

    public void readAllRequest(ResultCallback<Void> callback) {
        manager.readAllRequest(callback);
    }

    public void searchByMobile(String mobile, ResultCallback<SearchResult> callback) {
        manager.searchByMobile(mobile, callback);
    }
}
