/*
 * When the checked package tab changes on the top-up screen, hands that tab's package groups to
 * the data pack fragment. It does so only when the typed phone number resolves to an operator
 * through OperatorMatcher with the screen's top-up info.
 */
package app.listeners2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;

import topup.tabs.OperatorMatcher;

/**
 * Loads the package groups of the checked tab once the phone number matches an operator.
 */
public final class PackageTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TopUpActivity activity;

    public PackageTabCheckListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The button is found through the group's current checked id rather than checkedId. A
        // cleared selection yields no id, so lookup returns null and nothing happens.
        RadioButton button1 = activity.findViewById(
            activity.binding.rgPackageTabs.getCheckedRadioButtonId()
        );
        if (button1 != null) {
            PackageTabsBean tab = (PackageTabsBean) button1.getTag();
            if (tab != null && OperatorMatcher.findOperator(
                activity.binding.etPhoneNumber.getEditableText().toString(), activity.topUpInfo
            ) != null) {
                activity.dataPackFragment.setPackageGroups(tab.getPackageGroups());
            }
        }
    }
}
