/*
 * Shows the repayment amount with a confirm that opens the PIN page under request 100.
 * onActivityResult turns a confirmed PIN into the view model's repay call, using the intent's
 * contract, statement, amount and full-repayment flag. The repayData observer updates the dialog
 * for every answer and shows an error toast on failure. On success it opens the transaction result
 * page, returns RESULT_OK to the caller and closes.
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

import app.mapper.DialogHelper;
import app.mapper.ToolbarHelper;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;

import finance.ui.FinanceHelper;

/**
 * Repaying a loan statement (route /finance/repayLoan: repaymentAmount, isFullRepayment,
 * statementId, bankCode, contractId): the amount, then the PIN (request 100) and the repayment.
 */
@Route(path = "/finance/repayLoan")
public class FinanceLoanRepayActivity extends AppCompatActivity {
    public String repaymentAmount;

    public String statementId;

    public String contractId;

    public boolean fullRepayment;

    public FinanceLoanRepayViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repaymentAmount = getIntent().getStringExtra("repaymentAmount");
        statementId = getIntent().getStringExtra("statementId");
        contractId = getIntent().getStringExtra("contractId");
        // Only the exact string "Y" makes this a full repayment; null, "N" and "y" all give false.
        fullRepayment = "Y".equals(getIntent().getStringExtra("isFullRepayment"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView amount = new TextView(this);
        amount.setPadding(32, 32, 32, 32);
        amount.setText(repaymentAmount + " " + FinanceHelper.getServiceInfo());
        root.addView(amount);
        TextView confirm = new TextView(this);
        confirm.setPadding(32, 32, 32, 32);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(
                v -> Router.navigateInternal(this, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100));
        root.addView(confirm);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_repay), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(FinanceLoanRepayViewModel.class);
        viewModel.repayData.observe(this, resource -> {
            // The dialog helper is updated with each resource before the error and success
            // branches are checked.
            DialogHelper.updateActivityDialog(this, resource);
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess()) {
                // the result page shows the amount repaid, as the loan's shows the amount lent
                Bundle result = new Bundle();
                result.putString("title", getString(R.string.fin_repay));
                result.putString("amount", repaymentAmount);
                // The unit is wrapped in full-width parentheses, for example "（" + unit + "）".
                result.putString("unit", "（" + FinanceHelper.getServiceInfo() + "）");
                Router.navigate(this, "/finance/transactionResult", result, null);
                // The result is set before finish(), so the activity that started this page
                // receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the PIN page closes without RESULT_OK or without data, nothing is sent and this page
        // stays open.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The encrypted PIN is read from the PIN page's result intent and sent together with
            // the values read in onCreate.
            viewModel.repay(contractId, statementId, repaymentAmount, fullRepayment, PinResult.encryptedPin(data));
        }
    }
}
