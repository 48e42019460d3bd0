/*
 * Treats the device as an emulator when Build.PRODUCT equals "sdk" or "google_sdk", or when the
 * secure android_id setting reads as null; nothing else is checked.
 */
package app.splash;

import android.os.Build;
import android.provider.Settings;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class DeviceEmulatorChecker {

    public static boolean isEmulator(LauncherActivity activity) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        String product = Build.PRODUCT;
        if ("sdk".equals(product) || "google_sdk".equals(product) || androidId == null) {
            return true;
        }
        return false;
    }
}
