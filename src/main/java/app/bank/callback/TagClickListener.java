/*
 * Runs click actions for several screens, choosing the action by the kind fixed at construction
 * and casting target to the type that kind expects. Kind 0 validates and submits a bank account
 * for verification through the activity's presenter, and kind 2 starts an update check the same
 * way. The other kinds open a dialog, dial a number, navigate through the router, switch a pager
 * page, or re-run checkout handling. Kinds above 7 reach the checkout branch in default.
 */
package app.bank.callback;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.bankcard.VerifyBankAccountPresenter;
import app.bankcard.VerifyBankAccountSwitchCallback;
import app.device.SecurityHelper;
import app.login.callback.LoginCallback;
import io.reactivex.rxjava3.core.Observable;
import app.router.Router;
import toast.ToastUtils2;
import app.version.VersionVerifyCallback;
import app.version.VersionVerifyPresenter;

import com.blankj.utilcode.util.Utils;
import com.huawei.bank.R;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.digitalpayment.customer.httplib.response.VersionVerifyResp;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.widget.RepaymentSchedulesDialog;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class TagClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; 0 to 7 have explicit cases.
     */
    public final int kind;
    /**
     * Object the branch acts on; a type that does not match kind raises ClassCastException on
     * click.
     */
    public final Object target;

    public TagClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 stores the account number in the activity's accountNumber field with spaces
            // removed before validating it; for example, " 1234 5678 " becomes "12345678".
            case 0: {
                LinkYourBankAccountActivity linkYourBankAccountActivity = (LinkYourBankAccountActivity) this.target;
                int i = LinkYourBankAccountActivity.DEFAULT_VALUE;
                AnalyticsLogger.logEvent("bankID_link_submit_v1");
                linkYourBankAccountActivity.accountNumber = linkYourBankAccountActivity.binding.inputBankAccountNumber.getText().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(linkYourBankAccountActivity.accountNumber)) {
                    ToastUtils2.show(1, linkYourBankAccountActivity.getResources().getString(R.string.please_input_bank_acccount_number));
                    return;
                }
                // The same account number fills both cardSequenceNumber and accountNumber,
                // cardType is fixed to DEBIT, and the PIN is the activity's encryptPin with the
                // current key version.
                HashMap<String, String> params = new HashMap<>();
                params.put("bankShortCode", linkYourBankAccountActivity.bankShortCode);
                params.put("cardType", "DEBIT");
                params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                params.put("initiatorPin", linkYourBankAccountActivity.encryptPin);
                params.put("cardSequenceNumber", linkYourBankAccountActivity.accountNumber);
                params.put("accountNumber", linkYourBankAccountActivity.accountNumber);
                // This reuses the activity's own presenter, whereas the SMS step in
                // ActionClickListener2 builds a new one. The true flag goes to
                // VerifyBankAccountSwitchCallback.
                VerifyBankAccountPresenter verifyBankAccountPresenter = (VerifyBankAccountPresenter) linkYourBankAccountActivity.presenter;
                Observable<VerifyBankAccountResp> call = ApiClient.createService().verifyBankCard(params);
                LoginCallback callbackView = verifyBankAccountPresenter.view;
                verifyBankAccountPresenter.request(call, new VerifyBankAccountSwitchCallback(verifyBankAccountPresenter, callbackView, true));
                return;
            }
            case 1: {
                ChatConnectFragment chatConnectFragment = (ChatConnectFragment) this.target;
                // This fragment's layout holds no title bar or add-contact badge; only the navigation is left.
                Router.navigate(chatConnectFragment.requireActivity(), "native://kbz/chat/add_contact", null, null);
                return;
            }
            // Kind 2 calls versionVerify through the About screen's presenter, passing true for
            // both VersionVerifyCallback flags, and logs the analytics event after the request is
            // handed over.
            case 2: {
                int checkState = AboutActivity.CHECK_STATE;
                VersionVerifyPresenter versionVerifyPresenter =
                        ((AboutActivity) this.target).presenter;
                Observable<VersionVerifyResp> call = ApiClient.createService().versionVerify();
                LoginCallback callbackView = (LoginCallback) versionVerifyPresenter.view;
                versionVerifyPresenter.request(call, new VersionVerifyCallback(versionVerifyPresenter, callbackView, true, true));
                AnalyticsLogger.logEvent("About_Check_For_Update_V1");
                return;
            }
            case 3: {
                int position = LoanValidationAdapter.DEFAULT_POSITION;
                LoanValidationAdapter loanValidationAdapter = (LoanValidationAdapter) this.target;
                // The title is read through the application context from Utils.getApp. The dialog
                // is hosted on the fragment manager of the adapter's activity.
                String string = Utils.getApp().getString(com.huawei.ethiopia.finance.R.string.repayment_schedule);
                ArrayList list = loanValidationAdapter.repaymentSchedules;
                RepaymentSchedulesDialog repaymentSchedulesDialog = new RepaymentSchedulesDialog(0);
                repaymentSchedulesDialog.title = string;
                repaymentSchedulesDialog.items = list;
                repaymentSchedulesDialog.show(loanValidationAdapter.activity.getSupportFragmentManager(), "");
                return;
            }
            // Kind 4 opens the dialer prefilled with the number in the tel URI. ACTION_DIAL does
            // not place the call itself, so no call permission is involved.
            case 4: {
                int initialState = PinOfLoginActivity.INITIAL_STATE;
                PinOfLoginActivity pinOfLoginActivity = (PinOfLoginActivity) this.target;
                Uri uri = Uri.parse("tel:5550100");
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in a task of its own.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pinOfLoginActivity.startActivity(intent);
                return;
            }
            // Kind 5 delegates the saving work to the activity's saveGender.
            case 5: {
                int gender = ChatGenderSetActivity.DEFAULT_CODE;
                ((ChatGenderSetActivity) this.target).saveGender();
                return;
            }
            case 6: {
                // Kind 6 opens the add screen with type BLACK and request code 4, which the
                // activity can use to recognise the result.
                int listType = BlackOrFavorListActivity.LIST_TYPE;
                Router.navigateInternal((BlackOrFavorListActivity) this.target, "/requestMoneyModule/addBlackOrFavorList",
                        androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("type", "BLACK")), null, 0, 4);
                return;
            }
            case 7:
                ((CreditPayHomeFragment) this.target).binding.viewPager.setCurrentItem(0, false);
                return;
            default: {
                CheckStandActivity checkStandActivity = (CheckStandActivity) this.target;
                // Default replays the current checkoutState value through handleCheckoutState.
                // That value is null if the LiveData was never set.
                checkStandActivity.handleCheckoutState(checkStandActivity.viewModel.checkoutState.getValue());
                return;
            }
        }
    }
}
