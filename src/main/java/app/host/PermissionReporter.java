/*
 * Receives a permission authorization event as a non-null JSON object.
 */
package app.host;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface PermissionReporter {
    void reportPermissionAuthEvent(@NonNull JSONObject event);
}
