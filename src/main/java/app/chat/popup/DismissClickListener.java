package app.chat.popup;

import android.view.View;

/**
 * Click listener for the cancel button in the ForwardMessagePopup.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final ForwardMessagePopup popup;

    public DismissClickListener(ForwardMessagePopup popup) {
        this.popup = popup;
    }

    /**
     * Closes the forward popup without calling OnSubmitListener, so nothing is forwarded.
     */
    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
