package app.plugins;

import android.content.Context;

/**
 * Every plugin implements this interface.
 */
public interface Plugin extends Comparable<Plugin> {

    /**
     * Priority of the plugin; {@link PluginUtils#compareByPriority} orders
     * higher values first.
     */
    int getPriority();

    void prepare();

    /**
     * Called for each plugin by PluginRegistry.notifyUserLogin, in list order.
     */
    void onUserLogin(Context context, String phoneNumber);

    void onLogout();

}
