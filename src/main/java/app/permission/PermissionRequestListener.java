/*
 * Turns a permission request's result into one boolean for a DialogListener.
 */
package app.permission;

import java.util.List;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;

public final class PermissionRequestListener implements PermissionUtils.FullCallback {

    public final DialogListener listener;
    public final String[] permissions;

    public PermissionRequestListener(DialogListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void onGranted(@NonNull List<String> permissions) {
        // True only when the granted count equals the requested count, for example when both of
        // two storage permissions are granted.
        listener.onResult(this.permissions.length == permissions.size());
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> noGranted) {
        // Any denial, permanent or not, reports false.
        listener.onResult(false);
    }
}
