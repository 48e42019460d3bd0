/*
 * On touch-down in an EditText, points the shared keyboard popup at that field, hides the system
 * soft keyboard, focuses the field and shows the popup in the given activity.
 */
package widget.keyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;

public final class KeyBroadTouchListener implements View.OnTouchListener {
    public final CustomKeyBroadPop keyBroadPop;
    public final EditText editText;
    public final FragmentActivity activity;

    public KeyBroadTouchListener(CustomKeyBroadPop keyBroadPop, EditText editText, FragmentActivity activity) {
        this.keyBroadPop = keyBroadPop;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CustomKeyBroadPop pop = keyBroadPop;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EditText editText = this.editText;
            // The popup edits whichever EditText it holds, so the field is switched before the
            // popup is shown.
            pop.editText = editText;
            KeyboardUtils.hideSoftInput(view);
            editText.requestFocus();
            editText.setFocusableInTouchMode(true);
            pop.show(this.activity);
        }
        // Returns false so the EditText still receives the touch, for example to place its cursor.
        return false;
    }
}
