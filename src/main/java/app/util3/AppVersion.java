/*
 * Reads the app's own version name from the package manager and shortens it to its first three
 * dot-separated segments for display.
 */
package app.util3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class AppVersion {

    /**
     * 用于版本显示，只拿前前三段 如 1.0.3
     */
    public static String getShortVersionName() {
        try {
            PackageManager manager = Utils.getApp().getPackageManager();
            PackageInfo info = manager.getPackageInfo(Utils.getApp().getPackageName(), 0);
            String versionName = info.versionName;
            String[] arr = versionName.split("\\.");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                builder.append(arr[i]);
                if (i != 2) {
                    builder.append(".");
                }
            }
            return builder.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when the package manager cannot find this app's own package name.
            return "undefined version name";
        }
    }
}
