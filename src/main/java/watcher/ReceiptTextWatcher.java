package watcher;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.qrcode.verify.VerifyPaymentActivity;

import ui.textwatch.TextWatcherAdapter;

/**
 * Enables the verify button while the receipt number field holds text (spaces alone do not count).
 */
public final class ReceiptTextWatcher extends TextWatcherAdapter {
    public final VerifyPaymentActivity activity;

    public ReceiptTextWatcher(VerifyPaymentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        activity.binding.btnVerify.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
    }
}
