package app.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Measures how wide a chat text lays out: the quoted preview at the quote's 12sp, the message
 * body at the bubble's 14sp. The width is that of the widest line, in pixels, rounded up.
 */
public final class TextMeasurer {
    private TextMeasurer() {
    }

    public static int measureText(Context context, String text) {
        return measure(context, text, 12);
    }

    public static int measureMessageText(Context context, String text) {
        return measure(context, text, 14);
    }

    private static int measure(Context context, String text, int sp) {
        if (text == null) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
        float widest = 0;
        for (String line : text.split("\n")) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return (int) Math.ceil(widest);
    }
}
