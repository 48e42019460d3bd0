/*
 * Forwards key presses from the custom PIN keyboard to the PIN input view of the login screen.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;

public final class PinKeyboardListener implements PinInputKeyboard.InputListener {
    public final PinOfLoginActivity activity;

    public PinKeyboardListener(PinOfLoginActivity pinOfLoginActivity) {
        this.activity = pinOfLoginActivity;
    }

    @Override // com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard.InputListener
    public final void onInput(char c) {
        PinOfLoginActivity pinOfLoginActivity = this.activity;
        pinOfLoginActivity.binding.pinInputView.append(c);
        // Typing a character clears any earlier error message. Deleting does not, so an error
        // stays visible until the next character is typed.
        pinOfLoginActivity.binding.errorText.setText("");
    }

    @Override // com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard.InputListener
    public final void onDelete() {
        PinOfLoginActivity pinOfLoginActivity = this.activity;
        // Removal is handled by the input view itself, and the error text is left unchanged.
        pinOfLoginActivity.binding.pinInputView.delete();
    }
}
