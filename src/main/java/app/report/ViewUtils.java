/*
 * Holds a helper that appends a value to a StringBuilder and a dp-to-pixel converter.
 */
package app.report;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class ViewUtils {

    /**
     * A transform's result takes priority. Otherwise character sequences and null are appended
     * directly, so null appends "null". A Character appends as a single char, and anything else
     * appends its String.valueOf text.
     */
    public static void appendValue(StringBuilder $this$appendElement, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) $this$appendElement).append((CharSequence) transform.invoke(value));
        } else if (value == null ? true : value instanceof CharSequence) {
            ((Appendable) $this$appendElement).append((CharSequence) value);
        } else if (value instanceof Character) {
            ((Appendable) $this$appendElement).append(((Character) value).charValue());
        } else {
            ((Appendable) $this$appendElement).append((CharSequence) String.valueOf(value));
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.625 is 26.25, plus 0.5 is 26.75, which truncates to 26.
        return (int) (dp * density + 0.5f);
    }

    public void a(FragmentActivity activity) {

    }
}
