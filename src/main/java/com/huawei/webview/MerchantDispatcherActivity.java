package com.huawei.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router.Router;

/**
 * A merchant link ("scheme_execute_key") that no route takes: the web page it names ("url", from the
 * link's query) opens in the web view with the other extras; then this screen closes.
 */
@Route(path = "/webViewModule/merchantDispatcher")
public class MerchantDispatcherActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        if (!TextUtils.isEmpty(extras.getString("url"))) {
            Router.navigate(this, "/webViewModule/webview", extras, null);
        }
        finish();
    }
}
