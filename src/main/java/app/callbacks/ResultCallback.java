/*
 * Routes request results and chat SDK callbacks to a target picked by kind. Kind 0 posts
 * transaction statistics into a TransactionReportViewModel, whether the request succeeds or fails.
 * On success, kind 1 puts a received string into a QuickRegisterActivity's code field and then
 * clicks its cancel button. On success, any other kind takes a list of chat group members, stores
 * it in GroupUtils and asks the chat client for those members' online status. Errors are dropped
 * for every kind but 0, and onFail only flushes the log.
 */
package app.callbacks;

import app.chat3.GroupUtils;
import logging.Logger;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.OnlineStatusCallback;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

public final class ResultCallback implements RequestCallback, CYCallback {
    // Selects which kind of target this callback serves
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearState() {
    }

    private final void notifyChanged() {
    }

    private final void handleError(BaseException e) {
    }

    private final void handleData(Object data) {
    }

    private final void handleLoading(Object data) {
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
        }
    }

    @Override
    public void onError(BaseException e) {
        switch (this.kind) {
            case 0:
                ((TransactionReportViewModel) this.target).statDataResult.setValue(Resource.failure(e));
                return;
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.flush();
    }

    @Override
    public void onLoading(Object data) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                TransactionStatData data = (TransactionStatData) result;
                ((TransactionReportViewModel) this.target).statDataResult.setValue(Resource.success(data));
                return;
            case 1:
                // Kind 1 expects a String result; any other type throws ClassCastException.
                String str = (String) result;
                int i = QuickRegisterActivity.DEFAULT_VALUE;
                DataBindingActivity quickRegisterActivity = (QuickRegisterActivity) this.target;
                ((ActivityQuickRegisterLayoutBinding) quickRegisterActivity.binding).codeInput.setText(str);
                ((ActivityQuickRegisterLayoutBinding) quickRegisterActivity.binding).cancelButton.performClick();
                return;
            default:
                List list = (List) result;
                // Uids are copied in list order, so the status query covers the same members, in
                // the same order, as the stored list.
                ArrayList<String> arrayList = new ArrayList<>();
                for (CYGroupMember cYGroupMember : (List<CYGroupMember>) list) {
                    arrayList.add(cYGroupMember.getUid());
                }
                // The full member list goes into a static field that the whole app shares, and
                // this happens before the status request is sent.
                GroupUtils.groupMembers = list;
                ChatActivity chatActivity = (ChatActivity) this.target;
                // OnlineStatusCallback gets the chat activity and the same uid list that was sent
                // in the query.
                CYClient.getInstance().getUserOnlineStatus(arrayList, new OnlineStatusCallback(chatActivity, arrayList));
                return;
        }
    }
}
