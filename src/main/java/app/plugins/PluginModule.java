package app.plugins;

import com.huawei.payment.base.App;

import java.util.ArrayList;

/**
 * Base class for modules that may supply a {@link Plugin}. Modules are
 * collected in {@link #modules} through {@link #register}.
 */
public abstract class PluginModule implements ModuleComponent {

    public void init(App app) {
    }

    @Override
    public Object createComponent() {
        // By default no component is supplied; ActivityScope skips null components.
        return null;
    }

    public Plugin getPlugin() {
        return null;
    }

    public static final ArrayList modules = new ArrayList();

    /** Adds the module unless it is already registered. */
    public static void register(PluginModule module) {
        // Duplicates are detected with equals, so registering the same module again has no effect.
        if (!PluginModule.modules.contains(module)) {
            PluginModule.modules.add(module);
        }
    }

}
