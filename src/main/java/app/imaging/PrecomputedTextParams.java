/*
 * Creates a PrecomputedText.Params builder from a TextPaint; callers set any further options and
 * then build it.
 */
package app.imaging;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextParams {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
