package util.resource;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size conversion for views laid out in code.
 */
public final class DataSelector {
    private DataSelector() {
    }

    /**
     * Pixels for dp on the context's display, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
