/*
 * Opens the top-level system settings screen and records on the activity the biometric pay way
 * that was tapped. It follows the same launch-then-record order as the enroll listener, but
 * without picking an enroll action.
 */
package app.login;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;

public final class BiometricSettingsClickListener implements View.OnClickListener {

    public final BiometricPaySwitchActivity activity;
    // Biometric way
    public final BiometricPayWay way;

    public BiometricSettingsClickListener(BiometricPaySwitchActivity activity, BiometricPayWay biometricWay) {
        this.activity = activity;
        this.way = biometricWay;
    }

    @Override
    public final void onClick(View view) {
        BiometricPaySwitchActivity activity = this.activity;
        int defaultIndex = BiometricPaySwitchActivity.DEFAULT_INDEX;
        activity.getClass();
        try {
            // ACTION_SETTINGS opens the general settings page, not a biometric page, so the user
            // has to navigate onward.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception unused) {
            // Launch failures are only logged; pendingWay below is set regardless.
            com.blankj.utilcode.util.LogUtils.e();
        }
        // Way at click time
        activity.pendingWay = way;
    }

}
