/*
 * Plugin module whose only effect is to supply QrCodeInitTask; createComponent returns null, init
 * does nothing, and each getPlugin call builds a new task.
 */
package qrcode;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.huawei.payment.base.App;

public final class QrCodeInitProvider extends PluginModule {
    @Override
    public final Object createComponent() {
        return null;
    }

    @Override
    public final Plugin getPlugin() {
        return new QrCodeInitTask();
    }

    @Override
    public final void init(App app) {

    }
}
