/*
 * Click listener for the KYC info screen whose onClick reads
 * RegisterInputInfoOldKycActivity.DEFAULT_VALUE and changes no state.
 */
package ui.listeners;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;

public final class KycActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultValue = RegisterInputInfoOldKycActivity.DEFAULT_VALUE;
    }
}
