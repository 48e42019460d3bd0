/*
 * Keeps a reference to the PIN dialog for the new virtual keyboard's key-click callback.
 */
package app.handlers;

import com.huawei.kbz.ui.common.PinPasswordDialogFragment;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

public final class PinKeyboardListener implements VirtualKeyboardViewNew.OnKeyClickListener {
    public final PinPasswordDialogFragment dialog;

    public PinKeyboardListener(PinPasswordDialogFragment dialog) {
        this.dialog = dialog;
    }
}
