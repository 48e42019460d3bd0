/*
 * Runs one of several unrelated click actions, chosen by the integer kind fixed at construction.
 * The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException when the view is clicked. Kinds 0 and 8 validate input, build a request map,
 * and hand an observable API call to a presenter together with a callback. The other kinds open
 * date, frequency or coupon dialogs, navigate through the router with request codes, or reset
 * views. Any kind above 10 falls through to the add-vehicle navigation in the default branch.
 */
package app.bank.callback;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.bankcard.VerifyBankAccountCallback;
import app.bankcard.VerifyBankAccountPresenter;
import checkout.CouponSelectedListener;
import app.ui.actions.DateRangePopup;
import app.ui.actions.StartDateSetListener;
import app.device.SecurityHelper;
import app.login.callback.LoginCallback;
import io.reactivex.rxjava3.core.Observable;
import login.resetpin.SecurityQuestionVerifyPresenter;
import login.resetpin.VerifySecurityQuestionCallback;
import app.router.Router;
import app.share.ShareDialogHelper;
import toast.ToastUtils2;

import com.huawei.bank.R;
import com.huawei.bank.link.LinkYourBankAccountNextActivity;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifySecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.ReminderDaysSelectedListener;
import com.huawei.digitalpayment.schedule.dialog.SelectPaymentFrequencyDialog;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.coupon.SelectCouponDialog;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 10 have their own cases, and any other value
     * reaches default.
     */
    public final int kind;
    /**
     * Screen, fragment or helper that the chosen branch casts and acts on; its runtime type must
     * match kind.
     */
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 submits the SMS code for linking a bank account. An empty trimmed code shows
            // a toast and sends no request.
            case 0: {
                LinkYourBankAccountNextActivity linkYourBankAccountNextActivity = (LinkYourBankAccountNextActivity) this.target;
                String trim = linkYourBankAccountNextActivity.binding.verificationCode.getText().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils2.show(1, linkYourBankAccountNextActivity.getResources().getString(R.string.please_enter_your_sms_code));
                    return;
                }
                // The request body combines the OTP with the activity's conversation id, bank
                // short code and encrypted PIN, plus the PIN key version read from SecurityHelper.
                HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("otp", trim));
                params.put("linkConversationId", linkYourBankAccountNextActivity.linkConversationId);
                params.put("bankShortCode", linkYourBankAccountNextActivity.bankShortCode);
                params.put("initiatorPin", linkYourBankAccountNextActivity.encryptPin);
                params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                // A new presenter is built on each click for this activity.
                // VerifyBankAccountCallback receives the response together with that presenter's
                // view.
                VerifyBankAccountPresenter verifyBankAccountPresenter = new VerifyBankAccountPresenter(linkYourBankAccountNextActivity);
                Observable<VerifyBankAccountResp> call = ApiClient.createService().linkBankCard(params);
                LoginCallback callbackView = verifyBankAccountPresenter.view;
                verifyBankAccountPresenter.request(call, new VerifyBankAccountCallback(verifyBankAccountPresenter, callbackView));
                return;
            }
            // Kind 1 opens a date picker seeded with the year, month and day of startCalendar;
            // StartDateSetListener receives the chosen date.
            case 1: {
                DateRangePopup dateRangePopup = (DateRangePopup) this.target;
                // This changes the JVM default locale for the whole process, not just for this
                // dialog.
                Locale.setDefault(dateRangePopup.context.getResources().getConfiguration().locale);
                StartDateSetListener startDateSetListener = new StartDateSetListener(dateRangePopup);
                int year = dateRangePopup.startCalendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects; for
                // example, March is passed as 2.
                int month = dateRangePopup.startCalendar.get(Calendar.MONTH);
                int dayOfMonth = dateRangePopup.startCalendar.get(Calendar.DAY_OF_MONTH);
                Context context = dateRangePopup.context;
                new DatePickerDialog(context, startDateSetListener, year, month, dayOfMonth).show();
                return;
            }
            // Kind 2 logs an analytics event and opens the withdraw-PIN route with an empty bundle
            // and request code 1000.
            case 2: {
                int requestState = ApplyDepositVoucherActivity.REQUEST_STATE;
                ApplyDepositVoucherActivity applyDepositVoucherActivity = (ApplyDepositVoucherActivity) this.target;
                AnalyticsLogger.logEvent("Apply_cashout_via_ATM_V1");
                Router.navigateInternal(applyDepositVoucherActivity, "/cashModule/withdrawCashInputPin", new Bundle(1), null, 0, 1000);
                return;
            }
            // Kind 3 fills the amount field with the stored balance.
            case 3: {
                Map<String, String> extraParams = TransferToBankAndWalletInputAmountActivity.bankColors;
                TransferToBankAndWalletInputAmountActivity transferToBankAndWalletInputAmountActivity = (TransferToBankAndWalletInputAmountActivity) this.target;
                transferToBankAndWalletInputAmountActivity.binding.etAmount.setText(transferToBankAndWalletInputAmountActivity.balanceAmount);
                InputItemEditText inputItemEditText = transferToBankAndWalletInputAmountActivity.binding.etAmount;
                // Moving the cursor to the end of the new text makes further typing append to the
                // balance instead of inserting before it.
                inputItemEditText.setSelection(inputItemEditText.getEditableText().length());
                return;
            }
            // Kind 4 hides the keyboard and shows a picker of reminder lead days, offering 1 to 5
            // with matching ids and labels.
            case 4: {
                int frequency = CreateAutomaticPaymentActivity.DEFAULT_FREQUENCY;
                CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) this.target;
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(createAutomaticPaymentActivity);
                ArrayList arrayList = new ArrayList();
                arrayList.add(new PaymentFrequencyInfo("1", "1"));
                arrayList.add(new PaymentFrequencyInfo("2", "2"));
                arrayList.add(new PaymentFrequencyInfo("3", "3"));
                arrayList.add(new PaymentFrequencyInfo("4", "4"));
                arrayList.add(new PaymentFrequencyInfo("5", "5"));
                // Any dialog left from an earlier click is dismissed first so repeated taps do not
                // stack dialogs; the new dialog then replaces it in frequencyDialog.
                BaseDialog baseDialog = createAutomaticPaymentActivity.frequencyDialog;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                // The dialog gets the current selectedFrequency, the title string, the five
                // options, and ReminderDaysSelectedListener to report the choice back to the
                // activity.
                createAutomaticPaymentActivity.frequencyDialog = new SelectPaymentFrequencyDialog(createAutomaticPaymentActivity.selectedFrequency, createAutomaticPaymentActivity.getString(com.huawei.digitalpayment.topup.R.string.receive_reminder_in_advance_days), arrayList, new ReminderDaysSelectedListener(createAutomaticPaymentActivity));
                createAutomaticPaymentActivity.frequencyDialog.show(createAutomaticPaymentActivity.getSupportFragmentManager(), "");
                return;
            }
            // Kind 5 clears the search text and hides the clear icon together, so the icon does
            // not remain on an empty field.
            case 5: {
                ChatHistorySearchActivity chatHistorySearchActivity = (ChatHistorySearchActivity) this.target;
                chatHistorySearchActivity.binding.edittext.setText("");
                chatHistorySearchActivity.binding.ivSearchDelete.setVisibility(View.GONE);
                return;
            }
            // Kind 6 hands the activity to its withdrawHandler, which starts the withdrawal flow.
            case 6: {
                WithDrawCashInputMoneyActivity withDrawCashInputMoneyActivity = (WithDrawCashInputMoneyActivity) this.target;
                withDrawCashInputMoneyActivity.withdrawHandler.start(withDrawCashInputMoneyActivity);
                return;
            }
            // Kind 7 sends the activity's relateType with blockAll set to true to the view model's
            // setBlockAll.
            case 7: {
                int listType = BlackOrFavorListActivity.LIST_TYPE;
                BlackOrFavorListActivity blackOrFavorListActivity = (BlackOrFavorListActivity) this.target;
                HashMap hashMap = new HashMap();
                hashMap.put("relateType", blackOrFavorListActivity.relateType);
                hashMap.put("blockAll", Boolean.TRUE);
                blackOrFavorListActivity.viewModel.setBlockAll(hashMap);
                return;
            }
            // Kind 8 verifies a security-question answer for PIN reset. It stops with a toast when
            // the question text is empty or still equals the "please choose" placeholder string.
            case 8: {
                ResetPinSecretActivity resetPinSecretActivity = (ResetPinSecretActivity) this.target;
                String text = resetPinSecretActivity.binding.secretLayout.getText();
                String string = resetPinSecretActivity.getString(com.huawei.digitalpayment.customer.login_module.R.string.login_please_choose);
                if (TextUtils.isEmpty(text) || text.equals(string)) {
                    ToastUtils2.showRes(com.huawei.digitalpayment.customer.login_module.R.string.login_please_select_your_secret_question);
                    return;
                }
                String answerText = resetPinSecretActivity.binding.secretInputView.getText();
                // An empty answerPattern also takes the error path, so without a pattern no
                // request is sent. On a mismatch, answerDesc is shown as the field error.
                if (TextUtils.isEmpty(resetPinSecretActivity.answerPattern) || !answerText.matches(resetPinSecretActivity.answerPattern)) {
                    resetPinSecretActivity.binding.secretInputView.setError(resetPinSecretActivity.answerDesc);
                } else {
                    SecurityQuestionVerifyPresenter presenter = (SecurityQuestionVerifyPresenter) resetPinSecretActivity.presenter;
                    String answer = answerText.trim();
                    // The question code comes from the activity's answer field, not from the typed
                    // text.
                    String questionCode = resetPinSecretActivity.answer;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("initiatorMsisdn", presenter.msisdn);
                    params.put("forgetPinToken", presenter.pinToken);
                    params.put("questionCode", questionCode);
                    // Inner spaces become hyphens after trimming; for example, " my pet cat " is
                    // sent as "my-pet-cat".
                    params.put("answer", answer.trim().replaceAll(" ", "-"));
                    Observable<VerifySecurityQuestionResp> call = ApiClient.createService().verifySecurityQuestion(params);
                    LoginCallback callbackView = (LoginCallback) presenter.view;
                    presenter.request(call, new VerifySecurityQuestionCallback(presenter, callbackView));
                }
                // This event is logged after both the field-error path and the request path, but
                // not after the early toast return.
                AnalyticsLogger.logEvent("Reset_Pin_question_confirm_V1");
                return;
            }
            // Kind 9 opens the coupon selector with the user's coupons from the last checkout
            // result, the coupon ids available for the selected payment method, and the coupon
            // already chosen.
            case 9: {
                CheckStandFragment checkStandFragment = (CheckStandFragment) this.target;
                // Both LiveData values must already be set at click time, because their getValue
                // results are dereferenced directly.
                CheckoutResp value = checkStandFragment.viewModel.checkoutResult.getValue();
                List<String> availableCoupons = checkStandFragment.viewModel.selectedPaymentMethod.getValue().getAvailableCoupons();
                String title = checkStandFragment.getString(com.huawei.module_checkout.R.string.select_coupon);
                List<CouponBean> userCoupons = value.getUserCoupons();
                Context requireContext = checkStandFragment.requireContext();
                String buttonText = checkStandFragment.getString(com.huawei.module_checkout.R.string.confirm);
                CouponBean couponBean = checkStandFragment.selectedCoupon;
                CouponSelectedListener couponSelectedListener = new CouponSelectedListener(checkStandFragment);
                // The dialog is configured through public fields after construction.
                // CouponSelectedListener carries the pick back to the fragment.
                SelectCouponDialog selectCouponDialog = new SelectCouponDialog(0);
                selectCouponDialog.context = requireContext;
                selectCouponDialog.items = userCoupons;
                selectCouponDialog.title = title;
                selectCouponDialog.buttonText = buttonText;
                selectCouponDialog.callback = couponSelectedListener;
                selectCouponDialog.availableCoupons = availableCoupons;
                selectCouponDialog.coupon = couponBean;
                selectCouponDialog.show(checkStandFragment.requireFragmentManager(), "");
                return;
            }
            // Kind 10 opens contact selection with the helper's article share parameters, then
            // dismisses the share dialog.
            case 10: {
                ShareDialogHelper shareDialogHelper = (ShareDialogHelper) this.target;
                Router.navigate(null, "/chat/select_contact", null, shareDialogHelper.buildArticleShareParams());
                shareDialogHelper.dialog.dismissRecycleDialog();
                return;
            }
            // Every other kind opens the add-or-edit vehicle screen with isAdd set to true and
            // request code 1001.
            default: {
                int mode = FuelPaymentVehicleManageActivity.DEFAULT_MODE;
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) this.target;
                Bundle bundle = new Bundle(1);
                bundle.putBoolean("isAdd", true);
                Router.navigateInternal(fuelPaymentVehicleManageActivity, "/topUpModule/fuelPaymentAddOrEditVehicle", bundle, null, 0, 1001);
                return;
            }
        }
    }
}
