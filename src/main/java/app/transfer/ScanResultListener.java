package app.transfer;

import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import app.scan.ScanResultDispatcher;

/** A scanned code for a screen; kind picks the screen. Kind 2: the send-money number. */
public final class ScanResultListener implements ScanResultDispatcher.Listener {
    public final Object target;
    public final int kind;

    public ScanResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScanResult(String result) {
        SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) target;
        activity.binding.phoneInput.getEditText().setText(result);
    }
}
