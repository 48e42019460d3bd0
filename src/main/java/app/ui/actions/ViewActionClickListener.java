/*
 * Runs one of several screen actions on a click. The action is chosen by actionType, and target is
 * cast to the type that branch needs. The branches apply a transaction-type filter, open the
 * deposit voucher route, show a nationality picker, show a zone picker, start a "Pocket Money"
 * transfer in chat, save a nickname, or close a user screen. Any other value builds or reuses a
 * coupon dialog on the payment confirmation screen. That dialog splits the user's coupons into
 * those preselected for the current funds source and the rest.
 */
package app.ui.actions;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.router.Router;
import app.session3.ChatManager;
import app.checkout.DialogListener;
import app.ui.VirtualKeyboardFinishCallback;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.module_cash.deposit.activity.DepositCashActivity;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.List;

public final class ViewActionClickListener implements android.view.View.OnClickListener {
    /**
     * Values 0 to 6 pick a named branch. Any other value requires target to be a
     * PaymentConfirmActivity.
     */
    public final int actionType;
    public final Object target;

    public ViewActionClickListener(Object target, int type) {
        this.actionType = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                FilterPopup filterPopup = (FilterPopup) target;

                ArrayList<String> selectedKeys = new ArrayList<>();
                // selectedPositions is read by index, so it must line up with transactionTypes.
                // The keys keep list order, and with nothing selected an empty list is posted.
                for (int i = 0; i < filterPopup.typeAdapter.transactionTypes.size(); i++) {
                    if (filterPopup.typeAdapter.selectedPositions.get(i)) {
                        selectedKeys.add(filterPopup.typeAdapter.transactionTypes.get(i).getServiceKey());
                    }
                }
                filterPopup.filterResult.serviceKeys = selectedKeys;
                // Posting sticky lets a subscriber that registers later still receive the latest
                // filter.
                EventBus.getDefault().postSticky(filterPopup.filterResult);
                filterPopup.dismiss();
                return;
            case 1:
                int depositValue = DepositCashActivity.defaultValue;
                DepositCashActivity depositCashActivity = (DepositCashActivity) target;
                Router.navigate(depositCashActivity, "/cashModule/applyDepositVoucher", null, null);
                AnalyticsLogger.logEvent("Cashin_Deposit_via_voucher_V1");
                return;
            case 2:
                RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) target;

                NormalDataSelectDialog.showSelectDialog(registerInputInfoActivity, registerInputInfoActivity.nationalityOptions, registerInputInfoActivity.getString(R.string.login_nationality), new VirtualKeyboardFinishCallback(registerInputInfoActivity), registerInputInfoActivity.selectedItemIndex);

                return;
            case 3:
                UpGradeSubActivity upGradeSubActivity = (UpGradeSubActivity) target;

                upGradeSubActivity.addressPicker.showZonePicker();

