/*
 * Takes a JSON reply holding a phone number and searches ContactFriendActivity by it. The number
 * is normalized and then prefixed before searchByMobile runs; a number that fails normalization
 * only produces an invalid-number toast.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.kbz.chat.R;

import org.json.JSONObject;

import com.huawei.common.widget.dialog.DialogManager;
import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util3.PhoneNumberUtils;

public final class PhoneNumberCallback implements RequestCallback {
    public final ContactFriendActivity activity;

    public PhoneNumberCallback(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object indicator) {
    }

    @Override
    public void onError(BaseException e) {
        // Errors clear the loading indicator and show the error description.
        DialogManager.dismissLoading();
        ToastUtils2.showToast(0, e.getResponseDesc());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject responseObj = (JSONObject) result;
        // optString yields an empty string when phoneNumber is absent, and that is still passed to
        // normalizePhone.
        String number = responseObj.optString("phoneNumber");
        try {
            // normalizePhone throws PhoneNumberException on input it rejects, including an empty
            // string, which skips the search.
            number = PhoneNumberUtils.normalizePhone(number, null);
            // The prefix is joined to the normalized text, e.g. "911234567" becomes
            // "251911234567".
            activity.searchByMobile("251" + number);
        } catch (PhoneNumberException e) {
            ToastUtils2.showResToast(R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
