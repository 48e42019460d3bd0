package com.huawei.digitalpayment.fuel.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.fuel.ui.QrErrorObserver;
import app.listeners3.DispatchingClickListener;
import app.listeners5.EventObserver;
import app.util3.PreferenceStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActivityActionObserver;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ActivityResultObserver;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeInfo;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.digitalpayment.topup.R;

/**
 * The QR code a fuel station scans to take a payment ("qrCodeBean": vehicle, fuel type and
 * amount). The amount can be changed on a keypad; each code shown is checked at the gateway, and
 * a paid one goes on to the checkout.
 */
@Route(path = "/topUpModule/fuelPaymentQrCode")
public class FuelPaymentQrCodeActivity extends BaseMvvmActivity<FuelPaymentQrCodeViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public static final int defaultValue = 0;

    public Binding binding;

    /** The payment asked for; also named orderInfo, paymentInfo and amountView. */
    public FuelPaymentQrCodeBean qrCodeBean;

    public FuelPaymentQrCodeBean orderInfo;

    public FuelPaymentQrCodeBean paymentInfo;

    public FuelPaymentQrCodeBean amountView;

    /** The station's merchant, when the code came from a scan. */
    public FuelPaymentQrCodeInfo merchantInfo;

    public FuelPaymentQrCodeEntity qrCodeEntity;

    public String orderId;

    public int pageIndex;

    public SetAmountPop setAmountPop;

    /** The amount keypad as the enter key reads it: setAmountPop's text. */
    public final AmountKeypad keypadDialog = new AmountKeypad();

    /** The views of activity_fuel_payment_qr_code. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final TextView amountText;

        public final TextView codeText;

        public Binding(View root) {
            this.root = root;
            amountText = root.findViewById(R.id.amount_text);
            codeText = root.findViewById(R.id.code_text);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Reads and closes the amount pop-up. */
    public final class AmountKeypad {
        public CharSequence getInputText() {
            return setAmountPop.binding.etAmount.getText();
        }

        public void dismiss() {
            setAmountPop.dismiss();
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_fuel_payment_qr_code, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.sched_fuel_payment);
        qrCodeBean = (FuelPaymentQrCodeBean) getIntent().getSerializableExtra("qrCodeBean");
        merchantInfo = (FuelPaymentQrCodeInfo) getIntent().getSerializableExtra("fuelPaymentQrCodeInfo");
        orderInfo = qrCodeBean;
        paymentInfo = qrCodeBean;
        amountView = qrCodeBean;
        binding.amountText.setText(qrCodeBean.getAmount());
        binding.amountText.setOnClickListener(new DispatchingClickListener(this, 5));
    }

    @Override
    public void initData() {
        viewModel.loadQrCode(PreferenceStore.getInstance("").getString2("recent_login_phone_number"));
    }

    @Override
    public void initObserver() {
        viewModel.entityLiveData.observe(this, entity -> {
            binding.codeText.setText(entity == null ? "" : entity.getQrCode());
        });
        viewModel.entityLiveData.observe(this, new EventObserver(this, 3));
        viewModel.checkoutResult.observe(this, new ActivityResultObserver(this, 1));
        viewModel.loading.observe(this, new ActivityActionObserver(this, 2));
        viewModel.errorData.observe(this, new QrErrorObserver());
    }
}
