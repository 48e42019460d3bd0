/*
 * On user login, reads the login JSON to open the user's database by msisdn, then parses its
 * jsFunExec string as a map of string lists. If that map is non-empty, it stores the raw string in
 * the "webview" preferences under h5InterfacePermission. Logout and prepare do nothing, and the
 * priority of 0 is what compareByPriority uses for ordering.
 */
package app.renbetor;

import app.garsarex.data.GarsarexDatabaseManager;
import app.plugins.Plugin;
import app.plugins.PluginUtils;

import app.util3.JsonParser;
import app.util3.PreferenceStore;

import android.content.Context;

import java.util.Map;

import logging.Logger;

import org.json.JSONObject;

public final class JsFunExecPlugin implements Plugin {
    @Override
    public final void onUserLogin(Context context, String str) {
        try {
            // The mini apps this user has used are kept in the user's own database.
            GarsarexDatabaseManager.openUserDatabase(new JSONObject(str).optString("msisdn"));
            // The login string is parsed a second time here; a missing key yields an empty string,
            // not null.
            String jsFunExec = new JSONObject(str).optString("jsFunExec");
            Map fromJson = (Map) JsonParser.fromJson(jsFunExec, new JsonMapTypeToken().getType());
            // When nothing can be parsed into a map, the method returns without touching the
            // stored permission.
            if (fromJson == null) {
                return;
            }
            // An empty map also leaves any previously stored value unchanged.
            if (!fromJson.isEmpty()) {
                Logger.log();
                PreferenceStore companion = PreferenceStore.getInstance("webview");
                // Stores the original JSON text, not the parsed map.
                companion.putString2("h5InterfacePermission", jsFunExec, false);
            }
        } catch (Exception e) {
            e.toString();
            Logger.log();
        }
    }

    @Override
    public final void onLogout() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final int compareTo(Plugin other) {
        return PluginUtils.compareByPriority(this, other);
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}
