package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.handlers.PinKeyboardListener;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

/**
 * A tap on the PIN keyboard's grid fills the PIN dialog's next cell (keys 1 to 9, then blank, 0
 * and delete): a digit goes into the cell's hidden text and its dot shows; delete empties the last
 * filled cell. The keyboard's current index is the last filled cell (-1 for none); a filled sixth
 * cell ends the entry through the dialog's text watcher.
 */
public final class KeyboardGridItemClickListener implements AdapterView.OnItemClickListener {
    public final VirtualKeyboardViewNew keyboard;

    public KeyboardGridItemClickListener(VirtualKeyboardViewNew keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!(keyboard.listener instanceof PinKeyboardListener)) {
            return;
        }
        PinPasswordDialogFragment dialog = ((PinKeyboardListener) keyboard.listener).dialog;
        int index = keyboard.getCurrentIndex();
        if (position == 11) {
            if (index >= 0) {
                dialog.passwordImageViews[index].setVisibility(View.INVISIBLE);
                dialog.passwordTextViews[index].setText("");
                dialog.passwordTextViews[index].setVisibility(View.VISIBLE);
                keyboard.setCurrentIndex(index - 1);
            }
            return;
        }
        String digit = keyboard.keyList.get(position).get("name");
        if (digit == null || digit.isEmpty() || index >= 5) {
            return;
        }
        index++;
        keyboard.setCurrentIndex(index);
        dialog.passwordTextViews[index].setVisibility(View.INVISIBLE);
        dialog.passwordImageViews[index].setVisibility(View.VISIBLE);
        dialog.passwordTextViews[index].setText(digit);
    }
}
