package app.splash;

import android.os.Build;
import android.provider.Settings;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class DeviceEmulatorChecker {

    /**
     * Returns true if Build.PRODUCT is sdk or google_sdk, or if the android_id secure setting
     * reads as null.
     */
    public static boolean isEmulator(LauncherActivity activity) {
        String string2 = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        String string3 = Build.PRODUCT;
        if ("sdk".equals(string3) || "google_sdk".equals(string3) || string2 == null) {
            return true;
        }
        return false;
    }
}
