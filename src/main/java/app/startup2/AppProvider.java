package app.startup2;

import androidx.annotation.Nullable;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.huawei.payment.base.App;

import home.events.HomeEventSubscriber;

/**
 * Module that supplies the home event subscriber and the splash page plugin.
 */
public final class AppProvider extends PluginModule {
    @Override
    public void init(@Nullable App app) {
    }

    @Nullable
    @Override
    public Object createComponent() {
        return new HomeEventSubscriber();
    }

    @Nullable
    @Override
    public Plugin getPlugin() {
        return new SplashPageHandler();
    }
}
