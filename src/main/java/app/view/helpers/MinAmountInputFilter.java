/*
 * InputFilter that accepts input only when the current text followed by the new input parses to at
 * least 1. Otherwise the input is dropped.
 */
package app.view.helpers;

import android.text.InputFilter;
import android.text.Spanned;

public final class MinAmountInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dStart, int dEnd) {
        // The source is appended to the whole current text wherever the cursor is, not inserted at
        // dStart.
        String sourceStr = dest.toString() + source.toString();
        double inputValue = 0.0d;
        try {
            inputValue = Double.parseDouble(sourceStr);
        } catch (Exception ignored) {
        }

        // Unparseable text leaves inputValue at 0 and is refused. Returning null keeps the input
        // as typed.
        if (inputValue < 1.0d) {
            return "";
        } else {
            return null;
        }
    }
}
