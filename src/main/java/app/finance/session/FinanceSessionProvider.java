/*
 * A plugin module that provides a FinanceSessionCleaner as its plugin and returns no component.
 */
package app.finance.session;

import app.plugins.Plugin;
import app.plugins.PluginModule;

public final class FinanceSessionProvider extends PluginModule {
    @Override // app.plugins.PluginModule
    public final Object createComponent() {
        return null;
    }

    @Override // app.plugins.PluginModule
    public final Plugin getPlugin() {
        // Each call makes a new cleaner instance.
        return new FinanceSessionCleaner();
    }
}
