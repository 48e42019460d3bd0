/*
 * Handles a tap on a custom keyboard key using the tapped entry's key code. -1 is ignored. Enter
 * goes to the popup's key dispatcher. Delete removes the character before the cursor. Any other
 * code inserts the entry's value at the selection start of the popup's current EditText. The
 * entries list must line up with adapter positions, and text changes only while that EditText is
 * enabled.
 */
package widget.keyboard;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;

public final class KeyBroadItemClickListener implements OnItemClickListener {
    public final CustomKeyBroadPop keyBroadPop;
    public final ArrayList entries;

    public KeyBroadItemClickListener(CustomKeyBroadPop keyBroadPop, ArrayList entries) {
        this.keyBroadPop = keyBroadPop;
        this.entries = entries;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomKeyBroadPop pop = keyBroadPop;
        // The position indexes the listener's own list, not the adapter's data, so the two lists
        // must stay in the same order.
        KeyBroadItemEntry item = (KeyBroadItemEntry) entries.get(position);
        int keyCode = item.getKeyCode();
        if (keyCode == -1) {
            return;
        }
        // Enter is sent as an ACTION_DOWN event and never written to the text. It is dropped
        // when no dispatcher is set.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyEventDispatcher dispatcher = pop.keyListener;
            if (dispatcher != null) {
                dispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                return;
            }
            return;
        }
        if (pop.editText.isEnabled()) {
            Editable text = pop.editText.getText();
            // Text goes in at the selection start, so any selected text stays and is pushed after
            // the insertion.
            int start = pop.editText.getSelectionStart();
            // Delete removes the character before the cursor. Nothing happens at the start or
            // on empty text.
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (text != null && text.length() > 0 && start > 0) {
                    text.delete(start - 1, start);
                    return;
                }
                return;
            }
            // Any other code, including the blank key's 0, inserts the entry's value, so that key
            // types a space.
            text.insert(start, item.getValue());
        }
    }
}
