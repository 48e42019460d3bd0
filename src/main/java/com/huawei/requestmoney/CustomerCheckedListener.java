package com.huawei.requestmoney;

import android.widget.CompoundButton;

/** Choosing a customer on the add screen: the number is a phone number with the country code. */
public final class CustomerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public CustomerCheckedListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.phoneInput.getEditText().setText("");
            activity.binding.phoneInput.setAreaCode("+251");
        }
    }
}
