/*
 * Shows one transaction's details after the customer enters the PIN. onCreate builds the layout in
 * code: the order id, then a button that leads to the PIN pad. loadDetail sends the encrypted PIN,
 * the key version and the order id on an io thread. On the main thread, showDetail then swaps the
 * button for one row per display item. The subscription is kept so onDestroy can dispose of it.
 */
package com.huawei.module_history;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import toast.ToastUtils2;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.api.ApiClient;
import app.device.SecurityHelper;
import app.util3.DateUtils;
import app.mapper.ToolbarHelper;
import app.ui.listeners.ClickActionListener;

/**
 * One transaction of the history ("orderId"); its button asks for the PIN (ClickActionListener
 * kind 6, answered by HistoryPinCallback), with which the transaction's rows are asked for
 * (v1/queryTransDetails) and shown.
 */
@Route(path = "/historyModule/historyDetails")
public class HistoryDetailActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    /**
     * Taken from the intent; if the extra is missing it stays null and is sent as null.
     */
    public String orderId;

    public LinearLayout root;

    public Button pinButton;

    /**
     * Holds only the latest request; a second loadDetail overwrites it.
     */
    public Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView order = new TextView(this);
        order.setText(orderId);
        root.addView(order);
        pinButton = new Button(this);
        pinButton.setText(R.string.history_enter_pin);
        pinButton.setOnClickListener(new ClickActionListener(this, 6));
        root.addView(pinButton);
        setContentView(root);
        ToolbarHelper.setupToolbar(this, getString(R.string.history_detail_title), com.huawei.payment.mvvm.R.layout.common_toolbar);
    }

    /** Asks for the transaction's rows with the PIN; they replace the PIN button. */
    public void loadDetail(String pin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The PIN is encrypted before it goes into the request, and the version of the PIN key
        // goes along with it.
        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        disposable = ApiClient.createService().queryTransDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetail, error -> ToastUtils2.show(1, error.getMessage()));
    }

    public void showDetail(TransRecordDetailResponse detail) {
        // The button is removed before the items are checked, so a response without items leaves
        // only the order id on screen.
        root.removeView(pinButton);
        if (detail.getDisplayItems() == null) {
            return;
        }
        for (TransferResp.DisplayItemBean item : detail.getDisplayItems()) {
            TextView row = new TextView(this);
            // The time comes in epoch milliseconds and is shown as the other detail rows show it.
            String value = "TransactionTime".equals(item.getKey()) ? DateUtils.formatTimestamp(item.getValue()) : item.getValue();
            // For example, a label "Amount" with value "100" shows as "Amount: 100".
            row.setText(item.getLabel() + ": " + value);
            root.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery to showDetail once the screen is gone; disposable is still null
        // when no PIN was entered.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
