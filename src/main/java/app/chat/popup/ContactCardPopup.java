/*
 * Shows a full-screen contact card confirmation popup: the constructor inflates the layout, fills
 * in the contact's name, avatar and card text, and wires two buttons. Cancel just closes the
 * popup, while send first calls the caller's OnSendListener and then closes it.
 */
package app.chat.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.image.ImageLoader;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

/**
 * Contact card popup view.
 */
public final class ContactCardPopup extends PopupWindow {

    /**
     * Leaves the popup without content, size or buttons; nothing here is set up.
     */
    public ContactCardPopup() {
    }

    public ContactCardPopup(Context hostContext, ContactFriendInfo info, OnSendListener listener, String cardText) {
        super(hostContext);
        
        // The string is the platform's layout inflater service key; the layout is inflated with no
        // parent, so the popup window owns it.
        LayoutInflater inflater = (LayoutInflater) hostContext.getSystemService("layout_inflater");
        View contentView = inflater.inflate(R.layout.popup_chat_contact_card, null);
        setContentView(contentView);
        // -1 is MATCH_PARENT, so the popup covers the whole screen over a transparent background.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        contentView.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSend();
                ContactCardPopup.this.dismiss();
            }
        });

        ((TextView) contentView.findViewById(R.id.tv_name)).setText(info.getUserName());
        ImageView ivProfile = (ImageView) contentView.findViewById(R.id.iv_profile);

        // The avatar string is handed to ImageLoader as encoded image data tagged "chat-avatar";
        // the same drawer head icon serves as both placeholder and error image.
        Base64Mode avatarMode = new Base64Mode(info.getAvatar(), "chat-avatar");
        ImageLoader.loadEncodedImage(avatarMode, ivProfile,
                com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head,
                com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head);

        TextView tvContactCard = (TextView) contentView.findViewById(R.id.tv_contact_card);
        tvContactCard.setText(cardText);
    }

    public interface OnSendListener {
        void onSend();
    }
}
