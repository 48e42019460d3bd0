/*
 * Dispatches a click to one of nine actions, chosen by the type code given to the constructor.
 * Each action casts the untyped target to the activity or fragment it belongs to. The actions
 * include turning off the chat privacy biometric switch, logging and opening the overdraft page,
 * opening an address picker, starting biometric verification, laying a PIN entry fragment over the
 * history detail screen, and routing to a biometric PIN page.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsLogger;
import biometric.BiometricLoginHelper;
import app.router.Router;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.viewlib.EnterPinFragment;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;
import com.huawei.kbz.setting.BiometricSwitchViewModel;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;
import com.huawei.module_history.HistoryDetailActivity;
import com.huawei.module_history.HistoryPinCallback;
import finance.ui.FinanceHelper;
import report.ReportTracker;

public final class ClickActionListener implements View.OnClickListener {

    // Selects which of the click handlers in onClick runs.
    public final int type;
    /**
     * Activity or fragment acted on; it must match the class that the chosen case of onClick casts
     * to, or the click throws ClassCastException.
     */
    public final Object target;


    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatPrivacySettingActivity chatPrivacySettingActivity = (ChatPrivacySettingActivity) this.target;
                // Only an activated checkbox triggers work, clearing fingerprint login data and
                // setting the switch LiveData to false; an inactive box does nothing. The
                // activated state is set by LiveDataObserver type 0.
                if (chatPrivacySettingActivity.binding.cbPrivacySetting.isActivated()) {
                    BiometricSwitchViewModel biometricSwitchViewModel = chatPrivacySettingActivity.viewModel;
                    biometricSwitchViewModel.getClass();
                    BiometricLoginHelper.clearFingerprintLoginData();
                    biometricSwitchViewModel.biometricSwitchEnabled.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) this.target;
                // The event name is built from the mapped product code, so a mapped code X gives
                // "OD_X_v1". The report then records the raw product code before page 2 is shown.
                AnalyticsLogger.logEvent("OD_" + FinanceHelper.mapBankCode(financeServiceFragment.productCode) + "_v1");
                ReportViewModel reportViewModel = ReportTracker.viewModel;
                ReportTracker reportTracker = ReportTracker.Holder.INSTANCE;
                reportTracker.reportColumnsVarargs("click_Lv2FinancePg_finance_Lv1Prod", financeServiceFragment.productCode, "finance_overdraft");
                financeServiceFragment.showPage(2);
                return;
            case 2:
                ((RegisterInputInfoOldKycActivity) this.target).addressPicker.showWoredaPicker();
                return;
            case 3:
                int initialValue = BiometricLoginActivity.INITIAL_VALUE;
                BiometricLoginActivity biometricLoginActivity = (BiometricLoginActivity) this.target;
                // Starts verification for whichever login way the view model holds at click time.
                biometricLoginActivity.verifyBiometric(biometricLoginActivity.viewModel.loginWay.getValue());
                return;
            case 4:
                int payBillDefault = PayBillActivity.defaultValue;
                ((PayBillActivity) this.target).binding.selfCheckbox.performClick();
                return;
            case 5:
                int ixmeZoDefault = IxmeZoDetailActivity.defaultValue;
                ((IxmeZoDetailActivity) this.target).finish();
                return;
            case 6:
                int historyDefault = HistoryDetailActivity.defaultValue;
                HistoryDetailActivity historyDetailActivity = (HistoryDetailActivity) this.target;
                FragmentTransaction beginTransaction = historyDetailActivity.getSupportFragmentManager().beginTransaction();
                EnterPinFragment enterPinFragment = new EnterPinFragment();
                enterPinFragment.pinInputListener = new HistoryPinCallback(historyDetailActivity);
                enterPinFragment.autoDismiss = true;
                // The PIN fragment is laid over the activity's root content view under the tag
                // "enterPin". Adding it to the back stack lets Back remove it, and autoDismiss is
                // already set before the commit.
                beginTransaction.add(android.R.id.content, enterPinFragment, "enterPin");
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                return;
            case 7:
                CreditPayContractsFragment creditPayContractsFragment = (CreditPayContractsFragment) this.target;
                // Opens the biometric PIN route from the fragment's host activity; requireActivity
                // throws if the fragment is not attached.
                Router.navigateInternal(creditPayContractsFragment.requireActivity(), "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
                return;
            // Any type other than 0 to 7 locates the current position on the map fragment.
            default:
                ((MapLocationFragment) this.target).locateCurrentPosition();
                return;
        }
    }
}
