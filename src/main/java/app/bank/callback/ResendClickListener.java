package app.bank.callback;

import android.view.View;

import com.huawei.bank.link.LinkYourBankAccountNextActivity;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.contact.SelectContactActivity;

import java.util.HashMap;

import app.api.ApiClient;
import app.bankcard.VerifyBankAccountPresenter;
import app.bankcard.VerifyBankAccountSwitchCallback;
import app.device.SecurityHelper;
import app.router.Router;
import app.share.ShareDialogHelper;
import app.ui.actions.DateRangePopup;
import io.reactivex.rxjava3.core.Observable;

/**
 * Shared click listener. kind picks the branch, and target must be the type that branch casts
 * to, or onClick throws ClassCastException.
 */
public final class ResendClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ResendClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Resending asks for the bank card check again with the same card; the screen's
                // onVerifySucceeded keeps the new conversation id and restarts the countdown.
                LinkYourBankAccountNextActivity activity = (LinkYourBankAccountNextActivity) target;
                HashMap<String, String> params = new HashMap<>();
                params.put("bankShortCode", activity.bankShortCode);
                params.put("cardType", "DEBIT");
                params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                params.put("initiatorPin", activity.encryptPin);
                params.put("cardSequenceNumber", activity.accountNumber);
                params.put("accountNumber", activity.accountNumber);
                VerifyBankAccountPresenter presenter = new VerifyBankAccountPresenter(activity);
                Observable<VerifyBankAccountResp> call = ApiClient.createService().verifyBankCard(params);
                presenter.request(call, new VerifyBankAccountSwitchCallback(presenter, presenter.view, true));
                return;
            }
            case 1:
                // A tap outside the picker's own layout closes the popup.
                ((DateRangePopup) target).dismiss();
                return;
            case 3:
                ((ChatActivity) target).onBackPressed();
                return;
            case 4:
                ((SelectContactActivity) target).finish();
                return;
            default: {
                // Send to friends: the article goes to contact selection, then the dialog closes.
                ShareDialogHelper helper = (ShareDialogHelper) target;
                Router.navigate(null, "/chat/select_contact", null, helper.buildArticleShareParams());
                helper.dialog.dismissRecycleDialog();
            }
        }
    }
}
