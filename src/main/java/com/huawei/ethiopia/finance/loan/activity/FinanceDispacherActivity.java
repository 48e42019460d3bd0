package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.login_module.upgrade.MultiCaseObserver;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;

/**
 * Opens a finance service (route /finance/financeDispacher: id, fundsLenderId, protocolUrl):
 * the service's home when it is active, else its agreement; then closes.
 */
@Route(path = "/finance/financeDispacher")
public class FinanceDispacherActivity extends AppCompatActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /** finance_overdraft, finance_loan or finance_saving. */
    public String financeType;

    public String fundsLenderId;

    public FinanceDispacherViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        financeType = getIntent().getStringExtra("id");
        if (financeType == null) {
            financeType = "";
        }
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        viewModel = new ViewModelProvider(this).get(FinanceDispacherViewModel.class);
        viewModel.protocolUrl = getIntent().getStringExtra("protocolUrl");
        viewModel.activeData.observe(this, new MultiCaseObserver(this, 1));
        viewModel.checkActive(financeType, fundsLenderId);
    }
}
