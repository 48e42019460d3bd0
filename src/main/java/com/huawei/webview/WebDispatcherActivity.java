package com.huawei.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router.Router;

/**
 * Opens a web page ("url", with appId, from and the other extras) in the web view, then this
 * screen closes.
 */
@Route(path = "/webViewModule/webViewDispatcher")
public class WebDispatcherActivity extends AppCompatActivity {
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
