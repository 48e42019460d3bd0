/*
 * Serves three unrelated results, picked by kind, and casts target and result to match. Kind 0
 * applies a mute toggle to ContactDetailSettingActivity, kind 1 fills a phone number into
 * SendMoneyInputPhoneActivity, and any other kind publishes a finance menu to
 * FinanceMarketModel.menuData as a Resource. The caller must pair each kind with the matching
 * target type.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.belrebex.chat.CYCallback;

import app.net.RequestCallback;
import app.mapper.Resource;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;

/**
 * kind 0: mute toggle result, kind 1: phone number for send money, any other kind: finance menu.
 */
public final class MultiResultCallback implements CYCallback, RequestCallback {
    /**
     * Selects the branch in both onSuccess and onError; fixed at construction.
     */
    public final int kind;
    /**
     * Cast to a kind-specific type in each branch, so the wrong type throws ClassCastException.
     */
    public final Object target;
    /** Kind 0: the mute state that was sent. */
    public boolean requestedMute;

    public MultiResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoading(Object indicator) {
    }

    @Override
    public void onError(BaseException e) {
        switch (this.kind) {
            case 1:
                // Phone-number errors only add a log entry for codes 5 and 6; the user sees
                // nothing here.
                if (e.getCode() == 5 || e.getCode() == 6) {
                    com.blankj.utilcode.util.LogUtils.e();
                }
                break;
            default:
                ((FinanceMarketModel) this.target).menuData.setValue(Resource
                        .failure(e));
                break;
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                ContactDetailSettingActivity activity = (ContactDetailSettingActivity) this.target;
                // The stored flag is set from what was requested, not from the result, which is
                // not read here.
                activity.muted = requestedMute;
                // The switch is checked when the conversation is not muted, e.g. requesting mute
                // true leaves muted true and the switch unchecked.
                activity.binding.muteSwitch.setChecked(!requestedMute);
                break;
            }
            case 1: {
                String number = (String) result;
                SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) this.target;
                try {
                    // A number that cannot be normalized throws, and then the field is left
                    // unchanged and an invalid-number toast is shown.
                    String formatted = PhoneNumberUtils.normalizePhone(number, null);
                    activity.binding.phoneInput.getEditText().setText(formatted);
                    // Moves the cursor to the end of the newly set text.
                    activity.binding.phoneInput.getEditText().setSelection(
                            activity.binding.phoneInput.getEditText().getText().length());
                } catch (PhoneNumberException e) {
                    ToastUtils2.showResToast(R.string.checkout_invalid_phone_number_please_check);
                }
                break;
            }
            default: {
                FinanceMenuResp model = (FinanceMenuResp) result;
                ((FinanceMarketModel) this.target).menuData.setValue(Resource
                        .success(model));
                break;
            }
        }
    }

    @Override
    public void onFail(int code, String desc) {
    }
}
