package app.contract;

import android.content.Context;
import android.os.Bundle;

import app.plugins.PluginModule;

/**
 * Runs once at process start, from {@code StartInitProvider} (before {@code Application.onCreate}).
 * The provider's manifest {@code <meta-data>} names the app's modules: each entry whose value is
 * {@link #PLUGIN_MODULE} names a {@link PluginModule} class, which is created and registered.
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
    }
}
