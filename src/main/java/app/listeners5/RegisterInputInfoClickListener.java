/*
 * Click handler that only reads RegisterInputInfoActivity.DEFAULT_INDEX into a local and has no
 * other effect.
 */
package app.listeners5;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

public final class RegisterInputInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int defaultIndex = RegisterInputInfoActivity.DEFAULT_INDEX;
    }
}
