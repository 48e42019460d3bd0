/*
 * Defines the contact operations that MDOSContact forwards to. Two of them are synchronous local
 * lookups, getContact and isFriend. The others are callback-based: listing, paging, searching,
 * syncing, starring, adding, updating and deleting contacts, and handling friend requests.
 * Implementations deliver results or failures through the ResultCallback that is passed in.
 */
package com.drarivo.contact;

import callback.ResultCallback;

import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.ContactModelList;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

public interface MDOSContactManager {

    void search(String key, ResultCallback<List<ContactModel>> callback);

    /**
     * MDOSContact passes its local max event id as offset.
     */
    @Deprecated
    void getContactByVersion(ResultCallback<ContactModelList> callback, long offset);

    void getContactAll(ResultCallback<List<ContactModel>> callback);

    /**
     * Pages through contacts by start position and count, and the page arrives through the
     * callback.
     */
    void getContactByLimit(int fromPosition, int count, ResultCallback<List<ContactModel>> callback);

    /**
     * Synchronous: the contact is returned directly, with no callback.
     */
    ContactModel getContact(String uid);

    boolean isFriend(String uid);

    void syncContact(ResultCallback<List<ContactModel>> callback);

    void deleteContact(String uid, ResultCallback callback);

    void delRequestData(String uid, ResultCallback callback);

    /**
     * When star is true the contact is marked as starred, and when it is false the mark is
     * removed.
     */
    void starContact(String uid, boolean star, ResultCallback<Void> callback);

    void starContactList(ResultCallback<List<ContactModel>> callback);

    @Deprecated
    void blacklistContact(String uid, boolean blacklisted, ResultCallback<Void> callback);

    void addContact(ContactModel contact, String source, String sourceDetail, String notName,
                    String noteDesc, String accessToken, ResultCallback callback);

    /**
     * A batch variant of addContact that also takes a mobile number.
     */
    @Deprecated
    void addContact(List<ContactModel> contacts, String source, String notName, String noteDesc,
                    String accessToken, String mobile, ResultCallback callback);

    /**
     * @param editType {@link MDOSContact#UPDATE_NOTENAME} etc...
     * @param edit     new value.
     */
    void updateContact(String uid, int editType, String edit, ContactModel contactModel, ResultCallback<ContactModel> callback);

    /**
     * MDOSContact.acceptFriend passes its nickName argument in the uid position.
     */
    void acceptContact(FriendRequestModel model, String uid, String noteName, String description, ResultCallback<Void> callback);

    void getRequestData(ResultCallback<List<FriendRequestModel>> callback);

    /**
     * The count is delivered through the callback and is not returned.
     */
    void getUnprocessedRequestCount(ResultCallback<Integer> callback);

    /**
     * The detail info for all of the given uids arrives as a single String.
     */
    void getUserDetailInfoByUids(ArrayList<String> uids, ResultCallback<String> callback);

    void searchByMobile(String mobile, ResultCallback<SearchResult> callback);
}
