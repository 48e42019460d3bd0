/*
 * Handles chat and network request results according to kind. 0 removes a group's stored chat data
 * and returns home, 1 drives account-holder polling on a transfer screen, and any other value
 * starts a request-money checkout. Polling state lives on TransferToWalletActivity: pollingAccount
 * holds the account whose getPollFreq array gives waits in seconds, and pollCount indexes that
 * array. Each wait posts the activity itself, as a Runnable, through
 * ThreadUtils.runOnUiThreadDelayed. onComplete and onLoading do nothing for any kind.
 */
package app.chat2;

import android.text.TextUtils;

import checkout.CheckoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.RequestMoneyConfirmActivity;
import com.huawei.requestmoney.RequestMoneyPayCallback;
import com.belrebex.chat.CYCallback;

import logging.Logger;
import app.report.ActivityStack;
import toast.ToastUtils2;

import java.util.HashMap;
import java.util.Map;

public final class RequestCallback implements CYCallback, app.net.RequestCallback {
    public final DataBindingActivity activity;


    private void completeNoOp() {
    }

    private void loadingNoOp() {
    }

    private void errorNoOp(BaseException e) {
    }

    private void successNoOp(Object o) {
    }

    private void resultNoOp(Object o) {
    }

    public final int kind;
    public RequestCallback(DataBindingActivity dataBindingActivity, int kind) {

        this.kind = kind;
        this.activity = dataBindingActivity;
    }

    @Override
    public  void onComplete() {
        switch (kind) {
            case 0:

                return ;
            case 1:


                return ;
        }
    }

    @Override
    public  void onError(BaseException baseException) {
        // Only kind 1 reacts to errors. Other kinds ignore them.
        switch (kind) {
            case 1:
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.activity;
                // With no stored account, the error ends the loading dialog and is shown at once.
                if (transferToWalletActivity.pollingAccount == null) {
                    DialogManager.dismissLoading(transferToWalletActivity);
                    ToastUtils2.show(1, baseException.getMessage());
                }
                TransferBankAccount transferBankAccount = transferToWalletActivity.pollingAccount;
                if (transferBankAccount != null) {
                    // The last index gives up instead of waiting again. Example: with pollFreq {2,
                    // 4, 8}, errors at pollCount 0 and 1 wait 2000 and 4000 ms, and an error at
                    // pollCount 2 dismisses the loading dialog and shows a toast.
                    if (transferToWalletActivity.pollCount == transferBankAccount.getPollFreq().length - 1) {
                        DialogManager.dismissLoading(transferToWalletActivity);
                        ToastUtils2.show(1, baseException.getMessage());
                    } else {
                        ThreadUtils.runOnUiThreadDelayed(transferToWalletActivity, transferToWalletActivity.pollingAccount.getPollFreq()[transferToWalletActivity.pollCount] * 1000);
                    }
                }
                // Advanced after every kind 1 error, including when no account is stored or
                // polling has just ended.
                transferToWalletActivity.pollCount++;
                break;
            default:

                break;
        }
    }

    @Override
    public  void onFail(int code, String str) {
        // The same for every kind: the failure is logged and the server message is shown as a
        // toast.
        int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
        Logger.log();
        ToastUtils2.show(1, str);
    }

    @Override
    public  void onLoading(Object data) {
        switch (kind) {
            case 0:

                return ;
            case 1:

                return ;
        }
    }

