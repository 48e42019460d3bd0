/*
 * A success page built in code: a result text and a done text under the restructure title, where
 * done only finishes the activity.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.mapper.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;

/** The loan restructure went through (route /finance/loanRestructureResult); done closes it. */
@Route(path = "/finance/loanRestructureResult")
public class LoanRestructureResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView result = new TextView(this);
        result.setPadding(32, 32, 32, 32);
        result.setText(R.string.successful);
        root.addView(result);
        TextView done = new TextView(this);
        done.setPadding(32, 32, 32, 32);
        done.setText(R.string.fin_finish);
        // Done only finishes this page. Nothing is passed back and no route is opened, so the user
        // lands on whatever activity lies beneath.
        done.setOnClickListener(v -> finish());
        root.addView(done);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.fin_restructure), com.huawei.payment.mvvm.R.layout.common_toolbar);
    }
}
