package app.listeners;

import androidx.activity.FullyDrawnReporter;
import androidx.lifecycle.ComputableLiveData;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

/**
 * kind chooses the cast of target: 0 is PayForMerchantActivity, 1 is FullyDrawnReporter, and any
 * other value is ComputableLiveData. A mismatched pair throws ClassCastException when run.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // This acts on the merchant ID field's inner EditText.
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((PayForMerchantActivity) target).binding.merchantIdInput.getEditText());
                return;
            case 1:
                // FullyDrawnReporter.reportRunnable's own internal code, merged here; nothing in the app builds this kind
                return;
            default:
                // ComputableLiveData.invalidationRunnable's own internal code, merged here; nothing in the app builds this kind
                return;
        }
    }
}
