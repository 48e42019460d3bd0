/*
 * Acts as a chat SDK and network callback, and as an event fan-out when target holds listeners. A
 * kind 0 success removes a group's stored chat and messages and returns home. Any other kind fills
 * a transfer screen's account field with a normalised phone number. onFail logs and toasts the
 * server message for every kind, and onError logs only codes 5 and 6.
 */
package app.chat2;

import android.text.TextUtils;


import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;

import event.EventListener;
import logging.Logger;
import app.util3.PhoneNumberUtils;
import app.report.ActivityStack;
import toast.ToastUtils2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * For kind 0, onSuccess treats the target as GroupChatInfoActivity. For any other kind it treats
 * the target as TransferToWalletActivity and the result as a phone string.
 */
public final class DispatchCallback implements CYCallback, app.net.RequestCallback {
    public final int kind;
    /**
     * Not final. The no-arg constructor leaves it null, and dispatchToListeners casts it to a list
     * of EventListener, so a list must be assigned before dispatching.
     */
    public Object target;
 
    public DispatchCallback(DataBindingActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }


    public DispatchCallback() {
        // Kind 2 takes the non-zero path in onSuccess.
        this.kind = 2;
    }

    public void dispatchToListeners(String eventType, JSONObject jSONObject) {
        // Listeners are matched by TextUtils.equals on their event type, so a null eventType
        // matches only listeners whose type is also null.
        for (EventListener listener : (ArrayList<EventListener>) target) {
            if (TextUtils.equals(listener.getEventType(), eventType)) {
                // An exception from one listener is logged, and the loop goes on to the remaining
                // listeners.
                try {
                    listener.onEvent(jSONObject);
                } catch (Exception e) {
                    e.toString();
                    Logger.log();
                }
            }
        }
    }

    @Override
    public  void onComplete() {

    }

    @Override
    public  void onError(BaseException baseException) {
        // Codes other than 5 and 6 are dropped without logging.
        if (baseException.getCode() == 5 || baseException.getCode() == 6) {
            com.blankj.utilcode.util.LogUtils.e();
        }
    }

    @Override
    public void onFail(int code, String str) {
        int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
        Logger.log();
        ToastUtils2.show(1, str);
    }

    @Override
    public  void onLoading(Object data) {

    }

    @Override
    public  void onSuccess(Object result) {
        int kind = this.kind;
        if (kind == 0) {
            int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
            GroupChatInfoActivity activity = (GroupChatInfoActivity) this.target;
            Logger.log();
            ChatStorage instance = ChatStorage.Holder.INSTANCE;
            // Both the chat entry and its messages are removed before the toast, and before
            // finishActivitiesAboveHome closes the screen.
            instance.removeChat(activity.groupId);
            instance.removeMessages(activity.groupId);
            ToastUtils2.show(1, activity.getString(R.string.delete_success));
            ActivityStack.finishActivitiesAboveHome();
        } else {
            String phone = (String) result;
            TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) target;
            try {
                // If the number fails to normalise, PhoneNumberException skips the field update,
                // so the field keeps its old text and only the toast below appears.
                String normalizePhone = PhoneNumberUtils.normalizePhone(phone, null);
                int defaultIndex = TransferToWalletActivity.defaultIndex;
                transferToWalletActivity.binding
                        .inputBankAccount.getEditText().setText(normalizePhone);
                // Moves the cursor to the end of the text just set.
                transferToWalletActivity.binding
                        .inputBankAccount
                        .getEditText()
                        .setSelection(
                                transferToWalletActivity.binding
                                        .inputBankAccount
                                        .getEditText()
                                        .getText()
                                        .length());
            } catch (PhoneNumberException e) {
                ToastUtils2.showRes(
                        com.huawei.module_checkout.R.string.checkout_invalid_phone_number_please_check);
            }
        }
    }
}
