/*
 * Click listener that dismisses the stored dialog and then forwards the click to the wrapped
 * View.OnClickListener, in that order.
 */
package app.device2;

import android.app.Dialog;
import android.view.View;

public final class DismissThenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final View.OnClickListener listener;
    
    public DismissThenClickListener(Dialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        listener.onClick(view);
    }
}
