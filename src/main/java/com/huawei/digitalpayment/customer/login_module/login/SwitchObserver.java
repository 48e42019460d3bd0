/*
 * LiveData observer shared by three screens; the type chosen at construction decides how the
 * activity and the emitted value are cast. Type 0 shows a LoginWay on BiometricLoginActivity and
 * starts verification. Type 1 reacts to a Boolean on LoanProductsMarketActivity. Any other type
 * takes a CheckoutResp for ExchangeActivity. Passing an activity or value that does not match the
 * type fails at the cast.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;

import app.router.Router;

public final class SwitchObserver implements Observer {
    public final int type;
    public final AppCompatActivity activity;

    public SwitchObserver(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        AppCompatActivity activity = this.activity;
        switch (type) {
            case 0:
                // The label, icon and biometric check all follow the newly selected login way.
                LoginWay loginWay = (LoginWay)o;
                ((BiometricLoginActivity)activity).binding.tvLoginWay.setText(loginWay.getLoginWayDisplayText());
                ((BiometricLoginActivity)activity).binding.ivFingerprintLogin.setImageResource(loginWay.getIcon());
                ((BiometricLoginActivity)activity).verifyBiometric(loginWay);
                break;
            // After the first emission, only true loads products, and only if a loan response is
            // already held; false or a missing response leaves the screen as it is.
            case 1:
                // the first emitted value is skipped
                if (!((LoanProductsMarketActivity)activity).loanStatusInitialized) {
                    ((LoanProductsMarketActivity)activity).loanStatusInitialized = true;
                    break;
                }
                if (((Boolean)o).booleanValue()) {
                    FinanceLoanResp financeLoanResp = ((LoanProductsMarketActivity)activity).loanResp;
                    if (financeLoanResp != null) {
                        ((LoanProductsMarketActivity)activity).viewModel.loadProducts(financeLoanResp);
                        break;
                    }
                }
                break;
            // The prepay id is stored on the activity before routing to the biometric PIN page,
            // with 11 passed as the last router argument.
            default:
                CheckoutResp checkoutResp = (CheckoutResp)o;
                int i = ExchangeActivity.DEFAULT_INT;
                ((ExchangeActivity)activity).prepayId = checkoutResp.getPrepayId();
                Router.navigateInternal(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 11);
                break;
        }
    }
}
