/*
 * Takes the amount of a cash withdrawal and pays it once a PIN is entered. initView fills the
 * receiver and amount from the intent extras, and initObserver ties the next button to the view
 * model's amountValid. WithdrawHandler opens the PIN screen for a result, and onActivityResult
 * builds the cash-out params from the amount field, the intent extras and the encrypted PIN.
 * initView, initObserver and WithdrawHandler.start all read binding, so they rely on
 * inflateBinding having run first.
 */
package com.huawei.module_cash.withdrawcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.api.ApiClient;
import app.bank.callback.ActionClickListener2;
import app.bank.callback.CodeTextWatcher;
import app.device.SecurityHelper;
import app.resource.Result2;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_cash.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import toast.ToastUtils2;

/**
 * The amount of a cash withdrawal, for the agent ("publicName", "shortCode") or the ATM code
 * ("operationNumber") chosen before; next is on while the amount is valid and asks for the PIN.
 */
@Route(path = "/cashModule/inputmoney")
public class WithDrawCashInputMoneyActivity extends BaseMvvmActivity<WithDrawCashInputMoneyViewModel> {
    /**
     * Set only by inflateBinding; it is null until then.
     */
    public Binding binding;

    /**
     * Holds no state; start reads the amount from the binding at the moment it is called.
     */
    public final WithdrawHandler withdrawHandler = new WithdrawHandler();

    /** The views of activity_withdraw_cash_input_money. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final TextView receiverText;

        public final EditText amountInput;

        public final Button nextButton;

        /**
         * Each view is looked up once in the inflated root, so the layout must contain these three
         * ids or the fields stay null.
         */
        public Binding(View root) {
            this.root = root;
            receiverText = root.findViewById(R.id.receiver_text);
            amountInput = root.findViewById(R.id.amount_input);
            nextButton = root.findViewById(R.id.next_button);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Opens the withdrawal's PIN, which answers with request code 1000. */
    public static final class WithdrawHandler {
        public void start(WithDrawCashInputMoneyActivity activity) {
            Bundle bundle = new Bundle(1);
            bundle.putString("amount", activity.binding.amountInput.getText().toString());
            // The amount is the field's text as typed. Request code 1000 must match the check in
            // onActivityResult, or the PIN result is ignored.
            Router.navigateInternal(activity, "/cashModule/withdrawCashInputPin", bundle, null, 0, 1000);
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        // Inflated with no parent and not attached; the root is handed back through getRoot.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_withdraw_cash_input_money, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.home_withdraw);
        String receiver = getIntent().getStringExtra("publicName");
        // publicName wins when present. The ATM path passes only operationNumber, so the ATM code
        // is shown in its place.
        binding.receiverText.setText(receiver != null ? receiver : getIntent().getStringExtra("operationNumber"));
        // Prefills the amount when one is passed; a missing extra sets empty text.
        binding.amountInput.setText(getIntent().getStringExtra("amount"));
        binding.amountInput.addTextChangedListener(new CodeTextWatcher(this, 1));
        binding.nextButton.setOnClickListener(new ActionClickListener2(this, 6));
    }

    /**
     * The PIN (request 1000) pays the cash out (v1/cashOut) to the agent or the ATM chosen before;
     * the paid order shows on the success page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Drops other requests, a cancelled PIN and a missing PIN. The PIN screen's onCancel
        // finishes without setResult, so resultCode is not RESULT_OK.
        if (requestCode != 1000 || resultCode != RESULT_OK || data == null || data.getByteArrayExtra("pin") == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", binding.amountInput.getText().toString());
        // An agent payment carries shortCode; otherwise the ATM code is sent. With neither extra,
        // operationNumber is put as null.
        String shortCode = getIntent().getStringExtra("shortCode");
        if (shortCode != null) {
            params.put("receiverShortCode", shortCode);
        } else {
            params.put("operationNumber", getIntent().getStringExtra("operationNumber"));
        }
        // Decodes the bytes as UTF-8, the same charset WithdrawCashInputPinActivity used to encode
        // them, before encrypting.
        params.put("initiatorPin", SecurityHelper.encryptPin(new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8)));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        // The observer is tied to this activity's lifecycle. Results that are neither success nor
        // error change nothing.
        ApiClient.createService().cashOut(params).observe(this, result -> {
            if (result instanceof Result2.SuccessResult) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TransferResp", ((Result2.SuccessResult<TransferResp>) result).value);
                Router.navigate(this, "/basicUiModule/commonSuccess", bundle, null);
                // Finishes after opening the success page, so going back does not return to this
                // amount screen.
                finish();
            } else if (result instanceof Result2.ErrorResult) {
                ToastUtils2.show(1, ((Result2.ErrorResult<TransferResp>) result).exception.getResponseDesc());
            }
        });
    }

    @Override
    public void initObserver() {
        viewModel.amountValid.observe(this, valid -> binding.nextButton.setEnabled(Boolean.TRUE.equals(valid)));
        // Sets the first state from the prefilled amount, because amountValid starts false.
        viewModel.setAmountValid(app.util3.InputValidator.isValidAmount(binding.amountInput.getText().toString()));
    }
}
