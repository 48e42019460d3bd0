package com.huawei.kbz.chat.chat_room.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import app.net.RequestCallback;
import app.resource.Resource;

/**
 * The chat room's look-up of the peer's account before a payment from the chat (transfer,
 * request money, pocket money, airtime, package): the peer's user info by open id, posted as a
 * Resource that the room's UserInfoObserver turns into the chosen flow.
 */
public class TransferViewModel extends ViewModel {
    public final MutableLiveData<Resource<QueryChatUserInfoResponse>> userInfo = new MutableLiveData<>();

    public void queryByOpenId(String openId) {
        userInfo.setValue(Resource.loading(null));
        new QueryChatUserInfoRepository(openId).sendRequest(new RequestCallback<QueryChatUserInfoResponse>() {
            @Override
            public void onSuccess(QueryChatUserInfoResponse response) {
                userInfo.setValue(Resource.success(response));
            }

            @Override
            public void onError(BaseException e) {
                userInfo.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(QueryChatUserInfoResponse response) {
            }
        });
    }
}
