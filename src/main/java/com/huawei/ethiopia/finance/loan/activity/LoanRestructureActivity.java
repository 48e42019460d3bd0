/*
 * Shows the contract id from the pre-check passed in DATA, with a confirm that opens the PIN page
 * under request 100. When the PIN is confirmed, onActivityResult sends the restructure for that
 * contract id with the encrypted PIN. The restructure answer is handled by the observer attached
 * in onCreate.
 */
package com.huawei.ethiopia.finance.loan.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.RequestResultObserver;
import app.mapper.ToolbarHelper;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanRestructureViewModel;
import com.huawei.ethiopia.finance.resp.PreNewNplValidationResp;

/**
 * Restructuring a loan contract (route /finance/loanRestructure, DATA is the pre-check of the
 * contract): confirm asks for the PIN (request 100) and sends the restructure.
 */
@Route(path = "/finance/loanRestructure")
public class LoanRestructureActivity extends AppCompatActivity {
    public PreNewNplValidationResp validation;

    public LoanRestructureViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validation = (PreNewNplValidationResp) getIntent().getSerializableExtra("DATA");
        // A missing DATA extra gives an empty pre-check, so the page opens without throwing. The
        // text and the restructure call then use its contract id as it is.
        if (validation == null) {
            validation = new PreNewNplValidationResp();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView contract = new TextView(this);
        contract.setPadding(32, 32, 32, 32);
        contract.setText(validation.getContractID());
        root.addView(contract);
        TextView confirm = new TextView(this);
        confirm.setPadding(32, 32, 32, 32);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(
                v -> Router.navigateInternal(this, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100));
        root.addView(confirm);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_restructure), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(LoanRestructureViewModel.class);
        // The observer is tied to this activity's lifecycle and is attached before any restructure
        // can be sent, since sending needs the PIN round trip.
        viewModel.restructureData.observe(this, new RequestResultObserver(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the PIN page closes without RESULT_OK or without data, nothing is sent and this page
        // stays open.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            viewModel.restructure(validation.getContractID(), PinResult.encryptedPin(data));
        }
    }
}
