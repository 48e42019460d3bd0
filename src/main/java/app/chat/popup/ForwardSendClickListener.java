/*
 * Handles the forward popup's send button: it reads the note, passes it to the submit callback and
 * then closes the popup.
 */
package app.chat.popup;

import android.view.View;

/**
 * Click listener for the send button in the ForwardMessagePopup.
 */
public final class ForwardSendClickListener implements View.OnClickListener {

    public final ForwardMessagePopup popup;
    public final ForwardMessagePopup.OnSubmitListener callback;

    public ForwardSendClickListener(ForwardMessagePopup popup, ForwardMessagePopup.OnSubmitListener callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ForwardMessagePopup forwardPopup = popup;
        // Trimming means "  hi " is submitted as "hi" and a blank note as an empty string.
        String string = forwardPopup.noteInput.getEditableText().toString().trim();
        callback.onSubmit(string);
        forwardPopup.dismiss();
    }
}
