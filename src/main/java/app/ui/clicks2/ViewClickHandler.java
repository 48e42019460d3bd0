/*
 * Handles clicks from several screens with one listener class, where kind picks the action and
 * target is cast to the screen type that action needs. The actions navigate through Router,
 * dismiss a dialog, clear a search field, request storage permission, open the dialer, report a
 * forgotten PIN or pick a contact's phone number.
 */
package app.ui.clicks2;

import app.permission.LoadingDialog2;

import app.analytics.AnalyticsLogger;
import app.callback4.ViewModelResultCallback;
import app.contacts2.ContactHelper;
import app.router.Router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.ethiopia.finance.market.dialog.FinanceFilterDialog;
import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_basic_ui.successpage.SuccessPageCallback;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

/**
 * Shared click listener for several screens; {@code kind} selects which action runs on {@code target}.
 */
public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Must be an instance of the type its case casts to, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 6 select fixed actions; any other value, including a negative one, runs the
     * contact picker.
     */
    public final int kind;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MyBalanceActivity activity = (MyBalanceActivity) target;
                // Opens the cash-out route with no extras and no callback.
                Router.navigate(activity, "/cashModule/cashOut", null, null);
                return;
            }
            case 1:
                ((FinanceFilterDialog) target).dismiss();
                return;
            case 2: {
                LoginFirstActivity activity = (LoginFirstActivity) target;
                // Logs the analytics event before navigating to the PIN reset route with an empty
                // bundle.
                AnalyticsLogger.logEvent("Forgot_Pin_V1");
                Router.navigate(activity, "/loginModule/resetpinnophone", new Bundle(), null);
                return;
            }
            case 3:
                ((AutomaticBuyPackageSelectPageActivity) target).binding.searchInput.setText("");
                return;
            case 4: {
                CommonSuccessActivity activity = (CommonSuccessActivity) target;
                // Asks LoadingDialog2 to request storage permission, passing a SuccessPageCallback
                // bound to the same activity.
                new LoadingDialog2(activity).requestStoragePermission(new SuccessPageCallback(activity));
                return;
            }
            case 5: {
                Context context = (ResetPinCommitActivity) target;
                // ACTION_DIAL only fills the dialer with the fixed number and places no call, so
                // no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            case 6: {
                EnterPinFragment.OnPinInputListener pinListener = ((EnterPinFragment) target).pinInputListener;
                // When no PIN listener is set, the click does nothing.
                if (pinListener != null) {
                    pinListener.onPinInput("forget");
                }
                return;
            }
            default: {
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the picked number goes to a ViewModelResultCallback with code 2.
                Fragment fragment = (CreateRequestMoneyFragment) target;
                ContactHelper.pickPhoneNumber(fragment.requireActivity(), new ViewModelResultCallback(fragment, 2));
                return;
            }
        }
    }

}
