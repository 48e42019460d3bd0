package app.util3;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims an activity behind a popup: the window's alpha goes to the given value (1.0 undoes it).
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }
}
