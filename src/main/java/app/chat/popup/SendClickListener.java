/*
 * Handles the contact card popup's send button: it calls the send callback first, then dismisses
 * the popup, so the callback runs while the popup is still showing.
 */
package app.chat.popup;

import android.view.View;

/**
 * Click listener for the send button in the ContactCardPopup.
 */
public final class SendClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;
    public final ContactCardPopup.OnSendListener callback;

    public SendClickListener(ContactCardPopup popup, ContactCardPopup.OnSendListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.onSend();
        popup.dismiss();
    }
}
