/*
 * Runs the voucher application form. onCreate wires the amount field, the apply button and the
 * result observer, and the button's click goes through ActionClickListener2. onActivityResult
 * takes the PIN back, builds the request and posts loading, success or error into applyResult,
 * which CashResultObserver renders. Between the two steps the only state kept is the typed amount.
 */
package com.huawei.module_cash.deposit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.module_cash.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.api.ApiClient;
import app.bank.callback.ActionClickListener2;
import app.device.SecurityHelper;
import app.listeners2.CashResultObserver;
import app.resource.Resource;
import app.transform.ResponseMapper;
import app.util3.InputValidator;
import ui.textwatch.TextWatcherAdapter;

/**
 * Applies for a withdrawal voucher: the amount, then the PIN screen (request code 1000) signs the
 * request; on success the voucher code comes by SMS and the success page opens.
 */
@Route(path = "/cashModule/applyDepositVoucher")
public class ApplyDepositVoucherActivity extends AppCompatActivity {
    public static final int REQUEST_STATE = 0;

    public static final int CLASS_INIT = 0;

    /**
     * Written only in onActivityResult and read by the observer registered in onCreate.
     */
    public final MutableLiveData<Resource<VerifyNumberResp>> applyResult = new MutableLiveData<>();

    public EditText etAmount;

    public LoadingButton btnApply;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_deposit_voucher);
        setTitle(R.string.apply_deposit_via_voucher);
        etAmount = findViewById(R.id.et_amount);
        btnApply = findViewById(R.id.btn_apply);
        // Apply starts off and is re-enabled by the watcher only when the amount is valid.
        btnApply.setEnabled(false);
        etAmount.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so clearing the field turns apply off again.
                btnApply.setEnabled(InputValidator.isValidAmount(s.toString()));
            }
        });
        btnApply.setOnClickListener(new ActionClickListener2(this, 2));
        applyResult.observe(this, new CashResultObserver(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the PIN screen; its "pin" extra signs the application.
        if (requestCode != 1000 || resultCode != RESULT_OK || data == null || data.getByteArrayExtra("pin") == null) {
            // A cancelled PIN screen, another request code or a result without the pin bytes
            // leaves the form untouched.
            return;
        }
        // Decodes the bytes as UTF-8, the inverse of the encoding the PIN sheet's listener uses,
        // so 123456 comes back unchanged.
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        HashMap<String, String> params = new HashMap<>();
        // The amount is read from the field at this point, so the text in the field when the PIN
        // returns is what gets sent.
        params.put("amount", etAmount.getText().toString());
        // Only the encrypted PIN is sent, with the version of the PIN key that encrypted it.
        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        // Loading is posted before the call so the observer can show progress first.
        applyResult.setValue(Resource.loading(null));
        // Any error that is not a BaseException is wrapped, keeping its message and cause, so the
        // observer always receives a BaseException.
        ApiClient.createService().applyWithdrawalVoucher(params).compose(new ResponseMapper<>()).subscribe(
                resp -> applyResult.setValue(Resource.success(resp)),
                e -> applyResult.setValue(Resource.error(e instanceof BaseException ? (BaseException) e
                        : new BaseException(e.getMessage(), e), null)));
    }
}
