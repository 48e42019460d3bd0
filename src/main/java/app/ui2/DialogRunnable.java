package app.ui2;

import com.blankj.utilcode.util.l_2;
import com.huawei.payment.dialog.AddNoteDialog;

public final class DialogRunnable implements Runnable {
    public final AddNoteDialog dialog;

    public DialogRunnable(AddNoteDialog addNoteDialog) {
        this.dialog = addNoteDialog;
    }

    /**
     * Uses the dialog given at construction; its binding must already exist when this runs.
     */
    @Override
    public final void run() {
        AddNoteDialog addNoteDialog = this.dialog;
        l_2.d(addNoteDialog.binding.noteEditText);
    }
}
