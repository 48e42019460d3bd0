/*
 * Hosts the apply-loan fragment in a container built in code and hands it all of the intent's
 * extras as its arguments. Through LoanHost it also exposes the extras' bankIcon to the pages it
 * hosts.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.mapper.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;

/**
 * The loan home of one lender (route /finance/loanHome, fundsLenderId and bankCode): hosts the
 * apply-loan page with the route's extras.
 */
@Route(path = "/finance/loanHome")
public class FinanceLoanHomeActivity extends AppCompatActivity implements LoanHost {
    public String bankIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container gets a generated id because the fragment transaction below needs a view id
        // to add into.
        container.setId(View.generateViewId());
        setContentView(container);
        ToolbarHelper.setupToolbar(this, getString(R.string.activate_loan), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // An intent without extras falls back to an empty Bundle, so the getString call and the
        // fragment arguments never work on null.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        bankIcon = extras.getString("bankIcon");
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            ApplyLoanFragment fragment = new ApplyLoanFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    /**
     * Returns null when the intent carried no bankIcon extra.
     */
    @Override
    public String getBankIcon() {
        return bankIcon;
    }
}
