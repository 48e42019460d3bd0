package com.huawei.requestmoney;

import android.widget.CompoundButton;

/** Checking "for merchant" on the create-request screen shows the merchant page (page 1). */
public final class InfoClickListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateRequestMoneyActivity activity;

    public InfoClickListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.viewPager.setCurrentItem(1);
        }
    }
}
