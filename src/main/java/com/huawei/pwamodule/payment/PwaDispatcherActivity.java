/*
 * Forwards the intent's extras to the route named by its "uri" extra, then closes itself whether
 * or not it navigated.
 */
package com.huawei.pwamodule.payment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router.Router;

/** Opens a web app's page ("uri") with the other extras, then this screen closes. */
@Route(path = "/consumer/pwapay")
public class PwaDispatcherActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying the extras gives navigate its own bundle, and an empty one when the intent has
        // none.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        String uri = extras.getString("uri");
        if (!TextUtils.isEmpty(uri)) {
            Router.navigate(this, uri, extras, null);
        }
        finish();
    }
}
