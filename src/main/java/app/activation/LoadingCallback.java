package app.activation;

import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;

/**
 * The retry of the security-question page's failed state: kind 0 loads the question list again.
 */
public final class LoadingCallback implements Runnable {
    public final int kind;
    public final Object target;

    public LoadingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SetEncryptedProblemActivity activity = (SetEncryptedProblemActivity) this.target;
        activity.loadingHelper.setState(1);
        activity.viewModel.loadQuestions();
    }
}
