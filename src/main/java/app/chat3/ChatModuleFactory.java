package app.chat3;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.belrebex.chat.CYClient;
import com.blankj.utilcode.util.AppUtils;
import com.drarivo.contact.MDOSContact;
import com.huawei.payment.base.App;

/**
 * Registers the chat plugin; it creates no component.
 */
public final class ChatModuleFactory extends PluginModule {
    @Override
    public Object createComponent() {
        return null;
    }

    /**
     * Starts the IM client (C type) and the contacts SDK with the application, before any login.
     */
    @Override
    public void init(App app) {
        CYClient.getInstance().init(app, AppUtils.isAppDebug(), 1);
        MDOSContact.init(app);
    }

    /**
     * Each call returns a new instance.
     */
    @Override
    public Plugin getPlugin() {
        return new ChatSessionInitializer();
    }
}
