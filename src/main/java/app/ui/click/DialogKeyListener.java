package app.ui.click;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.huawei.biometric.dialog.LocalAuthenticationDialog;

/**
 * The face check dialog's back key: it cancels the check as the cancel button does (the dialog
 * closes and its callback hears code "10").
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final LocalAuthenticationDialog dialog;

    public DialogKeyListener(LocalAuthenticationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            new SecondaryClickListener(dialog, 0).onClick(null);
        }
        return true;
    }
}
