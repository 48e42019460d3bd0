package com.huawei.module_checkout.launchpin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.CheckoutCallback;
import app.device.SecurityHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import toast.ToastUtils2;

/**
 * Pays an order the caller has opened ("prepayId") with the PIN asked here (v1/h5PayOrder); the
 * paid result goes back to the caller ("TransferResp", RESULT_OK), a cancel as RESULT_CANCELED.
 */
@Route(path = "/checkoutModule/launchPinCheckPay")
public class LaunchPinPayActivity extends BaseRequestPinActivity {
    public LaunchPinViewModel viewModel;

    /** The payment of an opened order with the PIN. */
    public static class PayOrderRepository extends BaseRepository<TransferResp, TransferResp> {
        @Override
        public String getApiPath() {
            return "v1/h5PayOrder";
        }
    }

    @Override
    public void initView() {
        super.initView();
        viewModel = new ViewModelProvider(this).get(LaunchPinViewModel.class);
        viewModel.transferResult.observe(this, result -> {
            if (result.data != null) {
                Intent intent = new Intent();
                intent.putExtra("TransferResp", result.data);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (result.exception != null) {
                ToastUtils2.show(1, result.exception.getResponseDesc());
            }
        });
    }

    @Override
    public void onPinEntered(String pin) {
        PayOrderRepository repository = new PayOrderRepository();
        repository.addParams("prepayId", getIntent().getStringExtra("prepayId"));
        repository.addParams("initiatorPin", SecurityHelper.encryptPin(pin));
        repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        repository.sendRequest(new CheckoutCallback(viewModel, 1));
    }

    @Override
    public void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
