/*
 * Plugin module with no init work and no component, whose only contribution is a new
 * LoginResponseHandler on each call.
 */
package app.startup;

import app.plugins.Plugin;
import app.plugins.PluginModule;

import com.huawei.payment.base.App;

public final class LoginModuleInitializer extends PluginModule {

  @Override
  public void init(App context) {
  }
  @Override
  public Object createComponent() { return null; }
  @Override
  public Plugin getPlugin() { return new LoginResponseHandler(); }
}
