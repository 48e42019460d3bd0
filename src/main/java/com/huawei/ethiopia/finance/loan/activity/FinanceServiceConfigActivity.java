package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

    /**
     * The credit-pay page opens its deactivation's PIN page (request 100) from this screen, which
     * gets the answer: the pages on show take it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            handOn(getSupportFragmentManager(), requestCode, resultCode, data);
        }
    }

    private static void handOn(FragmentManager fragments, int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment.isVisible() && fragment.isMenuVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
                handOn(fragment.getChildFragmentManager(), requestCode, resultCode, data);
            }
        }
    }

    @Override
    public String getBankIcon() {
        return bankIcon;
    }
}
