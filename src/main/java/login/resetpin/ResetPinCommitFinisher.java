/*
 * Runnable that closes ResetPinCommitActivity with RESULT_OK, so the caller that started it for a
 * result sees success.
 */
package login.resetpin;

import android.app.Activity;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;

/**
 * 返回成功结果并结束页面
 *
 */
public final class ResetPinCommitFinisher implements Runnable {
    public final ResetPinCommitActivity activity;

    public ResetPinCommitFinisher(ResetPinCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The result is set before finish so that it is delivered when the activity closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
