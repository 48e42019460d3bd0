package app.chat.popup;

import android.view.View;

import com.huawei.kbz.chat.contact.ContactCardHelper;

/**
 * Click listener for the send button in the ContactCardPopup.
 */
public final class SendClickListener implements View.OnClickListener {

    public final ContactCardPopup popup;
    public final ContactCardHelper.SendCallback callback;

    public SendClickListener(ContactCardPopup popup, ContactCardHelper.SendCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    /**
     * The callback runs before dismiss. If it throws, the popup stays open.
     */
    @Override
    public final void onClick(View view) {
        callback.onSend();
        popup.dismiss();
    }
}
