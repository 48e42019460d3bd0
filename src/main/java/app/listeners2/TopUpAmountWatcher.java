package app.listeners2;

import android.text.Editable;

import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import app.ui.watcher.EmptyTextWatcher;

/**
 * Forwards changes of the phone number field to the top-up screen and its data pack fragment.
 */
public final class TopUpAmountWatcher extends EmptyTextWatcher {

    public final TopUpActivity activity;

    public TopUpAmountWatcher(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String number = editable.toString();
        // The activity is told first. The fragment then gets only its field updated, with no
        // callback.
        activity.onPhoneNumberChanged(number);

        DataPackFragment fragment = activity.dataPackFragment;
        // Without an attached data pack fragment, only the activity sees the number.
        if (fragment != null) {
            fragment.phoneNumber = editable.toString();
        }
    }
}
