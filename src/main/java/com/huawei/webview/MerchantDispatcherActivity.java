package com.huawei.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router.Router;

/** Opens a merchant link ("scheme_execute_key") with the other extras, then this screen closes. */
@Route(path = "/webViewModule/merchantDispatcher")
public class MerchantDispatcherActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        String execute = extras.getString("scheme_execute_key");
        if (!TextUtils.isEmpty(execute)) {
            Router.navigate(this, execute, extras, null);
        }
        finish();
    }
}
