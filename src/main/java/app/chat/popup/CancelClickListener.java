package app.chat.popup;

import android.view.View;

/**
 * Click listener for the cancel button in the ContactCardPopup.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;

    public CancelClickListener(ContactCardPopup popup) {
        this.popup = popup;
    }

    /**
     * Only dismisses. No callback runs, so cancelling sends nothing.
     */
    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
