/*
 * Background job that sends the queued open ids to the chat user info query and merges each
 * returned profile into the contact store. A success response code stores the contacts and posts
 * one ContactUpdateEvent listing their ids; other codes show the response description in a toast.
 * On success, on error and on cancel, the ids are removed from ChatManager's pending list.
 */
package com.huawei.kbz.chat.message.customize.job;

import app.jobqueue.JobOptions;
import logging.Logger;
import app.net.RequestCallback;
import app.session3.ChatManager;
import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.jobqueue.Job;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the chat user info of the queued open ids and stores it in the contacts.
 */
public class UpdateContactInfoJob extends Job {
    private static final String TAG = "UpdateContactInfoJob";
    private List<String> queryList;

    public UpdateContactInfoJob(List<String> queryList) {
        super(createOptions());
        this.queryList = queryList;
    }

    /**
     * Options set enabled and cancelled to true and use TAG as the job tag.
     */
    private static JobOptions createOptions() {
        JobOptions options = new JobOptions();
        options.enabled = true;
        options.cancelled = true;
        options.tag = TAG;
        return options;
    }

    private void parseQueryInfo(List<ContactFriendInfo> contactFriendInfoList) {
        ArrayList<String> openIdList = new ArrayList<>();
        for (ContactFriendInfo info : contactFriendInfoList) {
            // An open id already stored is merged into the stored entry with updateContact and
            // re-cached; an unseen one is added with putContact.
            ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
            if (info != null) {
                ContactFriendInfo storedInfo = contactViewModel.getContactDetail(info.getOpenId());
                if (storedInfo == null) {
                    contactViewModel.putContact(info);
                } else {
                    storedInfo.updateContact(info);
                    contactViewModel.cacheContact(storedInfo);
                }
            }
            openIdList.add(info.getOpenId());
        }
        // No event is posted for an empty result list.
        if (openIdList.size() > 0) {
            EventBus.getDefault().post(new ContactUpdateEvent(openIdList));
        }
    }

    @Override
    public void onAdded() {
        Logger.trace();
    }

    @Override
    public void onCancel() {
        Logger.trace();
        // Cancelling releases the same ids from the pending list as the request callbacks do.
        ChatManager.getInstance().pendingList.removeAll(queryList);
    }

    @Override
    public void onRun() throws Throwable {
        Logger.trace();
        // A null or empty list ends the run without a request, and pendingList is not touched in
        // that case.
        if (queryList == null || queryList.size() == 0) {
            return;
        }
        queryList.size();
        Logger.trace();
        QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(queryList);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException e) {
                e.getMessage();
                Logger.trace();
                ChatManager.getInstance().pendingList.removeAll(queryList);
            }

            @Override
            public void onLoading(Object o) {

            }

            @Override
            public void onSuccess(Object o) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) o;
                // Only the response code SYS00000 counts as success; any other code leaves the
                // contacts unchanged.
                if ("SYS00000".equals(response.getResponseCode())) {
                    parseQueryInfo(response.getChatUserInfos());
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
                // Runs after both branches, so the ids leave the pending list even when the server
                // rejects the query.
                ChatManager.getInstance().pendingList.removeAll(queryList);
            }
        });
    }

    @Override
    public boolean shouldReRunOnThrowable(Throwable throwable) {
        // Always asks for a rerun when onRun throws.
        Logger.trace();
        return true;
    }
}
