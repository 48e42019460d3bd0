/*
 * Two static string helpers: positionText joins its four pieces in one StringBuilder chain, and
 * addFour appends four strings to a raw list in argument order.
 */
package androidx.sqlite.db;

import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;

import java.util.ArrayList;

public final class StringListHelper implements VirtualKeyboardView.KeyboardCallback {
    /**
     * Builds prefix + number + suffix + count. For example, positionText(3, 7, "row ", " of ") gives "row 3
     * of 7".
     */
    public static String positionText(int number, int count, String prefix, String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix).append(number).append(suffix).append(count);
        return stringBuilder.toString();
    }
    
    /**
     * The strings are added as given, so null or duplicate values go into the list too, and the
     * raw list takes no type check.
     */
    public static void addFour(ArrayList arrayList, String first, String second, String third, String fourth) {
        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);
        arrayList.add(fourth);
    }
}
