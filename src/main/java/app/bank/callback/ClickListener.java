package app.bank.callback;

import android.app.Activity;
import android.view.View;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.login.LoginResultCallback;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;

import java.util.List;

import app.contacts2.ContactHelper;
import app.router.Router;

/**
 * Shared click listener. kind picks the branch, and target must be the type that branch casts
 * to, or onClick throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Linking starts with the PIN; its result (request code 9999) loads the bank list.
                Router.navigateInternal((BankAccountListActivity) target, "/loginModule/openBiometricIdentifyPin", null, null, 0, 9999);
                return;
            case 1: {
                // Offers the row's questions; the pick is swapped in by ActivityCallbackHandler.
                EncryptedQuestionView questionView = (EncryptedQuestionView) target;
                List<EncryptProblemList.EncryptProblemInfo> questions = questionView.problemInfoList;
                String[] names = new String[questions.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = questions.get(i).getQuestionName();
                }
                ActivityCallbackHandler handler = new ActivityCallbackHandler(questionView);
                NormalDataSelectDialog.showSelectDialog(questionView.activity, names,
                        questionView.activity.getString(R.string.login_set_secret_question), handler::onItemSelected, -1);
                return;
            }
            case 5:
                ((NewDeviceVerifyOtpActivity) target).requestOtp();
                return;
            case 6:
                Router.navigate((AddContactActivity) target, "/qrCodeModule/scan", null, null);
                return;
            case 7: {
                // The picked phone contact's number is searched (LoginResultCallback mode 1).
                SearchMobileContactActivity activity = (SearchMobileContactActivity) target;
                ContactHelper.pickContract(activity, new LoginResultCallback(activity, 1));
                return;
            }
            default:
                // Kind 8: the close button of the cash PIN pad (CashInputPinActivity) closes it.
                ((Activity) target).finish();
        }
    }
}
