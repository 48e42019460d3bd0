/*
 * Opens the terms dialog when the terms checkbox is checked and records agreement. The dialog is
 * built once and cached on the activity, and its agree and disagree listeners are set on static
 * TermDialog fields before it is made.
 */
package app.register;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

import app.analytics.AnalyticsLogger;
import app.handlers3.SwitchClickListener;
import app.ui.callbacks.ClickHandler;

public final class TermCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterSelectActivity activity;

    public TermCheckListener(RegisterSelectActivity registerSelectActivity) {
        this.activity = registerSelectActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RegisterSelectActivity registerSelectActivity = this.activity;
        // Only checking the box acts here; unchecking opens, saves and logs nothing.
        if (isChecked) {
            // The dialog is created lazily and reused on later checks, so the listeners below are
            // set only once per cached dialog.
            if (registerSelectActivity.termDialog == null) {
                Bundle bundle = new Bundle();
                ClickHandler clickHandler = new ClickHandler(registerSelectActivity, 3);
                SwitchClickListener switchClickListener = new SwitchClickListener(registerSelectActivity, 2);
                // These listeners are static, so they serve every TermDialog instance, not only
                // this one.
                TermDialog.agreeListener = clickHandler;
                TermDialog.disagreeListener = switchClickListener;
                TermDialog termDialog2 = new TermDialog();
                termDialog2.setArguments(bundle);
                registerSelectActivity.termDialog = termDialog2;
            }
            // The visibility check keeps a second show call off a dialog that is already on
            // screen.
            if (!registerSelectActivity.termDialog.isVisible()) {
                registerSelectActivity.termDialog.show(registerSelectActivity.getSupportFragmentManager(), "TermDialogManager");
            }
            // The terms info is saved and the event logged on every check, even when the dialog
            // was already visible.
            RegisterSelectActivity.saveTermsInfoToSharePreference();
            AnalyticsLogger.logEvent("Check_Agree_T&C_V1");
            return;
        }
        int unused = RegisterSelectActivity.defaultCode;
    }
}
