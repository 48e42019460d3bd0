/*
 * Reports the real screen height per orientation and whether the screen's aspect ratio is tall,
 * caching both in static fields after the first measurement.
 */
package app.util3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class ScreenUtils {
    /**
     * Slot 0 holds the portrait size and slot 1 every other orientation; each slot fills once and
     * is not refreshed afterwards.
     */
    @NonNull
    public static volatile Point[] cachedScreenSizes = new Point[2];
    public static volatile boolean sizeChecked;
    public static volatile boolean tablet;

    public static int getScreenHeight(@Nullable Context context) {
        int index = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? 0 : 1;

        // Uses the real display size, so system bars are included.
        if (cachedScreenSizes[index] == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                // Without a window manager, the display-metrics height is returned and nothing is
                // cached.
                return context.getResources().getDisplayMetrics().heightPixels;
            }
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            cachedScreenSizes[index] = point;
        }
        return cachedScreenSizes[index].y;
    }


    public static boolean isTablet(@Nullable Context context) {
        if (!sizeChecked) {
            float expectedRatio = 1.97F;

            // The flag is set before measuring, so the answer is computed once; if the window
            // manager is missing it stays false for all later calls.
            sizeChecked = true;
            tablet = false;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                int w = point.x;
                int h = point.y;

                float screenRatio;
                // Long side over short side, so orientation doesn't matter: 1080 x 2340 gives
                // about 2.17 and sets true, 1080 x 1920 gives about 1.78 and stays false.
                if (w < h) {
                    screenRatio = h / (float) w;
                } else {
                    screenRatio = w / (float) h;
                }
                if (screenRatio >= expectedRatio) {
                    tablet = true;
                } else {
                    return false;
                }
            }
        }
        return tablet;
    }

}
