package common;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

import java.io.Closeable;

/** The application context and the main-thread handler, for code that has no context of its own. */
public final class AppContext {
    public static final Context context = Utils.getApp();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static Context get() {
        return context;
    }

    public static boolean isExternalStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void closeQuietly(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }

    /** The last part of a directory path: the name an album is shown under. */
    public static String getDisplayName(String directory) {
        int slash = directory.lastIndexOf('/');
        return slash < 0 ? directory : directory.substring(slash + 1);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
