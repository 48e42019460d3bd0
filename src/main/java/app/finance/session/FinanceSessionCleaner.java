/*
 * A plugin that clears the finance_sp_name_no_cache preferences file whenever a user logs in or
 * logs out. As a result, values stored there during one session do not carry into the next. It has
 * priority 0, and its prepare step does nothing.
 */
package app.finance.session;

import app.plugins.Plugin;
import app.plugins.PluginUtils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

public final class FinanceSessionCleaner implements Plugin {
    @Override // java.lang.Comparable
    public final int compareTo(Plugin other) {
        // Plugins are ordered by PluginUtils through their priority values.
        return PluginUtils.compareByPriority(this, other);
    }

    @Override // app.plugins.Plugin
    public final int getPriority() {
        return 0;
    }

    @Override // app.plugins.Plugin
    public final void prepare() {
    }

    @Override // app.plugins.Plugin
    public final void onUserLogin(Context context, String userId) {
        // Clearing on login as well as logout also empties data left behind when a session ended
        // without onLogout.
        SPUtils.getInstance("finance_sp_name_no_cache").clear();
    }

    @Override // app.plugins.Plugin
    public final void onLogout() {
        SPUtils.getInstance("finance_sp_name_no_cache").clear();
    }
}
