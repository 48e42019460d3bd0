package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import app.chat2.ActionClickListener2;

/**
 * The request-money entry: the requests the customer is asked to pay and those the customer sent
 * (one RequestMoneyFragment each), and a button that opens the create-request screen. Back from
 * that screen, or from a detail that paid, rejected or cancelled a request (result code 17), both
 * lists reload.
 */
public class RequestMoneyActivity extends AppCompatActivity {
    public static final int REQUEST_MONEY_DEFAULT = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_money);
        findViewById(R.id.btn_create).setOnClickListener(new ActionClickListener2(this, 3));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_received, list("receiver"), "receiver")
                    .add(R.id.fl_sent, list("sender"), "sender")
                    .commitNow();
        }
    }

    private static RequestMoneyFragment list(String type) {
        RequestMoneyFragment fragment = new RequestMoneyFragment();
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("type", type)));
        return fragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the create screen's request code (ActionClickListener2 kind 3)
        if (resultCode == 17 || requestCode == 1) {
            ((RequestMoneyFragment) getSupportFragmentManager().findFragmentByTag("receiver")).reload();
            ((RequestMoneyFragment) getSupportFragmentManager().findFragmentByTag("sender")).reload();
        }
    }
}
