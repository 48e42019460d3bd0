package com.huawei.module_history;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mapper.ToolbarHelper;
import app.ui.listeners.ClickActionListener;

/**
 * One transaction of the history ("orderId"); its button asks for the PIN (ClickActionListener
 * kind 6, answered by HistoryPinCallback).
 */
@Route(path = "/historyModule/historyDetails")
public class HistoryDetailActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public String orderId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView order = new TextView(this);
        order.setText(orderId);
        root.addView(order);
        Button pin = new Button(this);
        pin.setText(R.string.history_enter_pin);
        pin.setOnClickListener(new ClickActionListener(this, 6));
        root.addView(pin);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.history_detail_title), com.huawei.payment.mvvm.R.layout.common_toolbar);
    }
}
