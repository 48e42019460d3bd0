package app.contract;

import android.content.Context;
import android.os.Bundle;

import com.huawei.payment.base.App;

import java.util.ArrayList;
import java.util.Collections;

import app.plugins.ActivityScope;
import app.plugins.Plugin;
import app.plugins.PluginModule;
import app.plugins.PluginRegistry;
import app.plugins.PluginUtils;

/**
 * Starts the app's modules once, at process start, from {@code StartInitProvider}. The provider's
 * manifest {@code <meta-data>} names them: each entry whose value is {@link #PLUGIN_MODULE} names a
 * {@link PluginModule} class. Each module is created, registered and initialised; its activity
 * components go to {@link ActivityScope} and its plugin to {@link PluginRegistry}, where plugins
 * stand in priority order.
 */
public final class AppInitializer {

    public static final String PLUGIN_MODULE = "plugin_module";

    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void initialize(Bundle metaData) {
        if (metaData == null) {
            return;
        }
        for (String name : metaData.keySet()) {
            if (!PLUGIN_MODULE.equals(metaData.getString(name))) {
                continue;
            }
            try {
                PluginModule.register((PluginModule) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create module " + name, e);
            }
        }
        ArrayList<Plugin> plugins = PluginRegistry.instance.plugins;
        for (Object object : PluginModule.modules) {
            PluginModule module = (PluginModule) object;
            module.init((App) context);
            ActivityScope.modules.add(module);
            Plugin plugin = module.getPlugin();
            if (plugin != null) {
                plugins.add(plugin);
            }
        }
        Collections.sort(plugins, PluginUtils::compareByPriority);
    }
}
