package com.huawei.payment.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import java.util.Collections;
import java.util.HashMap;

import app.network3.NetworkHelper;
import app.plugins.ActivityScope;
import app.plugins.Plugin;
import app.plugins.PluginModule;
import app.plugins.PluginRegistry;
import app.plugins.PluginUtils;
import config.AppConfig2;

/**
 * The application. Sets both app holders, the libraries (utilcode, ARouter) and the network
 * settings, then starts the modules that {@code AppInitializer} registered: each module is
 * initialised, gives its activity components to {@link ActivityScope} and its plugin to
 * {@link PluginRegistry}, where plugins stand in priority order.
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
        for (Object object : PluginModule.modules) {
            PluginModule module = (PluginModule) object;
            module.init(this);
            ActivityScope.modules.add(module);
            Plugin plugin = module.getPlugin();
            if (plugin != null) {
                PluginRegistry.instance.plugins.add(plugin);
            }
        }
        Collections.sort(PluginRegistry.instance.plugins, (left, right) -> PluginUtils.compareByPriority((Plugin) left, (Plugin) right));
    }
}
