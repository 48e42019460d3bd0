/*
 * Handles two results, picked by kind. Kind 0 takes the URL of an uploaded group avatar from
 * AvatarPhotoCallback's flow, tags it with the sender's openId and asks CYClient to set it as the
 * group avatar, with GroupAvatarSetCallback finishing the chain. Any other kind applies a user
 * info query to UserInfoActivity and broadcasts the update over EventBus.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.event.UpdateUserInfoEvent;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;
import java.util.HashMap;

import app.report.SharedPrefs;
import org.greenrobot.eventbus.EventBus;
import com.huawei.common.widget.dialog.DialogManager;
import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util3.TextFormatUtils;

/**
 * kind 0: uploaded group avatar file; any other kind: user info query result.
 */
public final class ProfileCallback implements CYCallback, RequestCallback {
    /**
     * An AvatarPhotoCallback for kind 0 or a UserInfoActivity otherwise; it is cast in each
     * branch.
     */
    public final Object owner;
    public final int kind;

    public ProfileCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLoading(Object indicator) {
    }

    @Override
    public void onError(BaseException e) {
        ToastUtils2.showToast(1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                String url = (String) result;
                // The loading dialog is cleared once the upload succeeds; GroupAvatarSetCallback
                // clears it again after the avatar is set.
                DialogManager.dismissLoading();
                HashMap params = new HashMap<>();
                // The stored openId is read with "" as its default and added as the sendid query
                // parameter.
                params.put("sendid", (String) SharedPrefs.getPreference("", "openId"));
                url = TextFormatUtils.appendParams(url, params);
                ChatPhotoProfileSetActivity activity = ((AvatarPhotoCallback) this.owner).activity;
                // groupId must parse as a long, otherwise NumberFormatException ends the chain
                // before the avatar is set.
                CYClient.getInstance().setGroupAvatar(Long.parseLong(activity.groupId), url,
                        new GroupAvatarSetCallback(activity));
                break;
            }
            default: {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
                // Only "SYS00000" counts as success; any other code leaves the screen and the
                // caches untouched, with no message.
                if ("SYS00000".equals(response.getResponseCode())) {
                    ContactFriendInfo info = response.getChatUserInfo();
                    ((UserInfoActivity) this.owner).viewModel.updateNoteName(info);
                    ((UserInfoActivity) this.owner).viewModel.putContact(info);
                    ((UserInfoActivity) this.owner).bindUserInfo(info);
                    ((UserInfoActivity) this.owner).updateFriendActions(info);

                    // Two events go out so other screens can refresh: one with the full info and
                    // one with just its openId in a list.
                    EventBus.getDefault().post(new UpdateUserInfoEvent(info));
                    ArrayList<String> openIds = new ArrayList<>();
                    openIds.add(info.getOpenId());
                    EventBus.getDefault().post(new ContactUpdateEvent(openIds));
                }
                break;
            }
        }
    }

    @Override
    public void onFail(int code, String desc) {
        // onError only shows a toast and leaves the loading dialog up; this path clears it.
        DialogManager.dismissLoading();
    }
}
