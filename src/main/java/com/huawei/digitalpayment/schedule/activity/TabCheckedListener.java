/*
 * Radio-group listener attached by SelectPageStateObserver to the package tab row: every change of
 * checked tab calls the activity's refreshPackageGroups, ignoring the group and id passed in.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.widget.RadioGroup;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AutomaticBuyPackageSelectPageActivity activity;

    public TabCheckedListener(AutomaticBuyPackageSelectPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultType = AutomaticBuyPackageSelectPageActivity.DEFAULT_TYPE;
        activity.refreshPackageGroups();
    }
}
