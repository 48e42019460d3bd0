/*
 * Applies a nationality picked in the selection dialog to the KYC info activity. It shows the
 * label, finds its code under the "nationality" group of dataDictJson, and clears the field error.
 * It also records the picked index in lastSelectedSubIndex.
 */
package ui.listeners;

import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import util.resource.DataSelector;

public final class NationalityPickListener implements NormalDataSelectDialog.OnDataSelectListener {
    private final RegisterInputInfoOldKycActivity activity;

    public NationalityPickListener(RegisterInputInfoOldKycActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        activity.binding.nationLayout.setText(activity.nationalityOptions[position]);
        activity.selectedNationalityValue = DataSelector.lookupValue(activity.dataDictJson, activity.nationalityOptions[position], "nationality");
        // The error is cleared on every pick.
        activity.binding.nationLayout.setError("");
        activity.lastSelectedSubIndex = position;
    }
}
