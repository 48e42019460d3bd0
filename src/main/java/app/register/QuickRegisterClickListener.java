/*
 * Starts the quick registration path when the button is clicked, with clicks debounced by the
 * parent class.
 */
package app.register;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;

import app.net.DebouncedClickListener;

public final class QuickRegisterClickListener extends DebouncedClickListener {
    public final RegisterSelectActivity activity;

    public QuickRegisterClickListener(RegisterSelectActivity registerSelectActivity) {
        this.activity = registerSelectActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Passes the "Quick_" prefix and true, where the self-registration listener passes "Self_"
        // and false.
        RegisterSelectActivity.goToCodeOfRegister(this.activity, "Quick_", true);
    }
}
