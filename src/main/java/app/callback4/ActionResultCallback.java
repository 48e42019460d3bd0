/*
 * Routes the outcome of several unrelated asynchronous requests to a screen or view model, chosen
 * by the integer type given at construction. Each type value fixes which class the stored target
 * is cast to and what shape the result has. Types 0 and 5 publish success or failure wrappers to a
 * view model's observable data, 1 refreshes an admin list, 2 merges queried user info into a
 * new-friend list, 3 fills a text field on the reset-PIN screen, and 4 configures the follow and
 * notification switches on an official-account dialog. Any other value starts a fuel pre-payment
 * request from the activity's payment info. A target and type that do not match throw
 * ClassCastException on the first callback that casts.
 */
package app.callback4;

import app.net.RequestCallback;
import app.util3.PreferenceStore;
import app.mapper.Resource;
import app.chat3.ChatUtils;
import app.runner.DeferredAction;
import app.report.MyanmarStringResolver;
import logging.Logger;
import toast.ToastUtils2;
import app.fuel.PreFuelPaymentCallback;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.repository.PreFuelPaymentRepository;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanRestructureViewModel;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.viewmodel.DepositWithDrawViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.NewFriendComparator;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.NewFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.common.OfficialUpdatesBottomDialog;
import com.drarivo.contact.model.FriendRequestModel;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements both callback interfaces, so the same dispatch by type applies whichever caller
 * delivers the result.
 */
public final class ActionResultCallback implements RequestCallback, CYCallback<Object> {

    /**
     * Selects the branch in every callback method. Values 0 to 5 have their own handling in
     * onSuccess, and anything else falls to the fuel-payment default.
     */
    public final int type;

    /**
     * Receiver of the result, whose runtime class must match type; for example, type 0 expects a
     * LoanRestructureViewModel and type 4 an OfficialUpdatesBottomDialog.
     */
    public final Object target;

    public ActionResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onLoading(Object data) {
        int type = this.type;
    }

    @Override
    public void onComplete() {
        int type = this.type;
    }

