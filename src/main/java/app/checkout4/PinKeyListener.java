/*
 * Forwards PIN keyboard presses into the activity's binding: a typed character goes into the PIN
 * input and clears the error text, while a delete only removes a character and leaves any error
 * shown.
 */
package app.checkout4;

import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.module_checkout.od.SubscribeConsumerODActivity;

/**
 * 密码键盘按键监听
 */
public final class PinKeyListener implements PinInputKeyboard.InputListener {
    public final SubscribeConsumerODActivity activity;

    public PinKeyListener(SubscribeConsumerODActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(char key) {
        this.activity.binding.pinInput.append(key);
        this.activity.binding.errorText.setText("");
    }

    @Override
    public void onDelete() {
        this.activity.binding.pinInput.delete();
    }
}
