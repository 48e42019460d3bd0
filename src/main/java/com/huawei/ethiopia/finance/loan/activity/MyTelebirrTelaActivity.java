/*
 * Sets up the toolbar, keeps the bankIcon extra so hosted fragments can read it through LoanHost,
 * and on first creation adds the contracts fragment with all of the intent's extras as its
 * arguments.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.mapper.ToolbarHelper;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrMelaBinding;
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

/** Hosts the customer's loans of one lender (bankCode, fundsLenderId, bankIcon extras). */
public class MyTelebirrTelaActivity extends DataBindingActivity<FinanceActivityMyTelebirrMelaBinding, FinanceMyTelebirrTelaViewModel>
        implements LoanHost {
    /**
     * Holds null when the intent carried no bankIcon extra.
     */
    public String bankIcon;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_my_telebirr_mela;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_my_loans), com.huawei.payment.mvvm.R.layout.common_toolbar);
        bankIcon = getIntent().getStringExtra("bankIcon");
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // here again would put two copies into the frame.
        if (savedInstanceState == null) {
            MyTelebirrTelaFragment fragment = new MyTelebirrTelaFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(binding.frameLayout.getId(), fragment).commit();
        }
    }

    @Override
    public String getBankIcon() {
        return bankIcon;
    }
}
