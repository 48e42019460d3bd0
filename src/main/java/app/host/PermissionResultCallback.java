/*
 * Receives the requested permissions with their grant results, both as non-null arrays.
 */
package app.host;

import androidx.annotation.NonNull;

public interface PermissionResultCallback {
    void onResult(@NonNull String[] permissions, @NonNull int[] grantResults);
}
