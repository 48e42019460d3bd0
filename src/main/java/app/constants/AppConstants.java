/*
 * Holds a zero default index, and loading the class also calls Utils.getApp().
 */
package app.constants;

import com.blankj.utilcode.util.Utils;

public final class AppConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Utils.getApp();
    }
}
