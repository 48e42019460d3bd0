/*
 * Enables the activity's confirm button only while the agreement checkbox is checked, so the user
 * can confirm only after ticking the box; unticking turns the button off again.
 */
package finance;

import android.widget.CompoundButton;

import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FinanceAgreementActivity activity;

    public AgreementCheckListener(FinanceAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int flag = FinanceAgreementActivity.sFlag;
        activity.binding.btnConfirm.setEnabled(isChecked);
    }
}
