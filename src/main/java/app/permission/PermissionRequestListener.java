package app.permission;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.q_2;

import java.util.ArrayList;

public final class PermissionRequestListener implements q_2.a_2 {

    public final DialogListener listener;
    public final String[] permissions;

    public PermissionRequestListener(DialogListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public final void a(@NonNull ArrayList permissions) {
        // Counts must match, so a partial grant reports false.
        listener.onResult(this.permissions.length == permissions.size());
    }

    @Override
    public final void b(@NonNull ArrayList noGranted) {
        // Any denied permission reports false.
        listener.onResult(false);
    }
}
