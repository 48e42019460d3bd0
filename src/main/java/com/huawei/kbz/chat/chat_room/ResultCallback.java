/*
 * Shared callback whose mode decides what owner is and how results are handled. In mode 0, owner
 * is a MessageDetailActivity whose adapters receive the unread and read members. In mode 1, owner
 * is a DetailSettingActivity whose mute state and switch are updated and a ConversationUpdateEvent
 * is posted. In any other mode, owner is a FinanceRepaymentViewModel that receives a Resource for
 * success or error. Failures in modes 0 and 1 are dropped; mode 0 logs them.
 */
package com.huawei.kbz.chat.chat_room;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.kbz.chat.groupChat.model.GroupMemberEntity;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYUnreadMemberVo;

import com.huawei.kbz.chat.event.ConversationUpdateEvent;
import logging.Logger;
import app.net.RequestCallback;
import app.mapper.Resource;

public final class ResultCallback implements CYCallback, RequestCallback {
    /**
     * Fixed at construction; each branch casts owner to its type, so a mismatched owner throws
     * ClassCastException.
     */
    public final int mode;
    public final Object owner;
    /** Mode 1: the mute state that was sent. */
    public boolean requestedMute;

    public ResultCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void onFailIgnored(int code, String msg) {}

    @Override
    public void onLoading(Object data) {}

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                CYUnreadMemberVo unreadMemberVo = (CYUnreadMemberVo) result;
                // A null result or missing unreadData leaves both adapters as they were.
                if (unreadMemberVo != null && unreadMemberVo.unreadData != null) {
                    GroupMemberEntity memberEntity = new GroupMemberEntity(unreadMemberVo.unreadData);
                    ((MessageDetailActivity) owner).unreadAdapter.setNewInstance(memberEntity.getUnReadGroupMembers());
                    ((MessageDetailActivity) owner).readAdapter.setNewInstance(memberEntity.getReadGroupMembers());
                }
                return;
            case 1:
                Void notDisturbResp = (Void) result;
                DetailSettingActivity activity = (DetailSettingActivity) owner;
                // The mute state becomes the one sent only after the call succeeds; the switch is
                // then set to the opposite of muted.
                activity.muted = requestedMute;
                // For example, requestedMute true stores muted as true, posts the update event and
                // leaves the switch unchecked.
                EventBus.getDefault().post(new ConversationUpdateEvent());

                activity.binding.switchView.setChecked(!activity.muted);
                TextUtils.isEmpty(activity.chatSender);
                return;
            // Every mode other than 0 and 1 lands here. setValue must run on the main thread, or
            // LiveData throws IllegalStateException.
            default:
                ContractResp contractResp = (ContractResp) result;
                FinanceRepaymentViewModel financeRepaymentViewModel = (FinanceRepaymentViewModel) owner;
                financeRepaymentViewModel.resultLiveData.setValue(Resource.success(contractResp));
                return;
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        // Modes other than 0 and 1 do nothing here; their errors come through onError instead.
        switch (mode) {
            case 0:
                Logger.log();
                return;
            case 1:
                return;
        }
    }

    @Override
    public void onError(BaseException e) {
        // Casts owner to FinanceRepaymentViewModel whatever the mode, and like the success path it
        // must be called on the main thread.
        FinanceRepaymentViewModel financeRepaymentViewModel = (FinanceRepaymentViewModel) owner;
        financeRepaymentViewModel.resultLiveData.setValue(Resource.failure(e));

    }

    @Override
    public void onComplete() {}
}
