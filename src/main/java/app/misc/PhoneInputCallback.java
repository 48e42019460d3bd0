/*
 * Receives a phone number from an asynchronous request and puts it into a
 * ShareAppMessageDialogFragment's input field. On success the string is normalized, written into
 * the field with the cursor at the end, and the soft keyboard is shown. A number that fails
 * normalization shows an invalid-number toast instead. Request errors show the response
 * description as a toast, and loading and completion are ignored.
 */
package app.misc;

import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;

public final class PhoneInputCallback implements RequestCallback {
    public final ShareAppMessageDialogFragment fragment;

    public PhoneInputCallback(ShareAppMessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(BaseException exception) {
        ToastUtils2.show(1, exception.getResponseDesc());
    }

    @Override
    public final void onLoading(Object o) {

    }

    @Override
    public final void onSuccess(Object o) {
        String phone = (String) o;

        ShareAppMessageDialogFragment fragment = this.fragment;

        try {
            String number = PhoneNumberUtils.normalizePhone(phone, null);
            fragment.binding.inputView.getEditText().setText(number);
            // The cursor goes after the last character so the user keeps typing at the end of the
            // filled-in number rather than at its start.
            fragment.binding.inputView.getEditText().setSelection(fragment.binding.inputView.getEditText().getText().length());
            KeyboardUtils.showSoftInput(fragment.binding.inputView.getEditText());
        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
