package com.huawei.requestmoney;

import android.widget.CompoundButton;

/** Checking "for self" on the create-request screen shows the for-self page (page 0). */
public final class AlertDismissListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateRequestMoneyActivity activity;

    public AlertDismissListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.viewPager.setCurrentItem(0);
        }
    }
}
