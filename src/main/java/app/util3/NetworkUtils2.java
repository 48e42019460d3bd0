/*
 * Compares dotted version strings numerically and checks whether the device has a connected active
 * network.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.holder.AppHolder;

import java.util.List;

public final class NetworkUtils2 {

    public static int compareVersions(String version1, String version2) {
        // A fixed leading prefix is removed before splitting on dots, so prefixed and plain
        // versions compare alike.
        List<String> v1 = kotlin.text.StringsKt.split(kotlin.text.StringsKt.removePrefix(version1, "Garsarex_"), new String[]{"."}, false, 0);
        List<String> v2 = kotlin.text.StringsKt.split(kotlin.text.StringsKt.removePrefix(version2, "Garsarex_"), new String[]{"."}, false, 0);

        int i = 0;
        // Missing segments count as 0, so "1.2" equals "1.2.0"; segments compare as numbers, so
        // "1.10" is greater than "1.9"; a non-numeric segment throws NumberFormatException.
        while (i < v1.size() || i < v2.size()) {
            int num1 = (i < v1.size()) ? Integer.parseInt(v1.get(i)) : 0;
            int num2 = (i < v2.size()) ? Integer.parseInt(v2.get(i)) : 0;

            if (num1 > num2) {
                return 1; // version1 大于 version2
            } else if (num1 < num2) {
                return -1; // version1 小于 version2
            }
            i++;
        }
        return 0; // version1 等于 version2
    }

    public static Boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppHolder.getInstance().app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network counts as not connected.
        return ni != null && ni.isConnected();
    }
}
