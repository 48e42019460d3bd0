package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.mapper.ToolbarHelper;

import finance.ui.FinanceBankInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

/**
 * The finance services of one lender (route /finance/finance: bankCode, bankName, bankIcon,
 * selectOverDraft): hosts the service page with the route's extras, under the lender's name.
 */
@Route(path = "/finance/finance")
public class FinanceServiceConfigActivity extends AppCompatActivity implements LoanHost {
    public String bankIcon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ToolbarHelper.setupToolbar(this, extras.getString("bankName"), com.huawei.payment.mvvm.R.layout.common_toolbar);
        bankIcon = extras.getString("bankIcon");
        // The route names the lender by its bank code alone; its pages ask by fundsLenderId (a guess:
        // the two are one code, as in the market's bank config).
        if (!extras.containsKey("fundsLenderId")) {
            extras.putString("fundsLenderId", extras.getString("bankCode"));
        }
        // The lender shown is the one that later results (an activation's "Done") go back to.
        if (!TextUtils.isEmpty(extras.getString("bankCode"))) {
            FinanceBankInfo lender = FinanceBankInfo.DEFAULT;
            lender.bankCode = extras.getString("bankCode");
            lender.bankName = extras.getString("bankName");
            lender.bankIcon = bankIcon;
        }
        if (savedInstanceState == null) {
            FinanceServiceFragment fragment = new FinanceServiceFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    /** A page's PIN check (e.g. closing the savings, request 102) is started from this screen: its page takes the result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getBankIcon() {
        return bankIcon;
    }
}
