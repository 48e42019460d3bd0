/*
 * Dispatches a click to one of several screens chosen by action, casting the target to the
 * matching activity. Action 0 toggles the deposit amount: when none is set it builds a
 * SetAmountPop wired to DialogActionCallback for Enter and AmountPopDismissListener for closing,
 * otherwise it clears the amount and refreshes. Action 1 opens the registration region picker, 3
 * picks a phone number for an automatic payment, and 2 does nothing. Any other value opens the
 * chat contact detail settings. A target that doesn't match its action throws ClassCastException.
 */
package app.listeners4;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.checkout.PinCallback;
import app.contacts2.ContactHelper;
import app.router.Router;
import app.settings.AppState;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as KeyEvent.Callback, which activities implement; each branch narrows it by cast.
     */
    public final KeyEvent.Callback target;

    public MultiActionClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback c = target;
        switch (action) {
            case 0:
                DepositCashAgentActivity depositCashAgentActivity = (DepositCashAgentActivity) c;
                // TextUtils.isEmpty treats both null and "" as no amount, so either case opens the
                // popup.
                if (TextUtils.isEmpty(depositCashAgentActivity.viewModel.amount.getValue())) {
                    SetAmountPop setAmountPop = new SetAmountPop(depositCashAgentActivity);
                    depositCashAgentActivity.amountPop = setAmountPop;
                    // The currency is stored on the popup and also shown in its label.
                    String currency = AppState.INSTANCE.getCurrency();
                    setAmountPop.currency = currency;
                    setAmountPop.binding.tvCurrency.setText(currency);
                    // Enter in the popup reaches DialogActionCallback.dispatchKeyEvent, which
                    // formats and applies the amount.
                    depositCashAgentActivity.amountPop.keyListener = new DialogActionCallback(depositCashAgentActivity);
                    depositCashAgentActivity.amountPop.show(depositCashAgentActivity);
                    WindowManager.LayoutParams attributes = depositCashAgentActivity.getWindow().getAttributes();
                    // Dims the window while the popup is open; AmountPopDismissListener sets alpha
                    // back to 1.0 on dismiss.
                    attributes.alpha = 0.7f;
                    depositCashAgentActivity.getWindow().setAttributes(attributes);
                    depositCashAgentActivity.amountPop.setOnDismissListener(new AmountPopDismissListener(depositCashAgentActivity));
                    return;
                }
                // When an amount is already set, a click clears it, so the same button toggles
                // between entering and resetting.
                depositCashAgentActivity.viewModel.amount.setValue(null);
                depositCashAgentActivity.viewModel.refresh();
                return;
            case 1:
                RegisterInputInfoActivity registerInputInfoActivity = (RegisterInputInfoActivity) c;
                registerInputInfoActivity.addressSelector.showRegionPicker();
                return;
            case 2:
                // kind 2: SearchView.f's own internal listener, merged here; nothing in the app builds this kind
                return;
            case 3:
                int defaultValue = CreateAutomaticPaymentActivity.defaultValue;
                CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) c;
                // The picked contact is delivered to a PinCallback bound to the same activity.
                ContactHelper.pickPhoneNumber(createAutomaticPaymentActivity, new PinCallback(createAutomaticPaymentActivity, 1));
                return;
            // Every action outside 0 to 3 lands here, including negative values.
            default:
                int flag = UserInfoActivity.DEFAULT_FLAG;
                UserInfoActivity userInfoActivity = (UserInfoActivity) c;
                userInfoActivity.getClass();
                Bundle bundle = new Bundle();
                // The contact's openId travels to the settings route under the key "openId".
                bundle.putString("openId", userInfoActivity.openId);
                Router.navigate(userInfoActivity, "/chat/contact_detail_setting", bundle, null);
                return;
        }
    }
}
