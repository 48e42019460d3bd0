/*
 * Shows the product name and contract id of the rollover pre-check passed in. On confirm it
 * forwards the same bankCode and pre-check to the rollover PIN route. This page sends no request
 * itself.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.mapper.ToolbarHelper;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;

/**
 * A loan's manual rollover (route /finance/manualRollover: bankCode, rolloverPreValidation): the
 * contract and statement to roll over; confirm goes on to the rollover's PIN page.
 */
@Route(path = "/finance/manualRollover")
public class ManualRolloverActivity extends AppCompatActivity {
    public RolloverPreValidationResp rolloverPreValidation;

    public String bankCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankCode = getIntent().getStringExtra("bankCode");
        rolloverPreValidation = (RolloverPreValidationResp) getIntent().getSerializableExtra("rolloverPreValidation");
        // A missing rolloverPreValidation extra gives an empty pre-check, so the page opens
        // instead of failing on the getters below.
        if (rolloverPreValidation == null) {
            rolloverPreValidation = new RolloverPreValidationResp();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setPadding(32, 32, 32, 32);
        // The product name and the contract id are shown on two lines.
        info.setText(rolloverPreValidation.getProductName() + "\n" + rolloverPreValidation.getContractID());
        root.addView(info);
        TextView confirm = new TextView(this);
        confirm.setPadding(32, 32, 32, 32);
        confirm.setText(R.string.confirm);
        confirm.setOnClickListener(v -> {
            // A new Bundle is built on each click with the same keys this page reads, so the PIN
            // page gets the values under the names they arrived with.
            Bundle bundle = new Bundle();
            bundle.putString("bankCode", bankCode);
            bundle.putSerializable("rolloverPreValidation", rolloverPreValidation);
            // This page does not call finish() after navigating, so going back from the PIN page
            // returns here.
            Router.navigate(this, "/finance/manualRolloverPin", bundle, null);
        });
        root.addView(confirm);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_rollover), com.huawei.payment.mvvm.R.layout.common_toolbar);
    }
}
