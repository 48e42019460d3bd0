package com.huawei.kbz.chat.contact;

import android.widget.EditText;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.AddBlackOrFavorActivity;

import app.net.RequestCallback;
import app.util3.PhoneNumberUtils;

/**
 * Receives a number picked from the contacts, by mode. Mode 1 fills the block/favourite screen's
 * phone input with the number without its country prefix, the cursor at the end.
 */
public final class ContactResultCallback implements RequestCallback<String> {
    public final int mode;
    public final Object target;

    public ContactResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(String phone) {
        switch (mode) {
            case 1:
                AddBlackOrFavorActivity activity = (AddBlackOrFavorActivity) target;
                EditText editText = activity.binding.phoneInput.getEditText();
                editText.setText(PhoneNumberUtils.trimCountryPrefix(phone));
                editText.setSelection(editText.getText().length());
                break;
            default:
                break;
        }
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
