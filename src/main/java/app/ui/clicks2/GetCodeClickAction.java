/*
 * On a tap, the reset-PIN screen's presenter requests a new SMS for its number (initiatorMsisdn),
 * with ResetPinCommitCallback handling the reply, and the screen's count-down timer starts again.
 */
package app.ui.clicks2;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;

import java.util.HashMap;

import app.api.ApiClient;
import login.resetpin.ResetPinCommitCallback;
import login.resetpin.ResetPinCommitPresenter;

/**
 * The reset-PIN screen's "get code" (kind 3): the temporary PIN is sent again to the number, and
 * the resend count-down starts over.
 */
public final class GetCodeClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GetCodeClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a ResetPinCommitActivity whose presenter is a
        // ResetPinCommitPresenter, or the casts fail.
        ResetPinCommitActivity activity = (ResetPinCommitActivity) this.target;
        ResetPinCommitPresenter presenter = (ResetPinCommitPresenter) activity.presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", presenter.msisdn);
        presenter.request(ApiClient.createService().sendResetPinSms(params), new ResetPinCommitCallback(presenter, activity));
        // The timer starts on the tap itself, not from the reply's callback.
        activity.countDownTimer.start();
    }
}
