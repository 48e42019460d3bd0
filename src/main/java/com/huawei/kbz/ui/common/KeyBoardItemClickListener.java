/*
 * Handles taps on a DigitalVirtualKeyboardView key by looking up the tapped entry by position and
 * editing the keyboard's EditText at its cursor. "BACK_COMMAND" deletes one character before the
 * cursor, "OK" goes through the close listener to a phone search in SearchNumberActivity, and any
 * other value is inserted as text.
 */
package com.huawei.kbz.ui.common;

import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import com.huawei.kbz.view.KeyBoardCloseListener;

import java.util.List;

public final class KeyBoardItemClickListener implements OnItemClickListener {
    /**
     * Must be the same list the adapter displays, since adapter positions are used directly as
     * indexes here.
     */
    public final List entries;
    public final DigitalVirtualKeyboardView keyboardView;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DigitalVirtualKeyboardView.KeyBroadItemEntry item = (DigitalVirtualKeyboardView.KeyBroadItemEntry) this.entries.get(position);
        String value = item.getValue();
        if (this.keyboardView.editText == null) {
            return;
        }
        // The edit happens at the end of the selection; a selected range is not replaced.
        int index = this.keyboardView.editText.getSelectionEnd();
        Editable editable = this.keyboardView.editText.getText();
        if ("BACK_COMMAND".equals(value)) {
            // Example: "123" with the cursor at 3 becomes "12"; at position 0 nothing is deleted.
            if (index > 0) {
                editable.replace(index - 1, index, "");
            }
        } else if ("OK".equals(value)) {
            // A keyboard without a close listener (the top-up amount dialog's) does nothing here.
            // Otherwise the close listener must be a KeyBoardCloseListener and the OK listener
            // belong to SearchNumberActivity. The search uses that activity's trimmed phone field,
            // not editText.
            KeyBoardCloseListener closeListener = (KeyBoardCloseListener) this.keyboardView.onKeyBoardCloseListener;
            DigitalKeyBoardEditText.OnOkPressListener okPressListener = closeListener == null ? null : closeListener.editText.okPressListener;
            if (okPressListener != null) {
                SearchNumberActivity activity = ((SearchNumberActivity.OnNumberSearchListener) okPressListener).outer;
                activity.searchByPhoneNumber(activity.binding.editPhoneNumber.getText().toString().trim());
            }
        } else {
            // Example: "12" with the cursor at 1 and value "5" becomes "152".
            editable.insert(index, value);
        }

    }

    /**
     * Takes the keyboard view to reach its editText and close listener at click time, so an
     * EditText set after construction is still used.
     */
    public KeyBoardItemClickListener(DigitalVirtualKeyboardView digitalVirtual, List<DigitalVirtualKeyboardView.KeyBroadItemEntry> lst) {
        this.entries = lst;
        this.keyboardView = digitalVirtual;
    }
}
