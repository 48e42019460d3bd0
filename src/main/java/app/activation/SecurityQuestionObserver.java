/*
 * Shows each error the host's view model publishes, then moves the host's loading helper to state
 * 3.
 */
package app.activation;

import androidx.lifecycle.Observer;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;

public final class SecurityQuestionObserver implements Observer {

    public final SetEncryptedProblemActivity activity;

    public SecurityQuestionObserver(SetEncryptedProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        SetEncryptedProblemActivity activity = this.activity;
        // The value is cast to BaseException, so the observed LiveData must carry only that type.
        BaseMvvmActivity.showError((BaseException) value);
        activity.loadingHelper.setState(3);
    }
}
