/*
 * Item-click handler for the on-screen amount keyboard. The clicked position picks a key from
 * entries, and that key's code decides what happens: nothing, an Enter event sent to the pop's key
 * listener, or an edit of the amount field at its cursor.
 */
package app.dialogs;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;

import widget.keyboard.KeyEventDispatcher;

public final class KeyboardClickListener implements OnItemClickListener {

    public final SetAmountPop pop;
    public final ArrayList<KeyBroadItemEntry> entries;

    public KeyboardClickListener(SetAmountPop pop, ArrayList<KeyBroadItemEntry> entries) {
        this.pop = pop;
        this.entries = entries; // keys of keyboard
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SetAmountPop setAmountPop = pop;
        setAmountPop.getClass();

        // The adapter position is used directly as an index, so entries must be in the same order
        // as the adapter's items.
        KeyBroadItemEntry keyBroadItemEntry = entries.get(i);
        int keyCode = keyBroadItemEntry.getKeyCode();

        switch (keyCode) {
            case -1 -> {
            } // keys with code -1 do nothing
            case 66 -> { // Enter: pass the key event on
                KeyEventDispatcher keyEventDispatcher = setAmountPop.keyListener;
                if (keyEventDispatcher != null) {
                    keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                }
            }
            default -> {
                // While the field is disabled, digit and delete keys are ignored.
                if (pop.binding.etAmount.isEnabled()) { // amount text input
                    EditText editTextNumber113 = pop.binding.etAmount;
                    Editable  editable         = editTextNumber113.getText();
                    int       start = editTextNumber113.getSelectionStart();

                    if (keyCode == KeyEvent.KEYCODE_DEL) { // backspace
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                // Deletes the one character before the cursor: with "123" and the
                                // cursor at 2, delete(1, 2) leaves "13". With the cursor at 0,
                                // nothing is deleted.
                                editable.delete(start - 1, start);
                            }
                        }
                    } else {
                        // Any other key inserts its value at the cursor; for example, "1" inserted
                        // into "23" at 0 gives "123".
                        editable.insert(start, keyBroadItemEntry.getValue());
                    }
                }
            }
        }
    }
}
