package keyboard;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/** Fields typed into through the app's own number pad rather than the system keyboard. */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    /** Keeps the system keyboard away from the field (and closes it if it is open). */
    public static void prepareInput(Activity activity, EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }
}
