/*
 * Dispatches one click handler to several unrelated screens. The constructor pairs a target object
 * with an action code, and onClick casts the target to the screen type that code expects, then
 * runs that screen's action. Codes 0 to 5 each belong to a fixed activity class. Any other code
 * treats the target as a selection listener behind a click debounce. A target that does not match
 * its code fails with a ClassCastException when the view is clicked, not when the listener is
 * built.
 */
package com.huawei.bank.transfer.activity;

import app.util3.PreferenceStore;
import app.api.ApiClient;
import app.auth.LoginPresenter;
import app.auth.LoginResultCallback;
import app.listeners5.MultiActionClickListener;
import app.login.callback.LoginCallback;
import app.router.Router;
import app.selection.SelectionDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.huawei.bank.R;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Held as Object because its real type depends on action; each case in onClick casts it to the
     * class that code expects.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object o = this.target;
        switch (this.action) {
            // Code 0 asks the user to confirm clearing the recent transfer history. Only the
            // positive button gets a listener, so the negative one just closes the dialog.
            case 0: {
                TransferToBankActivity activity = (TransferToBankActivity) o;
                String confirm = activity.getString(R.string.are_you_sure_you_want_to_clear_the_recent_transfer_history);
                String noLabel = activity.getString(R.string.no);
                String yesLabel = activity.getString(R.string.yes);
                MultiActionClickListener listener = new MultiActionClickListener(activity, 1);
                TipsDialog dialog = new TipsDialog(0);
                dialog.title = null;
                dialog.content = confirm;
                dialog.negativeText = noLabel;
                dialog.positiveText = yesLabel;
                dialog.negativeListener = null;
                dialog.positiveListener = listener;
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            // Code 1 sends the trimmed OTP and the most recently stored login phone number for
            // identity verification. The presenter's own view receives the outcome through
            // LoginResultCallback.
            case 1: {
                NewDeviceVerifyOtpActivity activity = (NewDeviceVerifyOtpActivity) o;
                LoginPresenter presenter = new LoginPresenter(activity);
                // The map starts with the otp entry; the initiator number is added to the same map
                // on the next line.
                HashMap params = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("otp", activity.binding.otpNumberInput.viewBinding.getText().trim()));
                params.put("initiatorMsisdn", PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
                presenter.request(ApiClient.createService().identityVerifyByOtp(params), new LoginResultCallback(presenter, (LoginCallback) presenter.view));
                return;
            }
            // Code 2 opens the official account search route and passes the fragment to show as a
            // route argument.
            case 2: {
                AddContactActivity activity = (AddContactActivity) o;
                HashMap<String, String> argMap = new HashMap<>();
                argMap.put("fragmentIndex", "OfficialAccounts");
                Router.navigate(activity, "/chat/official_account_search", null, argMap);
                return;
            }
            case 3:
                ((SearchMobileContactActivity) o).finish();
                return;
            // Code 4 switches the pager to its second page (index 1) without the scroll animation.
            case 4:
                ((CreditPayHomeActivity) o).binding.viewPager.setCurrentItem(1, false);
                return;
            // Code 5 opens the phone dialer with a fixed number filled in. DIAL only fills the
            // number and does not place the call.
            case 5: {
                Context context = (ResetPinNoPhneActivity) o;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + "127"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            // Any other code: the target must be a SelectionDialog.SelectionListener, and clicks
            // within 400 ms of the previous one are dropped.
            default: {
                // ignore repeated clicks within 400 ms
                long curTime = System.currentTimeMillis();
                // The view's tag under this key holds the time of the previous click. Example: a
                // click at 1000 ms runs the action; one at 1300 ms is dropped (300 is not over
                // 400); one at 1800 ms runs (500 over 400).
                Object lastTag = v.getTag(1123460103);
                SelectionDialog.SelectionListener listener = (SelectionDialog.SelectionListener) o;
                if (lastTag == null) {
                    listener.runAction();
                } else if (lastTag instanceof Long && curTime - (Long) lastTag > 400L) {
                    listener.runAction();
                }
                // The time is stored even for dropped clicks, so tapping steadily every 300 ms
                // runs the action only on the first tap.
                v.setTag(1123460103, Long.valueOf(curTime));
                return;
            }
        }
    }
}
