package com.huawei.requestmoney;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.chat2.ActionClickListener2;

/** The request-money entry: its one button opens the create-request screen. */
public class RequestMoneyActivity extends AppCompatActivity {
    public static final int REQUEST_MONEY_DEFAULT = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button create = new Button(this);
        create.setText(R.string.create_request_money);
        create.setOnClickListener(new ActionClickListener2(this, 3));
        setContentView(create);
    }
}
