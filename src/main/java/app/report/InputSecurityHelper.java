package app.report;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.EditText;

import app.login.listeners.DefaultActionModeCallback;

/**
 * Secures a field that is typed on the app's own keyboard: the system keyboard stays closed for
 * it, its text can't be selected, copied or pasted, and its screen can't be captured.
 */
public final class InputSecurityHelper {

    private InputSecurityHelper() {
    }

    public static void applySecurity(Activity activity, EditText editText) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        editText.setShowSoftInputOnFocus(false);
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new DefaultActionModeCallback());
        editText.setCustomInsertionActionModeCallback(new DefaultActionModeCallback());
    }
}
