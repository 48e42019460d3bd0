package com.huawei.requestmoney;

import android.widget.CompoundButton;

/** Choosing a merchant on the add screen: the number is the merchant's short code. */
public final class MerchantCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public MerchantCheckedListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.phoneInput.getEditText().setText("");
            activity.binding.phoneInput.setAreaCode(null);
        }
    }
}