                return;
            case 4:
                ChatFragment chatFragment = (ChatFragment) target;
                // A group chat sends with an empty phone number. A one-to-one chat first checks
                // whether the conversation is blocked.
                if (TextUtils.equals("GroupChat", chatFragment.chatType)) {
                    chatFragment.sendIxmeZo("", "Pocket Money");
                } else {
                    ChatManager chatManager = ChatManager.getInstance();
                    CYConversation conversation = ChatManager.getConversation(chatFragment.chatId, chatFragment.chatType);
                    // A blocked contact gets the unblock dialog instead of a transfer.
                    if (conversation.isBlack()) {
                        String showMessage = chatFragment.getString(com.huawei.kbz.chat.R.string.sending_to_blocked_user_is_not_allowed);
                        chatFragment.showUnblockDialog(showMessage, conversation);
                    } else {
                        ContactFriendInfo friendInfoByWithOpenId = chatFragment.contactViewModel.getContactDetail(chatFragment.getChatIdOrEmpty());
                        String msisdn = friendInfoByWithOpenId.getMsisdn();
                        // If there is no stored phone number, the transfer result is observed
                        // before the open-id lookup starts, so the lookup's result is observed
                        // when it arrives. If a number is stored, it is sent at once.
                        if (TextUtils.isEmpty(msisdn)) {
                            chatFragment.observeTransferResult("Pocket Money");
                            chatFragment.transferViewModel.queryByOpenId(friendInfoByWithOpenId.getOpenId());
                        } else {
                            chatFragment.sendIxmeZo(msisdn, "Pocket Money");
                        }
                    }
                }
                return;
            case 5:
                int nickNameCode = ChatNickNameSetActivity.DEFAULT_CODE;
                ((ChatNickNameSetActivity) target).saveNickName();
                return;
            case 6:
                int userInfoFlag = UserInfoActivity.DEFAULT_FLAG;
                ((UserInfoActivity) target).finish();
                return;
            default:
                PaymentConfirmActivity paymentConfirmActivity = (PaymentConfirmActivity) target;
                // The dialog is built once and cached on the activity. Later clicks reuse it with
                // the lists built the first time.
                if (paymentConfirmActivity.couponDialog == null) {
                    CheckoutResp checkoutResp = paymentConfirmActivity.checkoutResp;

                    String fundsSource = paymentConfirmActivity.fundsSource;

                    CouponDialog couponDialog = new CouponDialog();
                    couponDialog.availableCoupons = new ArrayList<>();
                    couponDialog.selectedCoupons = new ArrayList<>();
                    couponDialog.otherCoupons = new ArrayList<>();

                    // Both lists come from checkoutResp, which must be non-null here.
                    List<CouponBean> userCoupons = checkoutResp.getUserCoupons();
                    List<FundsSourceInfoDisplay> fundsSourceInfoDisplay = checkoutResp.getFundsSourceInfoDisplay();

                    // If the response has no funds-source info, none of the lists is filled, and
                    // all three stay empty.
                    if (fundsSourceInfoDisplay != null) {

                        // Every entry is scanned, so if several match the current funds source the
                        // last one wins. The optimal scheme is the first listed entry, or "" when
                        // there is none.
                        for (FundsSourceInfoDisplay sourceInfoDisplay : fundsSourceInfoDisplay) {
                            if (sourceInfoDisplay != null && TextUtils.equals(fundsSource, sourceInfoDisplay.getFundsSource())) {
                                List<String> optimalCouponScheme = sourceInfoDisplay.getOptimalCouponScheme();
                                couponDialog.optimalCouponScheme = (optimalCouponScheme != null && optimalCouponScheme.size() > 0) ? optimalCouponScheme.get(0) : "";
                                couponDialog.availableCoupons = sourceInfoDisplay.getAvailableCoupons();
                            }
                        }
                        // Holds the matched entry's ids. It stays the empty list set above if no
                        // entry matched, and becomes null if the matched entry had none.
                        List<String> availableCoupons = couponDialog.availableCoupons;
                        if (availableCoupons != null) {
                            // Each available id pulls every user coupon with that id into
                            // selectedCoupons, in available-id order. For example, ids [B, A] with
                            // user coupons [A, B] give a selected list of [B, A].
                            for (String couponId : availableCoupons) {
                                if (userCoupons == null) {
                                    continue;
                                }
                                for (int i = 0; i < userCoupons.size(); i++) {
                                    CouponBean couponBean = userCoupons.get(i);
                                    if (TextUtils.equals(couponBean.getCouponId(), couponId)) {
                                        couponDialog.selectedCoupons.add(couponBean);
                                    }
                                }
                            }
                            List<CouponBean> chooseCoupons = couponDialog.selectedCoupons;
                            // If nothing was selected, the whole user coupon list becomes
                            // otherCoupons.
                            if (chooseCoupons != null && chooseCoupons.size() > 0) {
                                if (userCoupons != null) {
                                    // Coupons not already selected go to the other list
                                    for (int i = 0; i < userCoupons.size(); i++) {
                                        boolean isNeedAdd = true;
                                        CouponBean userCoupon = userCoupons.get(i);
                                        for (CouponBean selectedCoupon : chooseCoupons) {
                                            if (selectedCoupon != null && TextUtils.equals(selectedCoupon.getCouponId(), userCoupon.getCouponId())) {
                                                isNeedAdd = false;
                                                break;
                                            }
                                        }
                                        if (isNeedAdd) {
                                            couponDialog.otherCoupons.add(userCoupon);
                                        }
                                    }
                                }

                            } else {
                                couponDialog.otherCoupons = userCoupons;
                            }
                        } else {
                            couponDialog.otherCoupons = userCoupons;
                        }
                    }

                    paymentConfirmActivity.couponDialog = couponDialog;
                }
                // A new DialogListener is attached on every click, replacing the previous one.
                paymentConfirmActivity.couponDialog.show(paymentConfirmActivity.getSupportFragmentManager(), "");
                paymentConfirmActivity.couponDialog.listener = new DialogListener(paymentConfirmActivity);
                return;
        }
    }

}
