/*
 * One RequestCallback class serves three unrelated screens, and mode decides what target is. Mode
 * 0 treats target as the new-device OTP activity and fills in and submits a received OTP. Mode 1
 * treats target as the mobile contact search and searches by a phone number taken from a JSON
 * reply. Any other mode treats target as a SavingViewModel and publishes the product list or the
 * error into its productListLiveData. Each branch casts target without checking, so the caller
 * must pair mode and target correctly.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import logging.Logger;
import app.net.RequestCallback;
import app.mapper.Resource;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;

public final class LoginResultCallback implements RequestCallback {
    /**
     * Picks the branch in onError and onSuccess: 0, 1, or any other value for the savings product
     * list.
     */
    public final int mode;
    /**
     * The screen or view model that receives the result. Its type must match mode, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public LoginResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // app.net.RequestCallback
    public final void onComplete() {
        switch (this.mode) {
        }
    }

    @Override // app.net.RequestCallback
    public final void onLoading(Object value) {
        switch (this.mode) {
        }
    }

    @Override // app.net.RequestCallback
    public final void onError(BaseException baseException) {
        switch (this.mode) {
            // Mode 0 ignores errors entirely.
            case 0:
                break;
            case 1:
                // Mode 1 only reads the response description and writes a log entry; nothing
                // reaches the screen.
                baseException.getResponseDesc();
                Logger.log();
                break;
            // Other modes publish a failure Resource carrying the exception to whoever observes
            // productListLiveData.
            default:
                ((SavingViewModel) this.target).productListLiveData.setValue(Resource.failure(baseException));
                break;
        }
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object value) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a non-null OTP string, because its length is read below.
                String otp = (String) value;
                NewDeviceVerifyOtpActivity newDeviceVerifyOtpActivity = (NewDeviceVerifyOtpActivity) this.target;
                newDeviceVerifyOtpActivity.binding.otpNumberInput.viewBinding.editText.setText(otp);
                // Puts the cursor after the last character, for example at position 6 for a
                // six-digit OTP.
                newDeviceVerifyOtpActivity.binding.otpNumberInput.viewBinding.editText.setSelection(otp.length());
                // Simulates a tap on confirm, so the filled OTP is submitted without user action.
                newDeviceVerifyOtpActivity.binding.btnConfirm.performClick();
                break;
            case 1:
                // optString yields an empty string when the key is absent. The number is rebuilt
                // as 251 plus the local part, and an exception shows an invalid-number
                // toast instead of searching.
                String phoneNumber = ((JSONObject) value).optString("phoneNumber");
                try {
                    ((SearchMobileContactActivity) this.target).searchByMobile("251" + PhoneNumberUtils.trimCountryPrefix(phoneNumber));
                } catch (Exception e) {
                    ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
                }
                break;
            default:
                FinanceProductListResp financeProductListResp = (FinanceProductListResp) value;
                // A null response and a response whose list is null both publish an empty success
                // list. Observers therefore get an empty list rather than null from this path.
                if (financeProductListResp == null) {
                    ((SavingViewModel) this.target).productListLiveData.setValue(Resource.success(Collections.emptyList()));
                } else {
                    List<FinanceProductInfo> productList = financeProductListResp.getProductList();
                    if (productList == null) {
                        ((SavingViewModel) this.target).productListLiveData.setValue(Resource.success(Collections.emptyList()));
                    } else {
                        ((SavingViewModel) this.target).productListLiveData.setValue(Resource.success(productList));
                    }
                }
                break;
        }
    }

    private void onCancel() {
    }

    private void onFailure(BaseException baseException) {
    }

    private void onLoadingData(Object value) {
    }

    private void onNextData(Object value) {
    }

    private void onResultData(Object value) {
    }

    private void onRetry() {
    }

    private void onStartLoad() {
    }
}
