/*
 * A Runnable that shows the soft keyboard for the note input field of the AddNoteDialog passed to
 * its constructor.
 */
package app.ui2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.payment.dialog.AddNoteDialog;

public final class DialogRunnable implements Runnable {
    public final AddNoteDialog dialog;

    public DialogRunnable(AddNoteDialog addNoteDialog) {
        this.dialog = addNoteDialog;
    }

    @Override
    public final void run() {
        AddNoteDialog addNoteDialog = this.dialog;
        KeyboardUtils.showSoftInput(addNoteDialog.binding.etNote);
    }
}
