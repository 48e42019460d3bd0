package app.ui.clicks;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for permissions with request code 76, the code the card capture screen's result handler
 * answers.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 76);
    }
}
