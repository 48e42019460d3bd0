/*
 * A plugin module that supplies a JsFunExecPlugin and, on init, registers three interceptors with
 * the Router: a merchant scheme handler, a web URL router and a coupon scheme handler. It supplies
 * no component, since createComponent returns null.
 */
package app.renbetor;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.huawei.payment.base.App;
import com.huawei.webview.WebUrlRouter;

import app.router.Router;

import app.scheme.CouponSchemeHandler;
import app.scheme.MerchantSchemeHandler;

public final class H5PluginProvider extends PluginModule {
    @Override // app.plugins.PluginModule
    public final Plugin getPlugin() {
        return new JsFunExecPlugin();
    }

    @Override // app.plugins.PluginModule
    public final void init(App app2) {
        Router.addInterceptor(new MerchantSchemeHandler());
        Router.addInterceptor(new WebUrlRouter());
        Router.addInterceptor(new CouponSchemeHandler());
    }

    @Override // app.plugins.PluginModule
    public final Object createComponent() {
        return null;
    }
}
