/*
 * Shows a finance service's agreement in a web view and activates the service once the customer
 * agrees and confirms with a PIN. onCreate reads the extras, lets an optional web view service
 * prepare the page's client, loads the agreement page, and keeps confirm disabled until the
 * checkbox listener changes it. Confirm opens the PIN page with request 100. An OK result makes
 * the view model activate the service, and the activation result is observed through
 * activeLiveData.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.listeners2.ActivationResultObserver;
import app.mapper.ToolbarHelper;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.component.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBinding;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceActiveViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import finance.AgreementCheckListener;
import finance.ui.FinanceHelper;

/**
 * The agreement of a finance service (route /finance/financeAgreement: id, agreementTitle,
 * protocolUrl, fundsLenderId extras). Agreeing enables confirm, which asks for the PIN (request
 * 100) and activates the service.
 */
@Route(path = "/finance/financeAgreement")
public class FinanceAgreementActivity extends DataBindingActivity<FinanceActivityFinanceAgreementBinding, FinanceActiveViewModel> {
    public static final int CLASS_INIT = 0;

    public static int sFlag;

    /** finance_overdraft, finance_loan or finance_saving. */
    public String productType;

    /** Where the activation started; empty when it came from the checkout. */
    public String entrance;

    public String fundsLenderId;

    /** The agreement page's client, handed to the web view service. */
    public static class FinanceAgreementClient extends WebViewClient {
    }

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_finance_agreement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ToolbarHelper.setupToolbar(this, extras.getString("agreementTitle"), com.huawei.payment.mvvm.R.layout.common_toolbar);
        productType = extras.getString("id");
        // Without an entrance extra, the entrance is the product type itself.
        entrance = extras.getString("entrance", productType);
        fundsLenderId = extras.getString("fundsLenderId");
        FinanceAgreementClient client = new FinanceAgreementClient();
        // The service is looked up through the router and may be absent; in that case the client
        // is used as it is.
        WebViewCallBackService service = Router.getProvider(WebViewCallBackService.class);
        if (service != null) {
            service.onAgreementCallback(client);
        }
        // The client is handed to the service before it is set on the web view, so whatever the
        // service configures is in place for the first load.
        binding.webView.setWebViewClient(client);
        String protocolUrl = extras.getString("protocolUrl");
        // With no protocolUrl extra nothing is loaded, but the agreement checkbox and confirm
        // still work.
        if (protocolUrl != null) {
            binding.webView.loadUrl(protocolUrl);
        }
        // Confirm starts disabled; only the agreement checkbox's listener can enable it.
        binding.btnConfirm.setEnabled(false);
        binding.cbAgree.setOnCheckedChangeListener(new AgreementCheckListener(this));
        binding.btnConfirm.setOnClickListener(
                v -> Router.navigateInternal(this, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100));
        viewModel.activeLiveData.observe(this, new ActivationResultObserver(this, 1));
    }

    /** The PIN page (request 100) authorised the activation. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activation needs both request code 100 and an OK result. The service type comes from
        // FinanceHelper's current value or its default.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            viewModel.activateFinance(productType, fundsLenderId, FinanceHelper.getServiceTypeOrDefault());
        }
    }
}
