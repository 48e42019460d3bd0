/*
 * Presenter for the reset-PIN commit screen; it only carries the view plus the pinToken and msisdn
 * that callers set on its public fields.
 */
package login.resetpin;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

/**
 * 重置PIN提交的presenter
 *
 */
public final class ResetPinCommitPresenter extends Presenter<ResetPinCommitView> {

    public String pinToken;
    public String msisdn;

    public ResetPinCommitPresenter(ResetPinCommitView view) {
        super(view);
    }

}