    @Override
    public  void onSuccess(Object result) {
        DataBindingActivity dataBindingActivity = this.activity;
        switch (kind) {
            // Removes the group's stored chat and messages, shows a toast and closes everything
            // above home.
            case 0:
                int groupInfoDefault = GroupChatInfoActivity.GROUP_INFO_DEFAULT;
                GroupChatInfoActivity activity = (GroupChatInfoActivity) dataBindingActivity;
                Logger.log();
                ChatStorage instance = ChatStorage.Holder.INSTANCE;
                instance.removeChat(activity.groupId);
                instance.removeMessages(activity.groupId);
                ToastUtils2.show(1, activity.getString(R.string.delete_success));
                ActivityStack.finishActivitiesAboveHome();
                return ;
            case 1:
                TransferBankAccount transferBankAccount = (TransferBankAccount) result;
                TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) dataBindingActivity;
                // A response carrying a pollFreq array starts polling. Any other response, null
                // included, is handled as a poll result.
                if (transferBankAccount == null || transferBankAccount.getPollFreq() == null) {
                    // A null response, or one still polling, waits again using the stored
                    // account's next interval; once no interval remains, polling ends. If no
                    // account is stored, nothing is scheduled, but pollCount still advances.
                    if (transferBankAccount == null || transferBankAccount.isPolling()) {
                        TransferBankAccount transferBankAccount2 = transferToWalletActivity.pollingAccount;
                        if (transferBankAccount2 != null) {
                            if (transferToWalletActivity.pollCount < transferBankAccount2.getPollFreq().length) {
                                ThreadUtils.runOnUiThreadDelayed(transferToWalletActivity, transferBankAccount2.getPollFreq()[transferToWalletActivity.pollCount] * 1000);
                            } else {
                                DialogManager.dismissLoading(transferToWalletActivity);
                            }
                        }
                    } else {
                        // A non-polling response with no pollFreq ends polling. Its holder name is
                        // copied onto the selected account before the transfer input opens.
                        DialogManager.dismissLoading(transferToWalletActivity);
                        transferToWalletActivity.selectedAccount.setHolderName(transferBankAccount.getHolderName());
                        TransferToWalletActivity.openTransferInput(transferToWalletActivity.selectedAccount);
                    }
                    transferToWalletActivity.pollCount++;
                } else {
                    // This branch does not advance pollCount, so the first poll after it reuses
                    // the same index. Example: pollFreq {1, 3} at pollCount 0 waits 1000 ms. A
                    // still-polling reply then waits pollFreq[0] again and moves pollCount to 1.
                    // The next waits 3000 ms and moves it to 2, and the one after that dismisses
                    // the loading dialog.
                    transferToWalletActivity.pollingAccount = transferBankAccount;
                    ThreadUtils.runOnUiThreadDelayed(transferToWalletActivity, transferBankAccount.getPollFreq()[transferToWalletActivity.pollCount] * 1000);
                }

                return ;
            default:
                // Any kind other than 0 and 1 lands here. If requestParams is null, the success is
                // ignored and no checkout starts.
                RequestMoneyConfirmActivity requestMoneyConfirmActivity = (RequestMoneyConfirmActivity) dataBindingActivity;
                Map<String, String> map = requestMoneyConfirmActivity.requestParams;
                if (map != null) {
                    String operatorId = map.get("operatorId");
                    String shortCode = requestMoneyConfirmActivity.requestParams.get("shortCode");
                    String msisdn = requestMoneyConfirmActivity.requestParams.get("msisdn");
                    String requesterMsisdn = requestMoneyConfirmActivity.requestParams.get("requesterMsisdn");
                    String notes = requestMoneyConfirmActivity.requestParams.get("notes");
                    // amount, the fixed trade type and payment method, and note are always
                    // present, note even when null. The other four keys are added only for
                    // non-empty values, and three are renamed: operatorId becomes
                    // requesterOperatorCode, shortCode becomes receiverShortCode and msisdn
                    // becomes receiverMsisdn.
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("amount", requestMoneyConfirmActivity.amount);
                    hashMap.put("tradeType", "QrCode");
                    hashMap.put("paymentMethod", "QRCode");
                    hashMap.put("note", notes);
                    if (!TextUtils.isEmpty(operatorId)) {
                        hashMap.put("requesterOperatorCode", operatorId);
                    }
                    if (!TextUtils.isEmpty(shortCode)) {
                        hashMap.put("receiverShortCode", shortCode);
                    }
                    if (!TextUtils.isEmpty(msisdn)) {
                        hashMap.put("receiverMsisdn", msisdn);
                    }
                    if (!TextUtils.isEmpty(requesterMsisdn)) {
                        hashMap.put("requesterMsisdn", requesterMsisdn);
                    }
                    // The checkout is labelled with the send string and tagged REQUEST_MONEY. Its
                    // outcome goes to a RequestMoneyPayCallback for the same confirm screen.
                    CheckoutManager.Holder.INSTANCE.startCheckout(
                            requestMoneyConfirmActivity,
                            requestMoneyConfirmActivity.getString(com.huawei.module_checkout.R.string.checkout_send),
                            PaySceneEnum.REQUEST_MONEY,
                            hashMap,
                            new RequestMoneyPayCallback(requestMoneyConfirmActivity));
                }

                return ;
        }
    }
}
