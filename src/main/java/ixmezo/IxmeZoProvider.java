/*
 * A module entry that creates a new IxmeZoInitializer on each getPlugin call and supplies no
 * component.
 */
package ixmezo;

import app.plugins.Plugin;
import app.plugins.PluginModule;

public final class IxmeZoProvider extends PluginModule {
    @Override
    public final Plugin getPlugin() {
        return new IxmeZoInitializer();
    }

    @Override
    public final Object createComponent() {
        return null;
    }
}
