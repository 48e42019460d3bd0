/*
 * Starts the self-registration path when the button is clicked, with clicks debounced by the
 * parent class.
 */
package app.register;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;

import app.net.DebouncedClickListener;

public final class SelfRegisterClickListener extends DebouncedClickListener {
    public final RegisterSelectActivity activity;

    public SelfRegisterClickListener(RegisterSelectActivity registerSelectActivity) {
        this.activity = registerSelectActivity;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // Passes the "Self_" prefix and false, where the quick registration listener passes
        // "Quick_" and true.
        RegisterSelectActivity.goToCodeOfRegister(this.activity, "Self_", false);
    }
}
