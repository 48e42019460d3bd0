/*
 * Handles three streams chosen by kind. Kind 0 redraws the changed product row on the loan page.
 * Kind 1 completes login on the registration code page: it stores the business token, sends a
 * known device with face or biometric login switched on to biometric login, and sends every other
 * case to the forward route from the response. Any other kind builds the deposit or withdraw
 * result page from the saving transaction and closes the deposit page. Kind 1 expects
 * app.resource.Resource, and the others expect app.mapper.Resource.
 */
package app.dispatch;

import com.huawei.common.widget.dialog.DialogManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import logging.Logger;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import app.util3.PreferenceStore;
import toast.ToastUtils2;
import app.settings.BusinessTokenHolder;
import biometric.BiometricHelper;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.resp.SavingTransactionResult;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import finance.ui.FinanceBankInfo;
import finance.ui.FinanceHelper;

import java.util.ArrayList;

/**
 * Kind 0: product update of the loan page, kind 1: login result of the registration code page,
 * other kinds: deposit or withdraw result.
 */
public final class TransactionResultObserver implements Observer {

    public final int kind;

    public final Object target;

    public TransactionResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                Resource resource = (Resource) value;
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                DialogHelper.updateFragmentDialog(fragment, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    ProductInfo result = (ProductInfo) resource.data;
                    // indexOf relies on ProductInfo equality with the list entries.
                    int index = fragment.productAdapter.getData().indexOf(result);
                    // The adapter position is one past the data index: a product at index 2
                    // redraws row 3, and a product that is not found gives -1 and redraws row 0.
                    fragment.productAdapter.notifyItemChanged(index + 1);
                }
            }
            case 1 -> {
                app.resource.Resource response = (app.resource.Resource) value;
                CodeOfRegisterActivity activity = (CodeOfRegisterActivity) target;
                if (response.isLoading()) {
                    DialogManager.showLoading(activity);
                } else {
                    // Any non-loading emission dismisses the dialog first, and one that is not an
                    // error is treated as a successful login.
                    DialogManager.dismissLoading(activity);
                    if (response.isError()) {
                        ToastUtils2.show(1, response.exception.getMessage());
                    } else {
                        LoginResp loginResp = (LoginResp) response.data;
                        // The token is stored before the forward route is checked, so it is kept
                        // even when no route follows.
                        BusinessTokenHolder.instance.setToken(loginResp.getToken());
                        String forward = loginResp.getForward();
                        if (TextUtils.isEmpty(forward)) {
                            return;
                        }
                        // Known devices with face or biometric login enabled go to the biometric login page
                        if (!loginResp.isNewDevice()) {
                            BiometricHelper.syncBiometricLogin();
                            // Both switches are stored per number: for msisdn M the keys are
                            // face_login_switch_M and biometric_login_switch_M in the Biometric
                            // store, and each reads false when unset.
                            boolean faceOpen = PreferenceStore
                                    .getInstance("Biometric")
                                    .prefs.getBoolean("face_login_switch_" + activity.pendingMsisdn, false);
                            boolean handOpen = PreferenceStore
                                    .getInstance("Biometric")
                                    .prefs.getBoolean("biometric_login_switch_" + activity.pendingMsisdn, false);
                            // Either switch being on is enough; a new device skips this check and
                            // goes to the forward route.
                            if (faceOpen || handOpen) {
                                Bundle bundle = new Bundle();
                                bundle.putString("initiatorMsisdn", activity.pendingMsisdn);
                                Router.navigate(activity, "/loginModule/biometricLogin", bundle, null);
                                return;
                            }
                        }
                        // A failure while routing to the response's route is caught and logged, so
                        // the page stays open instead of crashing.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("initiatorMsisdn", activity.pendingMsisdn);
                            Router.navigate(activity, forward, bundle, null);
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.print();
                        }
                    }
                }
            }
            default -> {
                Resource resource = (Resource) value;
                DepositWithDrawActivity activity = (DepositWithDrawActivity) target;
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else if (resource.isSuccess()) {
                    SavingTransactionResult result = (SavingTransactionResult) resource.data;
                    ArrayList<FinanceDisplayItem> items = new ArrayList<>();
                    // The unit is wrapped in full-width parentheses: with a balance of 100 and
                    // service info X, the shown value is 100（X）.
                    String currencyUnit = "（" + FinanceHelper.getServiceInfo() + "）";
                    // Any transaction type other than DEPOSIT is shown as a withdrawal.
                    String title = activity.transactionType == TransactionType.DEPOSIT ?
                            activity.getString(R.string.deposit_amount) :
                            activity.getString(R.string.withdraw_amount);
                    String label = activity.getString(R.string.sanduq_current_balance);
                    // A configured saving label replaces the default balance label
                    FinanceMenuListResp menuResp = FinanceHelper.getInstance().menuResp;
                    // Each level of the config is checked for null, and an empty label also keeps
                    // the default.
                    if (menuResp != null && menuResp.getFinanceServiceUIConfig() != null
                            && menuResp.getFinanceServiceUIConfig().getSaving() != null
                            && !TextUtils.isEmpty(menuResp.getFinanceServiceUIConfig().getSaving().getSavingLable())) {
                        label = menuResp.getFinanceServiceUIConfig().getSaving().getSavingLable();
                    }
                    items.add(new FinanceDisplayItem(label, result.getBalance() + currencyUnit));
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("amount", result.getTransactionAmount());
                    bundle.putString("unit", currencyUnit);
                    bundle.putSerializable("displayItems", items);
                    // The execute entry carries the route built from the default bank info.
                    bundle.putString("execute", FinanceBankInfo.DEFAULT.buildRoute(false));
                    Router.navigate(null, "/finance/transactionResult", bundle, null);
                    // After navigation the app service is initialised again, then the deposit page
                    // finishes.
                    Router.getProvider(AppService.class).initApp();
                    activity.finish();
                }
            }
        }
    }
}
