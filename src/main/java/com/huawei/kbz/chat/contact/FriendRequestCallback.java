/*
 * Turns the friend requests returned by MDOSContact into rows on NewFriendActivity. Each request
 * is stored in the activity's requestMap by uid. A request whose uid has a cached contact detail
 * becomes a NewFriendInfo row, unless it is marked as added or its uid is listed in
 * DeletedFriendCache. Uids without a cache entry are sent to the server in batches answered by
 * ActionResultCallback. The rows built here are sorted, the adapter is refreshed, and the empty
 * view is shown when no row remains.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.drarivo.contact.model.FriendRequestModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import callback.ResultCallback;
import app.chat3.DeletedFriendCache;
import app.callback4.ActionResultCallback;
import app.session3.ChatManager;
import app.report.SharedPrefs;

public final class FriendRequestCallback extends ResultCallback {

    public final NewFriendActivity activity;

    public FriendRequestCallback(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onException(Exception e) {
        HashMap params = new HashMap();
        params.put("errorMsg", e.toString());
        params.put("openId", ChatManager.getInstance().token);
    }

    @Override
    public final void onFinally() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object nativeRequest) {

        // friendList is cleared before the null check, so a null or empty result leaves an
        // empty list and shows the empty view.
        List<FriendRequestModel> requests = (List<FriendRequestModel>) nativeRequest;
        NewFriendActivity newFriendActivity = this.activity;
        newFriendActivity.friendList.clear();
        if (requests != null && requests.size() > 0) {
            List<String> uidList = new ArrayList();

            for (FriendRequestModel requestModel : requests) {
                // A repeated uid overwrites the earlier request in requestMap.
                newFriendActivity.requestMap.put(requestModel.getUid(), requestModel);
                if (newFriendActivity.viewModel.contactMap.containsKey(requestModel.getUid())) {
                    // check the info exists in the contact map
                    ContactInfo contactInfo = (ContactInfo) newFriendActivity.viewModel.contactMap.get(requestModel.getUid());
                    ContactFriendInfo contactFriendInfo = contactInfo.getUserInfoDetail();
                    // A cached entry with no detail is dropped: it is neither shown nor sent for
                    // lookup.
                    if (contactFriendInfo != null) {
                        NewFriendInfo newFriendInfo = new NewFriendInfo(contactFriendInfo.getAvatar(), contactFriendInfo.getUserName(), requestModel.getUid(), requestModel);
                        newFriendInfo.setPhoneNumber(requestModel.getMobile());
                        if (newFriendInfo.isAdded() != 1) {
                            String uid = requestModel.getUid();
                            // The cache is reloaded for every candidate request and replaced by an
                            // empty map when loading leaves it null, so the lookup below cannot
                            // fail on null; a uid with any stored value is treated as deleted and
                            // hidden.
                            DeletedFriendCache.load();
                            if (DeletedFriendCache.deletedFriends == null) {
                                DeletedFriendCache.deletedFriends = new HashMap<>();
                            }
                            boolean isPotentialFriend =
                                    DeletedFriendCache.deletedFriends.get(uid) == null;
                            if (isPotentialFriend) {
                                newFriendActivity.friendList.add(newFriendInfo);
                            }
                        }
                    }

                } else {
                    uidList.add(requestModel.getUid());
                }
            }

            if (uidList.size() != 0) {
                // Same batching as the contact list: the batch size comes from the stored
                // preference, whose default is 50, and stays 50 when the value is not numeric. For
                // example, 75 uncached uids give requests of 50 and 25.
                int batchSize = 50;
                final String QUERY_CHAT_USER_INFO_LIMIT = "QUERY_CHAT_USER_INFO_LIMIT";
                try {
                    batchSize = Integer.parseInt((String) SharedPrefs.getPreference(
                            String.valueOf(batchSize), QUERY_CHAT_USER_INFO_LIMIT));
                } catch (NumberFormatException e) {
                    // keep the default batch size
                }
                for (int start = 0; start < uidList.size(); start += batchSize) {
                    int end = start + batchSize;
                    List<String> chatUserInfoList = new ArrayList<>(uidList.subList(start, Math.min(uidList.size(), end)));
                    QueryChatUserInfoRepository queryChatUserInfoRepository = new QueryChatUserInfoRepository(chatUserInfoList);
                    queryChatUserInfoRepository.sendRequest(new ActionResultCallback(newFriendActivity, 2));
                }
            }

            // Only the rows built from cache in this pass are sorted here.
            Collections.sort(newFriendActivity.friendList, new NewFriendComparator());
        }

        newFriendActivity.adapter.notifyDataSetChanged();
        if (newFriendActivity.friendList.size() > 0) {
            // INVISIBLE hides the empty view but keeps its space in the layout.
            newFriendActivity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
        } else {
            newFriendActivity.binding.noFriendContainer.setVisibility(View.VISIBLE);
        }
    }
}
