/*
 * Click handler that stores the tapped automatic payment in the activity's selectedPayment field
 * and then routes from that activity to the biometric-identify PIN screen, passing null for both
 * optional arguments.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.view.View;

import app.router.Router;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;

public final class BiometricOpenClickListener implements View.OnClickListener {

    public final AutomaticPaymentActivity activity;
    public final AutomaticPaymentResp automaticPaymentResp;

    public BiometricOpenClickListener(AutomaticPaymentActivity activity,
            AutomaticPaymentResp automaticPaymentResp) {
        this.activity = activity;
        this.automaticPaymentResp = automaticPaymentResp;
    }

    @Override
    public final void onClick(View view) {
        AutomaticPaymentActivity automaticPaymentActivity = activity;
        // Set before the route call, so the choice is already on the activity when navigation
        // starts.
        automaticPaymentActivity.selectedPayment = automaticPaymentResp;
        Router.navigateInternal(automaticPaymentActivity, "/loginModule/openBiometricIdentifyPin", null,
                null, 0, 100000);
    }
}
