/*
 * Click listener that first dismisses the stored dialog and then forwards the same view to a
 * ClickDelegate2, so the delegate runs with the dialog already closed.
 */
package app.device2;

import android.app.Dialog;
import android.view.View;

import app.profile.callbacks.ClickDelegate2;

public final class DismissThenActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ClickDelegate2 listener;
    
    public DismissThenActionClickListener(Dialog dialog, ClickDelegate2 listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
