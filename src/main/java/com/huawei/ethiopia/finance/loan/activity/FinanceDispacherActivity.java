package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.digitalpayment.customer.login_module.upgrade.MultiCaseObserver;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;

import finance.ui.FinanceBankInfo;
import finance.ui.FinanceHelper;

import java.util.List;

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
        // The entry's lender is the one an activation's "Done" goes back to, as the lender page
        // records its own: named as in the cached bank config (the finance market's), else by its id.
        if (!TextUtils.isEmpty(fundsLenderId)) {
            FinanceBankInfo.DEFAULT.bankCode = fundsLenderId;
            FinanceBankInfo.DEFAULT.bankName = fundsLenderId;
            FinanceBankInfo.DEFAULT.bankIcon = "";
            List<FinanceMarketBankConfig.FinanceMarketBankItem> banks = FinanceHelper.loadBankItems();
            for (int i = 0; banks != null && i < banks.size(); i++) {
                if (fundsLenderId.equals(banks.get(i).getFundsLenderId())) {
                    FinanceBankInfo.DEFAULT.bankCode = banks.get(i).getBankCode();
                    FinanceBankInfo.DEFAULT.bankName = banks.get(i).getBankName();
                    FinanceBankInfo.DEFAULT.bankIcon = banks.get(i).getLogo();
                }
            }
        }
        viewModel = new ViewModelProvider(this).get(FinanceDispacherViewModel.class);
        viewModel.protocolUrl = getIntent().getStringExtra("protocolUrl");
        viewModel.activeData.observe(this, new MultiCaseObserver(this, 1));
        viewModel.checkActive(financeType, fundsLenderId);
    }
}