    /**
     * Only types 0 and 5 surface the failure, by posting Resource.failure to the view model. Type
     * 2 just logs, and every other type ignores the error, so those screens keep whatever state
     * they had.
     */
    @Override
    public void onError(BaseException exception) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((LoanRestructureViewModel) target).restructureData.setValue(Resource.failure(exception));
                return;
            case 1:
                return;
            case 2:
                exception.getMessage();
                Logger.log();
                return;
            case 3:
                return;
            case 5:
                ((DepositWithDrawViewModel) target).transactionResultData.setValue(Resource.failure(exception));
                return;
            default:
                return;
        }
    }

    /**
     * Type 1 only logs, and every other type passes code and message to ChatUtils.handleImError.
     */
    @Override
    public void onFail(int code, String message) {
        switch (this.type) {
            case 1:
                Logger.log();
                return;
            default:
                ChatUtils.handleImError(code, message);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Map<String, String> referenceData;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((LoanRestructureViewModel) target).restructureData.setValue(Resource.success((BaseResp) result));
                return;
            case 1:
                Logger.log();
                ToastUtils2.showResource(R.string.remove_admin_success);
                ((AddAdminActivity) target).adapter.notifyDataSetChanged();
                return;
            case 2:
                QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) result;
                // The list is updated only when the response code equals "SYS00000". Any other
                // code shows the response description as a toast and leaves the list unchanged.
                if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
                    List<ContactFriendInfo> chatUserInfos = queryChatUserInfoResponse.getChatUserInfos();
                    int requestCode = NewFriendActivity.requestCode;
                    NewFriendActivity newFriendActivity = (NewFriendActivity) target;
                    newFriendActivity.getClass();
                    // Each returned user is cached in the view model and paired with the friend
                    // request that requestMap holds under its openId.
                    Iterator<ContactFriendInfo> it = chatUserInfos.iterator();
                    while (it.hasNext()) {
                        ContactFriendInfo next = it.next();
                        newFriendActivity.viewModel.putContact(next);
                        newFriendActivity.viewModel.cacheContact(next);
                        FriendRequestModel friendRequestModel = (FriendRequestModel) newFriendActivity.requestMap.get(next.getOpenId());
                        NewFriendInfo newFriendInfo = new NewFriendInfo(next.getAvatar(), next.getUserName(), next.getOpenId(), friendRequestModel);
                        newFriendInfo.setPhoneNumber(next.getMsisdn());
                        // Entries whose isAdded value is 1 are skipped, so already-added friends
                        // are not listed. Any other value, including 0, is listed.
                        if (newFriendInfo.isAdded() != 1) {
                            newFriendActivity.friendList.add(newFriendInfo);
                        }
                    }
                    // Sorting runs once after all additions, so the adapter redraws in
                    // NewFriendComparator order. New entries are appended to whatever friendList
                    // already holds rather than replacing it.
                    Collections.sort(newFriendActivity.friendList, new NewFriendComparator());
                    newFriendActivity.adapter.notifyDataSetChanged();
                    // The empty-state container is hidden with INVISIBLE, not GONE, so it still
                    // takes layout space while friends are shown.
                    if (newFriendActivity.friendList.size() > 0) {
                        newFriendActivity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        newFriendActivity.binding.noFriendContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                ToastUtils2.showMessage(1, queryChatUserInfoResponse.getResponseDesc());
                return;
            case 3:
                ((ResetPinCommitActivity) target).binding.etTpEnter.getEditText().setText((String) result);
                return;
            case 4:
                // The pair carries the account in first and the followed flag in second. A null
                // second would throw when it is unboxed.
                Pair pair = (Pair) result;
                OfficialUpdatesBottomDialog officialUpdatesBottomDialog = (OfficialUpdatesBottomDialog) target;
                officialUpdatesBottomDialog.officialAccount = (CYOfficialAccountVo) pair.first;
                officialUpdatesBottomDialog.followed = ((Boolean) pair.second).booleanValue();
                CYOfficialAccountVo accountVo = officialUpdatesBottomDialog.officialAccount;
                // A null account leaves the dialog's switches untouched, although both fields have
                // already been stored.
                if (accountVo != null) {
                    // The executor submit is wrapped so that a failure is only logged and the
                    // switch setup below still runs.
                    try {
                        ChatDatabaseManager.executor.execute(new DeferredAction(accountVo, 2));
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.log();
                    }
                    if (officialUpdatesBottomDialog.followed) {
                        CYOfficialAccountVo followAccountVo = officialUpdatesBottomDialog.officialAccount;
                        // A followed account that cannot be unfollowed loses its follow switch.
                        // The notify switch then gets width 0 and no right margin, which in a
                        // ConstraintLayout makes it fill the space between its constraints.
                        if (followAccountVo == null || !followAccountVo.isCanUnfollow()) {
                            officialUpdatesBottomDialog.binding.followSwitch.setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) officialUpdatesBottomDialog.binding.notifySwitch.getLayoutParams();
                            layoutParams.width = 0;
                            layoutParams.rightMargin = 0;
                            officialUpdatesBottomDialog.binding.notifySwitch.setLayoutParams(layoutParams);
                        } else {
                            // The account is followed and can be unfollowed, so the button offers
                            // unfollow.
                            officialUpdatesBottomDialog.binding.followSwitchIcon.setImageDrawable(officialUpdatesBottomDialog.getResources().getDrawable(R.mipmap.unfollow));
                            officialUpdatesBottomDialog.binding.followSwitchLabel.setText(MyanmarStringResolver.getStringResource(R.string.unfollow));
                        }
                    } else {
                        // The account is not followed, so the button offers follow.
                        officialUpdatesBottomDialog.binding.followSwitchIcon.setImageDrawable(officialUpdatesBottomDialog.getResources().getDrawable(R.mipmap.follow));
                        officialUpdatesBottomDialog.binding.followSwitchLabel.setText(MyanmarStringResolver.getStringResource(R.string.follow));
                    }
                    CYOfficialAccountVo dndAccountVo = officialUpdatesBottomDialog.officialAccount;
                    // Mirrors the follow-switch case: when DND cannot be set, the notify switch is
                    // removed and the follow switch widens to fill its constraints.
                    if (dndAccountVo != null && !dndAccountVo.isCanSetDND()) {
                        officialUpdatesBottomDialog.binding.notifySwitch.setVisibility(View.GONE);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) officialUpdatesBottomDialog.binding.followSwitch.getLayoutParams();
                        layoutParams.width = 0;
                        layoutParams.rightMargin = 0;
                        officialUpdatesBottomDialog.binding.followSwitch.setLayoutParams(layoutParams);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((DepositWithDrawViewModel) target).transactionResultData.setValue(Resource.success((SavingTransactionResult) result));
                return;
            default:
                // Any type outside 0 to 5 treats the target as FuelPaymentActivity and builds the
                // pre-payment request parameters from its fuelPaymentInfo.
                Boolean isNeedEmail = (Boolean) result;
                FuelPaymentActivity fuelPaymentActivity = (FuelPaymentActivity) target;
                HashMap<String, Object> params = new HashMap<>();
                params.put("initiatorMsisdn", PreferenceStore.getInstance("").getString("recent_login_phone_number"));
                String fuelType = fuelPaymentActivity.fuelPaymentInfo.getFuelType();
                // Kerosene payments send the fuel type itself as businessType. Every other fuel
                // type sends the payment QR code value instead; for example, a QR code value of
                // "FuelBarrel" becomes the businessType.
                if (TextUtils.equals(fuelType, "FuelPaymentKerosene")) {
                    params.put("businessType", "FuelPaymentKerosene");
                } else {
                    params.put("businessType", fuelPaymentActivity.fuelPaymentInfo.getFuelPaymentQrCode());
                }
                Map<String, Object> paramMap = params;
                paramMap.put("amount", fuelPaymentActivity.fuelPaymentInfo.getAmount());
                paramMap.put("shortCode", fuelPaymentActivity.fuelPaymentInfo.getShortCode());
                paramMap.put("operatorCode", fuelPaymentActivity.fuelPaymentInfo.getOperatorId());
                paramMap.put("fuelType", fuelType);
                paramMap.put("plateNumber", fuelPaymentActivity.fuelPaymentInfo.getPlateNumber());
                paramMap.put("lastKilometer", fuelPaymentActivity.fuelPaymentInfo.getLastKilometer());
                paramMap.put("fuelOrigConversationID", fuelPaymentActivity.fuelPaymentInfo.getFuelOrigConversationID());
                paramMap.put("tradeType", "QrCode");
                // Barrel payments also carry the reference, barrel and company fields.
                if ("FuelBarrel".equals(fuelPaymentActivity.fuelPaymentInfo.getFuelPaymentQrCode())) {
                    paramMap.put("reference", fuelPaymentActivity.fuelPaymentInfo.getReference());
                    paramMap.put("barrel", fuelPaymentActivity.fuelPaymentInfo.getBarrel());
                    paramMap.put("company", fuelPaymentActivity.fuelPaymentInfo.getCompany());
                }
                BasicConfig basicConfig = BasicConfig.getInstance();
                // The QR fields are added only when reference data exists, contains the key, and
                // holds exactly the string "true". A missing map or key, or a value such as
                // "TRUE", leaves them out.
                if ((referenceData = basicConfig.getReferenceData()) != null && referenceData.containsKey("fuelPaymentQRCodeEnable") && referenceData.get("fuelPaymentQRCodeEnable").equals("true")) {
                    paramMap.put("scanPurpose", "FuelPayment");
                    paramMap.put("qrCode", fuelPaymentActivity.fuelPaymentInfo.getQrCode());
                }
                PreFuelPaymentViewModel preFuelPaymentViewModel = fuelPaymentActivity.viewModel;
                // Loading is posted before the request so observers can show progress. Any
                // repository still held from an earlier request is cancelled before the new one
                // replaces it on the view model.
                preFuelPaymentViewModel.preFuelPaymentData.setValue(Resource.loading());
                BaseRepository baseRepository = preFuelPaymentViewModel.repository;
                if (baseRepository != null) {
                    baseRepository.cancel();
                }
                PreFuelPaymentRepository preFuelPaymentRepository = new PreFuelPaymentRepository(0);
                preFuelPaymentRepository.addParams(params);
                preFuelPaymentViewModel.repository = preFuelPaymentRepository;
                // The response goes to PreFuelPaymentCallback with type 2 on the same view model.
                preFuelPaymentRepository.sendRequest(new PreFuelPaymentCallback(preFuelPaymentViewModel, 2));
                return;
        }
    }
}
