/*
 * Click listener that dismisses the stored dialog first and then passes the same view to the
 * stored ClickHandler.
 */
package app.device2;

import android.app.Dialog;
import android.view.View;

import upgrade.ClickHandler;

public final class DismissThenDelegateClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ClickHandler listener;

    public DismissThenDelegateClickListener(Dialog dialog, ClickHandler listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
