package app.chat3;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.huawei.payment.base.App;

/**
 * Registers the chat plugin; it creates no component and needs no setup.
 */
public final class ChatModuleFactory extends PluginModule {
    @Override
    public Object createComponent() {
        return null;
    }

    @Override
    public void init(App app) {
    }

    /**
     * Each call returns a new instance.
     */
    @Override
    public Plugin getPlugin() {
        return new ChatSessionInitializer();
    }
}
