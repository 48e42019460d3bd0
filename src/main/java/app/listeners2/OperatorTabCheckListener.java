/*
 * When the checked button in the operator tab bar changes, passes the package groups of the newly
 * checked tab to the activity's tabSelectionListener.
 */
package app.listeners2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;

public final class OperatorTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final SingleOperatorActivity activity;

    public OperatorTabCheckListener(SingleOperatorActivity singleOperatorActivity) {
        this.activity = singleOperatorActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SingleOperatorActivity singleOperatorActivity = this.activity;
        // The checked id passed in is not used; the group's current checked id is looked up
        // instead. If nothing is checked, or the view has no PackageTabsBean tag, nothing is sent.
        RadioButton radioButton = (RadioButton) singleOperatorActivity.findViewById(singleOperatorActivity.binding.tabGroup.getCheckedRadioButtonId());
        if (radioButton != null) {
            PackageTabsBean packageTabsBean = (PackageTabsBean) radioButton.getTag();
            if (packageTabsBean != null) {
                singleOperatorActivity.tabSelectionListener.onTabSelected(packageTabsBean.getPackageGroups());
            }
        }
    }
}
