/*
 * Keeps the set amount screen's confirm button in step with the typed amount. It dims the button
 * and blocks clicks unless the text passes InputValidator.isValidAmount.
 */
package receivecode;

import app.util3.InputValidator;

import com.huawei.qrcode.receive.SetQrCodeAmountActivity;

import ui.textwatch.TextWatcherAdapter;

public final class SetQrCodeAmountWatcher extends TextWatcherAdapter {
    private final SetQrCodeAmountActivity activity;

    public SetQrCodeAmountWatcher(SetQrCodeAmountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Enable the confirm button only for a valid amount
        int length = sequence.length();
        // Empty text dims the button to 0.4 alpha and disables it without calling the validator.
        if (length == 0) {
            activity.binding.confirmButton.setAlpha(0.4F);
            activity.binding.confirmButton.setClickable(false);
        } else if (InputValidator.isValidAmount(sequence.toString())) {
            activity.binding.confirmButton.setAlpha(1.0F);
            activity.binding.confirmButton.setClickable(true);
        } else {
            activity.binding.confirmButton.setAlpha(0.4F);
            activity.binding.confirmButton.setClickable(false);
        }
    }
}
