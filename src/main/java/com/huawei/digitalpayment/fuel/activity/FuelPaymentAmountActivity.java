package com.huawei.digitalpayment.fuel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.bank.callback.ConfirmClickListener;
import app.fuel.ui.AmountTextWatcher;
import app.util3.InputValidator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.topup.R;

import java.util.ArrayList;

/**
 * The amount of a fuel payment for one vehicle, and how it is paid: without subsidy, or with a
 * fuel coupon, which also takes the last kilometer reading. Confirm opens the payment QR code.
 */
@Route(path = "/topUpModule/fuelPaymentVehicleAmount")
public class FuelPaymentAmountActivity extends BaseTitleActivity {
    public static final int DEFAULT_INT = 0;

    public static final int defaultValue = 0;

    public Binding binding;

    public VehicleBean vehicleInfo;

    public CustomKeyBroadPop keyboardPop;

    /** The payment types, without subsidy first. */
    public final ArrayList<String> paymentTypes = new ArrayList<>();

    /** The views of activity_fuel_payment_amount that the screen and its listeners use. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final View topPanel;

        public final View bottomPanel;

        public final TextView plateNumberText;

        public final TextView paymentTypeText;

        public final EditText lastKilometerInput;

        public final EditText amountInput;

        public final TextView tvHint;

        public final Button confirmButton;

        public Binding(View root) {
            this.root = root;
            topPanel = root.findViewById(R.id.top_panel);
            bottomPanel = root.findViewById(R.id.bottom_panel);
            plateNumberText = root.findViewById(R.id.plate_number_text);
            paymentTypeText = root.findViewById(R.id.payment_type_text);
            lastKilometerInput = root.findViewById(R.id.last_kilometer_input);
            amountInput = root.findViewById(R.id.amount_input);
            tvHint = root.findViewById(R.id.tv_hint);
            confirmButton = root.findViewById(R.id.confirm_button);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Confirm is on while the amount is a valid one. */
    public static void refreshAmount(FuelPaymentAmountActivity activity) {
        activity.binding.confirmButton.setEnabled(
                InputValidator.isValidAmount(activity.binding.amountInput.getText().toString()));
    }

    /** While a keyboard shows, the vehicle panel at the top fades out of the way. */
    public static void animateTopPanel(FuelPaymentAmountActivity activity, boolean keyboardShown, int duration) {
        activity.binding.topPanel.animate().alpha(keyboardShown ? 0f : 1f).setDuration(duration).start();
    }

    /** While a keyboard shows, the confirm panel at the bottom slides away. */
    public static void animateBottomPanel(FuelPaymentAmountActivity activity, boolean keyboardShown, int duration) {
        View panel = activity.binding.bottomPanel;
        panel.animate().translationY(keyboardShown ? panel.getHeight() : 0f).setDuration(duration).start();
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_fuel_payment_amount, null, false));
        return binding;
    }

    @Override
    public void initView() {
        setToolbarTitle(R.string.sched_fuel_payment);
        vehicleInfo = (VehicleBean) getIntent().getSerializableExtra("vehicleBean");
        if (vehicleInfo != null) {
            binding.plateNumberText.setText(vehicleInfo.getPlateNumber());
        }
        paymentTypes.add(getString(R.string.sched_without_subsidy));
        paymentTypes.add(getString(R.string.sched_fuel_coupon));
        binding.paymentTypeText.setText(paymentTypes.get(0));
        binding.paymentTypeText.setOnClickListener(v -> {
            boolean coupon = binding.paymentTypeText.getText().equals(paymentTypes.get(0));
            binding.paymentTypeText.setText(paymentTypes.get(coupon ? 1 : 0));
            binding.lastKilometerInput.setVisibility(coupon ? View.VISIBLE : View.GONE);
        });
        binding.amountInput.addTextChangedListener(new AmountTextWatcher(this));
        refreshAmount(this);
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(3, this, paymentTypes));
    }
}
