package com.huawei.payment.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.api.ApiClient;
import app.instance.InstanceHolder;
import app.network3.NetworkHelper;
import app.router.Router;

import com.huawei.astp.macle.model.GarsarexAppConfig;
import com.huawei.customer.digitalpayment.miniapp.garsarex.handler.DefaultMineGarsarexEventHandler;

import garsarex.dispatch.EasierSchemeHandler;
import garsarex.dispatch.GarsarexSchemeHandler;
import app.plugins.ActivityScope;
import app.report.ActivityStack;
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
        // The mini-app platform: the app's own store (the gateway's "app" provider), the SDK in
        // this process with the app's host handler and settings, and its links in the router.
        AppConfig2.appConfig = ApiClient.INSTANCE;
        ApiClient.INSTANCE.appId = "app";
        GarsarexAppConfig settings = new GarsarexAppConfig();
        DefaultMineGarsarexEventHandler host = new DefaultMineGarsarexEventHandler();
        host.setAppConfig(settings);
        InstanceHolder.INSTANCE.create(this, host, settings);
        Router.addInterceptor(new GarsarexSchemeHandler());
        Router.addInterceptor(new EasierSchemeHandler());
        ActivityScope.ScopeLifecycleCallbacks callbacks = new ActivityScope.ScopeLifecycleCallbacks();
        callbacks.scopes = new HashMap();
        registerActivityLifecycleCallbacks(callbacks);
        registerActivityLifecycleCallbacks(ActivityStack.lifecycleCallbacks);
    }
}
