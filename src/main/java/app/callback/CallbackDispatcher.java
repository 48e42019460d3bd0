/*
 * Routes one request callback to one of two screens by the kind value: kind 0 treats the target as
 * the home view model, and any other kind treats it as the automatic payment screen. For the home
 * view model, a returned string starts the config and user profile loads on IO threads, and an
 * error is published to its exception live data. For the payment screen, a returned phone number
 * is normalised into the phone field.
 */
package app.callback;

import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;

/**
 * <p>
 * Request callback whose handling is chosen by the kind passed as second constructor parameter.
 */
public final class CallbackDispatcher implements RequestCallback {

    public final int kind;
    public final Object target;
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void handleData(Object o) {
    }

    private void handleFailure(BaseException e) {
    }

    private void handleLoading(Object block) {
    }

    private void resetState() {
    }

    private void releaseState() {
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind){
            case 0:
                String data = (String) o;
                HomeViewModel viewModel = (HomeViewModel) target;
                HomeConfigCallback configCallback = new HomeConfigCallback(viewModel, data);
                // Config and profile tasks are queued with identical ThreadUtils arguments; only the
                // config task receives the returned string.
                ThreadUtils.executeByIo(configCallback);
                UserInfoCallback userInfoCallback = new UserInfoCallback(viewModel);
                ThreadUtils.executeByIo(userInfoCallback);
                break;
            default:
                String mlineNo = (String) o;
                CreateAutomaticPaymentActivity thizz = (CreateAutomaticPaymentActivity) target;
                try {
                    // When normalising throws PhoneNumberException, the field keeps its old text
                    // and only the invalid-number toast is shown.
                    mlineNo = PhoneNumberUtils.normalizePhone(mlineNo, null);
                    ActivityCreateAutomaticPaymentBinding binding = thizz.binding;
                    binding.phoneNumberInput.getEditText().setText(mlineNo);
                    // Moves the cursor to the end of the text just set, for example after position
                    // 10 for a 10-digit number.
                    binding.phoneNumberInput.getEditText().setSelection(binding.phoneNumberInput.getEditText().getText().length());
                } catch (PhoneNumberException exception) {
                    ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
                }
                break;
        }
    }

    @Override
    public void onError(BaseException e) {
        switch (kind){
            case 0:
                HomeViewModel viewModel = (HomeViewModel) target;
                MutableLiveData<BaseException> mException = viewModel.exceptionLiveData;
                // Only kind 0 reports errors; for other kinds the failure is dropped, and a null
                // exception live data is skipped as well.
                if (mException != null) {
                    mException.setValue(e);
                }
                break;
        }
    }

    @Override
    public void onLoading(Object block) {
        // No kind handles loading or completion, so both switches do nothing.
        switch (kind){
        }
    }

    @Override
    public void onComplete() {
        switch (kind){
        }
    }
}
