/*
 * Handles LiveData updates for seven screens through one Observer: the type given to the
 * constructor picks a switch branch, which casts target to that screen and the value to what its
 * LiveData carries. Types 0, 3, 4 and 5 receive a Resource and pass it first to DialogHelper; type
 * 1 receives a chat list and also schedules contact-info refreshes; type 2 receives a
 * BaseException; any other type receives a TransferResp at checkout. A mismatch between type,
 * target and value ends in ClassCastException.
 */
package app.bank.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import biometric.BiometricPayHelper;
import com.huawei.bank.link.IdentifyPinActivity;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.message.customize.job.UpdateContactInfoJob;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBinding;
import biometricauth.FingerprintHelper;
import app.ui.handlers.ClickActionListener;
import app.ui.handlers.SessionCallbackHandler;
import app.jobqueue.DelayedRetryTask;
import app.jobqueue.JobManager;
import app.jobqueue.JobManagerFactory;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.session3.ChatManager;
import toast.ToastUtils2;
import app.util3.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Observer shared by several screens; the type selects the screen the target belongs to.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Values 0 to 5 have their own branches in onChanged; every other value falls through to the
     * checkout branch.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to.
     */
    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Used only by branch 4 and switched to VISIBLE when the list there is empty.
        int emptyVisibility = View.GONE;
        // Start index of the next batch in branch 1's batching loop.
        int start = 0;
        Object target = this.target;
        switch (type) {
            // PIN check result: an error shows the message and clears the entered digits so the
            // user types again; success returns pinBytes under "pin" with RESULT_OK and finishes
            // the screen. A resource that is neither gets only the dialog update.
            case 0: {
                Resource resource = (Resource) value;
                int defaultValue = IdentifyPinActivity.DEFAULT_VALUE;
                IdentifyPinActivity activity = (IdentifyPinActivity) target;
                // getClass dereferences the target, so a null target fails here with
                // NullPointerException.
                activity.getClass();
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    activity.binding.tvError.setText(resource.exception.getMessage());
                    activity.binding.pinInputView.clear();
                }
                if (resource.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("pin", activity.pinBytes);
                    activity.setResult(Activity.RESULT_OK, intent);
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(activity, false);
                }
                return;
            }
            case 1: {
                List list = (List) value;
                ChatConnectFragment fragment = (ChatConnectFragment) target;
                // Clearing and refilling keeps the same chatList instance while replacing its
                // contents with the new list.
                fragment.chatList.clear();
                fragment.chatList.addAll(list);
                fragment.loadOnlineStatus(ChatConnectFragment.collectChatIds(fragment.chatList));
                ChatManager chatManager = ChatManager.getInstance();
                chatManager.getClass();
                ArrayList idsToUpdate = new ArrayList();
                // Nothing to refresh for an empty list; the fragment's list has already been
                // updated above.
                if (list == null || list.size() == 0) {
                    return;
                }
                // The "UPDATE_CONTACT_INTERVAL_HOUR" preference is parsed as an int; if the stored
                // text is not a number, 7200 stays.
                int intervalHours = 7200;
                try {
                    intervalHours = Integer.parseInt((String) SharedPrefs.getPreference(String.valueOf(7200), "UPDATE_CONTACT_INTERVAL_HOUR"));
                } catch (NumberFormatException ignored) {
                }
                // Maximum ids per update job, read from "QUERY_CHAT_USER_INFO_LIMIT" with the same
                // fallback rule, here 50.
                int batchSize = 50;
                try {
                    batchSize = Integer.parseInt((String) SharedPrefs.getPreference(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException ignored) {
                }
                ContactViewModel model = ChatStorage.getModel(ContactViewModel.class);
                int index = 0;
                while (true) {
                    int size = list.size();
                    ArrayList pendingIds = chatManager.pendingList;
                    if (index < size) {
                        ChatInfo chatInfo = (ChatInfo) list.get(index);
                        // Only chats tagged "Single" are checked, and ids already in the manager's
                        // pendingList are skipped because an earlier call queued them.
                        if (TextUtils.equals(chatInfo.getSenderTag(), "Single")) {
                            ContactFriendInfo contactInfo = model.getContactDetail(chatInfo.getChatInfoId());
                            if (!pendingIds.contains(chatInfo.getChatInfoId())) {
                                // A missing contact or empty avatar is queued at once; otherwise
                                // the contact is queued only when its age in whole hours reaches
                                // intervalHours.
                                if (contactInfo == null || TextUtils.isEmpty(contactInfo.getAvatar())) {
                                    idsToUpdate.add(chatInfo.getChatInfoId());
                                } else {
                                    long lastUpdateTime = contactInfo.getLastUpdateTime();
                                    // Age is server time minus the last update time, divided down
                                    // to whole hours with truncation, assuming both are in
                                    // milliseconds; e.g. 10,800,000 ms gives 3 hours, while
                                    // 10,799,999 ms gives 2.
                                    if ((TimeUtils.getServerTime().getTime() - lastUpdateTime) / 1000 / 60 / 60 >= intervalHours) {
                                        idsToUpdate.add(chatInfo.getChatInfoId());
                                    }
                                }
                            }
                        }
                        index++;
                    } else {
                        if (idsToUpdate.size() == 0) {
                            return;
                        }
                        // Request contact updates in batches of at most batchSize ids
                        while (start < idsToUpdate.size()) {
                            // Each batch covers [start, start + batchSize), clipped to the list
                            // end; e.g. 120 ids with batchSize 50 give batches 0–49, 50–99 and
                            // 100–119, so three jobs.
                            int end = start + batchSize;
                            // Copying the subList gives each job its own list, independent of
                            // idsToUpdate.
                            ArrayList batch = new ArrayList(idsToUpdate.subList(start, Math.min(idsToUpdate.size(), end)));
                            // Ids are marked pending before their job is scheduled, so a later
                            // list update skips them in the check above.
                            pendingIds.addAll(batch);
                            JobManager jobManager = JobManagerFactory.InstanceHolder.INSTANCE.manager;
                            UpdateContactInfoJob updateContactInfoJob = new UpdateContactInfoJob(batch);
                            jobManager.getClass();
                            // The job is wrapped in a DelayedRetryTask built from the current
                            // nanoTime and the job's own priority and delay, then handed to the
                            // manager's scheduler.
                            jobManager.scheduler.execute(new DelayedRetryTask(jobManager, System.nanoTime(), updateContactInfoJob.getPriority(), updateContactInfoJob.getDelayInMs(), updateContactInfoJob));
                            start = end;
                        }
                        return;
                    }
                }
            }
            // Error from setting security questions: codes "60100103" and "60100104" get a dialog
            // with the server's description and Cancel and Call center buttons; any other code
            // goes to BaseMvvmActivity.showError. A null exception does nothing.
            case 2: {
                BaseException baseException = (BaseException) value;
                Pattern pattern = SetEncryptedProblemActivity.DIGIT_PATTERN;
                SetEncryptedProblemActivity activity = (SetEncryptedProblemActivity) target;
                activity.getClass();
                if (baseException != null) {
                    String responseCode = baseException.getResponseCode();
                    Iterator it = Arrays.asList("60100103", "60100104").iterator();
                    // The loop walks the code list; it calls showError and returns once the list
                    // runs out without a match, and leaves the loop at the first code equal to
                    // responseCode.
                    do {
                        if (!it.hasNext()) {
                            BaseMvvmActivity.showError(baseException);
                            return;
                        }
                    } while (!TextUtils.equals((String) it.next(), responseCode));
                    String responseDesc = baseException.getResponseDesc();
                    String cancelText = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_cancel);
                    String callCenterText = activity.getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_call_center);
                    ClickActionListener clickActionListener = new ClickActionListener(activity, 2);
                    TipsDialog tipsDialog = new TipsDialog(0);
                    tipsDialog.title = null;
                    tipsDialog.content = responseDesc;
                    tipsDialog.negativeText = cancelText;
                    tipsDialog.positiveText = callCenterText;
                    // Cancel has no listener; only the Call center button acts, through
                    // ClickActionListener type 2 on this activity.
                    tipsDialog.negativeListener = null;
                    tipsDialog.positiveListener = clickActionListener;
                    tipsDialog.show(activity.getSupportFragmentManager(), "tipsDialog");
                }
                return;
            }
            // Transfer submission: showErrorToast receives every state; on success the pending
            // transfer is dropped and the form reset for a new transfer.
            case 3: {
                Resource resource = (Resource) value;
                int defaultValue = TransferToBankActivity.DEFAULT_VALUE;
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) target;
                transferToBankActivity.getClass();
                DialogHelper.updateActivityDialog(transferToBankActivity, resource);
                DialogHelper.showErrorToast(resource);
                if (resource.isSuccess()) {
                    transferToBankActivity.pendingTransfer = null;
                    transferToBankActivity.resetForm();
                }
                break;
            }
            // Block or favourite list load: a loading state stops after the dialog update, an
            // error is toasted, and success updates the blockAll flag, switch icon, empty view,
            // count label and adapter.
            case 4: {
                Resource resource = (Resource) value;
                int defaultValue = BlackOrFavorListActivity.DEFAULT_VALUE;
                BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) target;
                blackOrFavorListActivity.getClass();
                DialogHelper.updateActivityDialog(blackOrFavorListActivity, resource);
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        DialogHelper.showErrorToast(resource);
                        return;
                    }
                    if (resource.isSuccess()) {
                        BlackOrFavResp blackOrFavResp = (BlackOrFavResp) resource.data;
                        List paymentConsumerRelateIdentityModelList = blackOrFavResp.getPaymentConsumerRelateIdentityModelList();
                        // A null list from the response is treated as empty, so the size checks
                        // and the adapter below always get a list.
                        if (paymentConsumerRelateIdentityModelList == null) {
                            paymentConsumerRelateIdentityModelList = new ArrayList();
                        }
                        boolean blockAll = blackOrFavResp.isBlockAll();
                        blackOrFavorListActivity.blockAll = blockAll;
                        blackOrFavorListActivity.binding.switchImage.setImageResource(blockAll ? com.huawei.requestmoney.R.mipmap.icon_switch_open : com.huawei.requestmoney.R.mipmap.icon_switch_close);
                        ActivityBlackOrFavorListBinding activityBlackOrFavorListBinding = blackOrFavorListActivity.binding;
                        if (paymentConsumerRelateIdentityModelList.size() == 0) {
                            // The empty view shows only
                            // when the list has no entries.
                            emptyVisibility = View.VISIBLE;
                        }
                        activityBlackOrFavorListBinding.emptyView.setVisibility(emptyVisibility);
                        // A listType of "BLACK" labels the count with the blocked string; any
                        // other or empty listType uses the favorite string, e.g. 3 entries give "3
                        // " followed by that text.
                        if (!TextUtils.isEmpty(blackOrFavorListActivity.listType) && TextUtils.equals(blackOrFavorListActivity.listType, "BLACK")) {
                            blackOrFavorListActivity.binding.countText.setText(paymentConsumerRelateIdentityModelList.size() + " " + blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.blocked));
                        } else {
                            blackOrFavorListActivity.binding.countText.setText(paymentConsumerRelateIdentityModelList.size() + " " + blackOrFavorListActivity.getString(com.huawei.requestmoney.R.string.favorite));
                        }
                        blackOrFavorListActivity.adapter.setList(paymentConsumerRelateIdentityModelList);
                        return;
                    }
                    return;
                }
                return;
            }
            // Deactivation result on the credit-pay screen: an error toasts the exception message;
            // success toasts a confirmation and finishes the hosting activity, not just the
            // fragment.
            case 5: {
                Resource resource = (Resource) value;
                CreditPayHomeFragment creditPayHomeFragment = (CreditPayHomeFragment) target;
                creditPayHomeFragment.getClass();
                DialogHelper.updateFragmentDialog(creditPayHomeFragment, resource);
                if (resource.isError()) {
                    ToastUtils2.show(1, resource.exception.getMessage());
                } else if (resource.isSuccess()) {
                    ToastUtils2.show(1, creditPayHomeFragment.getString(com.huawei.ethiopia.finance.R.string.deactivate_successful));
                    creditPayHomeFragment.requireActivity().finish();
                }
                return;
            }
            // Checkout payment done: after popping back to emptyFragment, the payment completes at
            // once unless biometric pay is off and the device supports fingerprint; in that case
            // the PIN payment is first counted per phone number.
            default: {
                TransferResp transferResp = (TransferResp) value;
                CheckStandActivity checkStandActivity = (CheckStandActivity) target;
                checkStandActivity.fragmentManager.popBackStack(com.huawei.module_checkout.R.id.emptyFragment, false);
                if (!BiometricPayHelper.isPayBiometricEnabled() && FingerprintHelper.isFingerprintSupported(checkStandActivity)) {
                    // Count PIN payments; after enough of them, offer fingerprint payment
                    String phoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                    PreferenceStore biometric = PreferenceStore.getInstance("Biometric");
                    String countKey = SessionCallbackHandler.concat("PIN_PAY_SUCCESS_ACCOUNT_", phoneNumber);
                    // The counter key is "PIN_PAY_SUCCESS_ACCOUNT_" plus the most recent login
                    // phone number, kept in the "Biometric" store and starting from 0.
                    int payCount = biometric.prefs.getInt(countKey, 0) + 1;
                    PreferenceStore.getInstance("Biometric").putInt2(payCount, "PIN_PAY_SUCCESS_ACCOUNT_" + phoneNumber);
                    String currentPhoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                    PreferenceStore biometricStore = PreferenceStore.getInstance("Biometric");
                    String currentCountKey = SessionCallbackHandler.concat("PIN_PAY_SUCCESS_ACCOUNT_", currentPhoneNumber);
                    // The threshold comes from "ENABLE_BIOMETRIC_PAY_TIMES" in the default store,
                    // 10 when unset; e.g. with 10, the payment that raises the count from 9 to 10
                    // triggers the prompt.
                    if (biometricStore.prefs.getInt(currentCountKey, 0) >= PreferenceStore.getInstance("").prefs.getInt("ENABLE_BIOMETRIC_PAY_TIMES", 10)) {
                        String lastPhoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
                        // Removing the counter before the prompt makes counting start again from 0
                        // after it.
                        PreferenceStore.getInstance("Biometric").remove2("PIN_PAY_SUCCESS_ACCOUNT_" + lastPhoneNumber);
                        String message = checkStandActivity.getString(com.huawei.module_checkout.R.string.checkout_use_fingerprint_to_make_further_payment_more_convenient);
                        String cancelText = checkStandActivity.getString(com.huawei.module_checkout.R.string.designstandard_cancel);
                        String okText = checkStandActivity.getString(com.huawei.module_checkout.R.string.designstandard_ok);
                        ClickActionListener clickActionListener = new ClickActionListener(checkStandActivity, 7);
                        TagClickListener dialogOkListener = new TagClickListener(checkStandActivity, 8);
                        TipsDialog tipsDialog = new TipsDialog(0);
                        tipsDialog.title = null;
                        tipsDialog.content = message;
                        tipsDialog.negativeText = cancelText;
                        tipsDialog.positiveText = okText;
                        // Cancel uses TagClickListener type 8 and OK uses ClickActionListener type
                        // 7, both on the checkout activity.
                        tipsDialog.negativeListener = dialogOkListener;
                        tipsDialog.positiveListener = clickActionListener;
                        tipsDialog.show(checkStandActivity.getSupportFragmentManager(), "tipsDialog");
                        // completePayment is not called on this path; the dialog is all that
                        // happens here.
                        return;
                    }
                    // Below the threshold the payment completes at once, as it does when biometric
                    // pay is on or fingerprint is unsupported.
                    checkStandActivity.completePayment(transferResp);
                    return;
                }
                checkStandActivity.completePayment(transferResp);
                return;
            }
        }
    }
}
