/*
 * Checks storage permission and reports the outcome to a DialogListener, asking the user only when
 * needed; the result of that request arrives through PermissionRequestListener.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

public final class LoadingDialog2 {
    public final Context context;

    public static final String[] emptyPermissions = new String[0];

    public LoadingDialog2(Activity activity) {
        // Only the application context is kept, so the helper does not hold on to the activity.
        this.context = activity.getApplicationContext();
    }

    public final void requestStoragePermission(DialogListener listener) {
        // From API 33 the list is empty, so the loop below never runs and the listener is told
        // true at once.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? emptyPermissions : new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isGranted = true;

        } else {
            // A single missing permission is enough to request the whole list again.
            for (String s : permissions) {
                isGranted = isGranted && ContextCompat.checkSelfPermission(this.context, s) == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (isGranted) {
            listener.onResult(true);
        } else {
            PermissionUtils request = PermissionUtils.permission(
                    permissions
            );
            request.callback(new PermissionRequestListener(listener, permissions));
            request.request();
        }
    }
}
