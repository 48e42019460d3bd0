/*
 * Writes text forms of values into a StringBuilder and formats numeric strings with digit
 * grouping. A null becomes "null". Other non-arrays use toString, with a failure logged and
 * replaced by a placeholder. Primitive arrays are listed in brackets with ", " between elements.
 * Object arrays recurse through appendValue, and a map of the arrays currently being printed stops
 * self-containing arrays from looping forever.
 */
package app.provider;

import com.huawei.kbz.base.userinfo.UserInfo;

import java.text.DecimalFormat;
import java.util.HashMap;

import util.resource.ResourceHelper;

public final class ObjectFormatter {

    public static UserInfo userInfo;

    /**
     * seenSet must be a non-null, mutable map once an object array is reached. Arrays use identity
     * equals and hashCode, so entries are matched by identity.
     */
    public static void appendValue(StringBuilder sb, Object o, HashMap seenSet) {
        if (o == null) {
            sb.append("null");
            return;
        } else if (!o.getClass().isArray()) {
            try {
                sb.append(o.toString());
            } catch (Throwable t) {
                ResourceHelper.logError("SLF4J: Failed toString() invocation on an object of type [" + o.getClass().getName() + "]", t);
                sb.append("[FAILED toString()]");
            }
        } else {
            int len;
            int i;
            int index;
            // The separator check leaves no trailing comma: an int array {1, 2, 3} gives "[1, 2,
            // 3]" and an empty array gives "[]".
            if (o instanceof boolean[]) {
                boolean[] array = (boolean[]) o;
                sb.append('[');
                len = array.length;
                for (index = 0; index < len; index++) {
                    sb.append(array[index]);
                    if (index != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof byte[]) {
                byte[] array = (byte[]) o;
                sb.append('[');
                len = array.length;
                for (i = 0; i < len; i++) {
                    sb.append(array[i]);
                    if (i != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof char[]) {
                char[] array = (char[]) o;
                sb.append('[');
                len = array.length;
                for (index = 0; index < len; index++) {
                    sb.append(array[index]);
                    if (index != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof short[]) {
                short[] array = (short[]) o;
                sb.append('[');
                len = array.length;
                for (i = 0; i < len; i++) {
                    sb.append(array[i]);
                    if (i != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof int[]) {
                int[] array = (int[]) o;
                sb.append('[');
                len = array.length;
                for (index = 0; index < len; index++) {
                    sb.append(array[index]);
                    if (index != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof long[]) {
                long[] array = (long[]) o;
                sb.append('[');
                len = array.length;
                for (i = 0; i < len; i++) {
                    sb.append(array[i]);
                    if (i != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof float[]) {
                float[] array = (float[]) o;
                sb.append('[');
                len = array.length;
                for (index = 0; index < len; index++) {
                    sb.append(array[index]);
                    if (index != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else if (o instanceof double[]) {
                double[] array = (double[]) o;
                sb.append('[');
                len = array.length;
                for (i = 0; i < len; i++) {
                    sb.append(array[i]);
                    if (i != len - 1)
                        sb.append(", ");
                }
                sb.append(']');
            } else {
                // Any other array is an Object array, including nested ones such as String[][],
                // and is printed recursively.
                Object[] array = (Object[]) o;
                sb.append('[');
                // guards against arrays that contain themselves
                if (!seenSet.containsKey(array)) {
                    seenSet.put(array, null);
                    len = array.length;
                    for (i = 0; i < len; i++) {
                        ObjectFormatter.appendValue(sb, array[i], seenSet);
                        if (i != len - 1)
                            sb.append(", ");
                    }
                    // Removing the array after its elements lets the same array appear twice side
                    // by side. For x = {1}, the array {x, x} prints "[[1], [1]]" rather than
                    // "[[1], [...]]".
                    seenSet.remove(array);
                } else {
                    sb.append("...");
                }
                sb.append(']');
            }
        }

    }

    /**
     * 格式化数字
     */
    public static String formatNumber(String input) {
        // ",###" groups digits by three and keeps no fraction, with DecimalFormat's default
        // half-even rounding, so "1234567.5" becomes "1,234,568". The separator follows the
        // default locale, and input that is not numeric makes parseDouble throw.
        DecimalFormat format = new DecimalFormat(",###");
        return format.format(Double.parseDouble(input));
    }

}
