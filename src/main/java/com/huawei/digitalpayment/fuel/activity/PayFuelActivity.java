/*
 * Sends a fuel payment once the customer's PIN is in. initView runs the base setup, creates the
 * FuelPaymentViewModel and observes its transferResult. onPinEntered builds a one-off repository
 * for the payFuel path, fills it from the "qrCodeBean" extra, posts loading and sends the request.
 * The reply comes back through ViewModelCallback into the same view model, so the observer set up
 * in initView is what reacts to it.
 */
package com.huawei.digitalpayment.fuel.activity;

import androidx.lifecycle.ViewModelProvider;

import app.ixmezo.ViewModelCallback;

import com.huawei.bank.transfer.activity.ModeSwitchingObserver;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/**
 * The PIN of a fuel payment ("qrCodeBean"): the entered PIN sends the payment
 * (v1/ethiopia/payFuel); success opens the common success page.
 */
public class PayFuelActivity extends BaseRequestPinActivity {
    public FuelPaymentViewModel viewModel;

    @Override
    public void initView() {
        super.initView();
        viewModel = new ViewModelProvider(this).get(FuelPaymentViewModel.class);
        // The observer is bound to this activity's lifecycle, so results that arrive after it is
        // destroyed are not delivered.
        viewModel.transferResult.observe(this, new ModeSwitchingObserver(this, 2));
    }

    @Override
    public void onPinEntered(String pin) {
        FuelPaymentQrCodeBean bean = (FuelPaymentQrCodeBean) getIntent().getSerializableExtra("qrCodeBean");
        // A new anonymous repository is built for each PIN entry, so each attempt is its own
        // request; only the API path is overridden.
        BaseRepository<TransferResp, TransferResp> repository = new BaseRepository<TransferResp, TransferResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/payFuel";
            }
        };
        repository.addParams("pin", pin);
        // Without the extra, only the PIN is sent.
        if (bean != null) {
            repository.addParams("codeId", bean.getCodeId());
            repository.addParams("amount", bean.getAmount());
            repository.addParams("plateNumber", bean.getPlateNumber());
            repository.addParams("fuelType", bean.getFuelType());
            repository.addParams("businessType", bean.getBusinessType());
        }
        // Loading is posted before the request goes out, so the observer sees it before any reply.
        viewModel.transferResult.setValue(app.mapper.Resource.loading());
        repository.sendRequest(new ViewModelCallback(viewModel, 2));
    }

    @Override
    public void onCancel() {
        // Cancelling closes the screen and sends nothing.
        finish();
    }
}
