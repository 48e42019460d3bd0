/*
 * Builds the default numeric keypad: layout value 4 and fourteen entries in row order. It holds
 * digits 1–9 and 0, a decimal point, a blank key, a delete key shown as an icon, and an OK key
 * labelled from a string resource. Each key code matches an Android KeyEvent code that the click
 * listener acts on.
 */
package widget.keyboard;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;

public final class KeyBroadLayout {

    public final int layout;

    public final ArrayList entries;

    public KeyBroadLayout(int layout, ArrayList entries) {
        this.layout = layout;
        this.entries = entries;
    }

    public static KeyBroadLayout createDefault() {
        return new KeyBroadLayout(4, buildItems(Utils.getApp().getString(R.string.ok)));
    }

    public static ArrayList buildItems(String ok) {
        ArrayList<KeyBroadItemEntry> entries = new ArrayList<>();
        entries.add(new KeyBroadItemEntry(0, "1", 8));
        entries.add(new KeyBroadItemEntry(0, "2", 9));
        entries.add(new KeyBroadItemEntry(0, "3", 10));
        // 67 is KeyEvent.KEYCODE_DEL, which the click listener turns into a backspace. The value
        // is the icon's resource id written as text.
        entries.add(new KeyBroadItemEntry(1, String.valueOf(R.mipmap.common_keyboard_icon_delete), 67));
        entries.add(new KeyBroadItemEntry(0, "4", 11));
        entries.add(new KeyBroadItemEntry(0, "5", 12));
        entries.add(new KeyBroadItemEntry(0, "6", 13));
        // 66 is KeyEvent.KEYCODE_ENTER, so this key goes to the dispatcher instead of being
        // inserted. It also carries the app's primary color.
        entries.add(new KeyBroadItemEntry(2, ok, 66, 1, 3, ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary), -1));
        entries.add(new KeyBroadItemEntry(0, "7", 14));
        entries.add(new KeyBroadItemEntry(0, "8", 15));
        entries.add(new KeyBroadItemEntry(0, "9", 16));
        entries.add(new KeyBroadItemEntry(0, "0", 7, 2, 1));
        // Key code 0 is neither -1, Enter nor Delete, so tapping this key inserts a space.
        entries.add(new KeyBroadItemEntry(4, " ", 0));
        entries.add(new KeyBroadItemEntry(0, ".", 158));
        return entries;
    }
}
