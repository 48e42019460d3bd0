/*
 * PIN-entry keyboard popup built from twelve keys: the digits 1 to 9, a blank spacer, 0, and a
 * delete icon. buildKeys supplies the keys in that order to a KeyBroadLayout with 3.
 * getItemLayouts maps each entry's type to the item layout used to draw it, so every type used in
 * buildKeys needs an entry there.
 */
package pay.keyboard;

import android.util.ArrayMap;

import widget.keyboard.KeyBroadLayout;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;

import java.util.ArrayList;

public final class PinKeyboardPop extends CustomKeyBroadPop {
    public PinKeyboardPop(BaseTitleActivity activity) {
        super(activity, new KeyBroadLayout(3, PinKeyboardPop.buildKeys()));
    }

    /**
     * The first argument of each entry is its item type as resolved by getItemLayouts: 0 for the
     * digit text keys, 4 for the spacer and 1 for the delete image key.
     */
    private static ArrayList buildKeys() {
        ArrayList keys = new ArrayList();
        keys.add(new KeyBroadItemEntry(0, "1", 8));
        keys.add(new KeyBroadItemEntry(0, "2", 9));
        keys.add(new KeyBroadItemEntry(0, "3", 10));
        keys.add(new KeyBroadItemEntry(0, "4", 11));
        keys.add(new KeyBroadItemEntry(0, "5", 12));
        keys.add(new KeyBroadItemEntry(0, "6", 13));
        keys.add(new KeyBroadItemEntry(0, "7", 14));
        keys.add(new KeyBroadItemEntry(0, "8", 15));
        keys.add(new KeyBroadItemEntry(0, "9", 16));
        // A blank spacer entry of type 4 sits before 0 in the key order.
        keys.add(new KeyBroadItemEntry(4, " ", 0));
        keys.add(new KeyBroadItemEntry(0, "0", 7));
        // This image key carries the delete icon's resource id converted to a string, not text to
        // display.
        keys.add(new KeyBroadItemEntry(1, String.valueOf(com.huawei.common.R.mipmap.common_keyboard_icon_delete), 67));
        return keys;
    }

    @Override
    public final ArrayMap getItemLayouts() {
        ArrayMap layouts = new ArrayMap();
        layouts.put(Integer.valueOf(0), Integer.valueOf(R.layout.item_pin_text));
        layouts.put(Integer.valueOf(1), Integer.valueOf(R.layout.item_pin_image));
        layouts.put(Integer.valueOf(2), Integer.valueOf(R.layout.item_pin_text));
        layouts.put(Integer.valueOf(4), Integer.valueOf(R.layout.item_empty));
        return layouts;
    }
}
