package autofill;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import app.net.RequestCallback;

/**
 * The code the SMS retriever read for the registration code screen (kind 1): it is typed into the
 * verification code field, which enables the confirm button.
 */
public final class SmsFillListener implements RequestCallback<String> {
    public final int kind;
    public final Object target;

    public SmsFillListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(String code) {
        CodeOfRegisterActivity activity = (CodeOfRegisterActivity) this.target;
        activity.binding.verificationCodeEdt.setText(code);
    }

    @Override
    public final void onError(BaseException e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(String o) {
    }
}
