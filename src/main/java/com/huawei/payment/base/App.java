package com.huawei.payment.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.network3.NetworkHelper;
import app.plugins.ActivityScope;
import config.AppConfig2;

/**
 * The application: sets both app holders, utilcode, the network settings and ARouter, and gives
 * each created activity its modules' components (the modules themselves start from
 * {@code StartInitProvider}, see {@code AppInitializer}).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        app.AppHolder.INSTANCE.app = this;
        app.holder.AppHolder.getInstance().app = this;
        Utils.init(this);
        AppConfig2.networkHelper = new NetworkHelper();
        ARouter.init(this);
        ActivityScope.ScopeLifecycleCallbacks callbacks = new ActivityScope.ScopeLifecycleCallbacks();
        callbacks.scopes = new HashMap();
        registerActivityLifecycleCallbacks(callbacks);
    }
}
