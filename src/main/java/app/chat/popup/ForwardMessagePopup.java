/*
 * Builds a full-screen confirmation popup for forwarding chat messages to one contact. It shows
 * the contact's avatar and display name, an optional note field, and a preview of only the first
 * message: text for type 1, an image for type 16 and a video cover with a play icon for type 20.
 * Cancel closes the popup through DismissClickListener; send goes through
 * ForwardSendClickListener, which reads noteInput and hands the trimmed note to the caller's
 * OnSubmitListener.
 */
package app.chat.popup;

import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.load.model.GlideUrl;


import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.crypto2.KeyStoreCrypto;
import app.crypto4.Gf2Math;
import app.image.ImageLoader;
import app.report.SharedPrefs;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequests;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import java.util.ArrayList;

/**
 * Forward message view popup.
 */
public final class ForwardMessagePopup extends PopupWindow {

    /**
     * Kept as a field so ForwardSendClickListener can read the note when send is clicked.
     */
    public final EditText noteInput;

    public ForwardMessagePopup(Context context, ContactFriendInfo info, OnSubmitListener listener, ArrayList messages, String displayName) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View contentView = inflater.inflate(R.layout.popup_forward_message_card, null);
        setContentView(contentView);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));

        this.noteInput = (EditText) contentView.findViewById(R.id.tvNote);

        contentView.findViewById(R.id.btn_send).setOnClickListener(new ForwardSendClickListener(this, listener));

        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        ImageView ivProfile = (ImageView) contentView.findViewById(R.id.iv_profile);
        // With no contact info ImageLoader gets an empty string; avatar_def is passed as both
        // placeholder and error image.
        String avatar = "";
        if (info != null) {
            avatar = info.getAvatar();
        }
        Base64Mode avatarMode = new Base64Mode(avatar, "chat-avatar");

        ImageLoader.loadEncodedImage(avatarMode, ivProfile, R.mipmap.avatar_def, R.mipmap.avatar_def);
        tvName.setText(displayName);

        // Everything after here only fills in the preview; returning early leaves the header set
        // up and the preview views as inflated.
        if (messages == null) {
            return;
        }

        // Only the first message in the list is previewed, whatever the list's length.
        UiMessage firstMessage = (UiMessage) messages.get(0);
        if (firstMessage == null) {
            return;
        }

        MessageInfo messageInfo = ((UiMessage) messages.get(0)).getMessage();
        if (messageInfo == null) {
            return;
        }


        // Type 1 shows the raw message content as text in tv_contact_card.
        if (messageInfo.getMessageContentType() == 1) {
            TextView tvContactCard = (TextView) contentView.findViewById(R.id.tv_contact_card);
            tvContactCard.setText(messageInfo.getMessageContent());
        } else if (messageInfo.getMessageContentType() == 16 && firstMessage.getContent() instanceof ImageMessageContent) {
            ImageView ivContent = (ImageView) contentView.findViewById(R.id.iv_content);
            ImageMessageContent imageContent = (ImageMessageContent) firstMessage.getContent();
            // An empty local path means the image is not on the device, so it is fetched from the
            // server; a non-empty path is loaded directly from local storage.
            if (TextUtils.isEmpty(imageContent.getPath())) {

                GlideRequests glideRequests = GlideApp.with(context);
                String imageUrl = imageContent.getUrl();
                // The server URL is Gf2Math.baseUrl followed by the message's relative URL, e.g. a
                // url of "/a.jpg" is appended straight after the base with no separator added.
                String fullUrl = new StringBuilder().append(Gf2Math.baseUrl).append(imageUrl).toString();
                // The image request carries the sender's id, the decrypted access token stored in
                // preferences, and the app id as headers; GlideUrl attaches them to the request.
                LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
                headersBuilder.addHeader("sendid", firstMessage.getMessage().getSender());
                KeyStoreCrypto crypto = KeyStoreCrypto.INSTANCE;
                // The token is stored encrypted under "accessToken" and decrypted by
                // KeyStoreCrypto just before use.
                Object storedToken = SharedPrefs.getPreference("", "accessToken");
                headersBuilder.addHeader("access-token", crypto.decrypt((String) storedToken));
                headersBuilder.addHeader("appid", Gf2Math.appId);
                LazyHeaders headers = headersBuilder.build();
                final com.huawei.digitalpayment.customer.httplib.pic.GlideRequest glideRequest = glideRequests.load(new GlideUrl(fullUrl, headers));
                final com.huawei.digitalpayment.customer.httplib.pic.GlideRequest imageRequest = glideRequest;
                imageRequest.into(ivContent);

            } else {
                com.bumptech.glide.Glide.with(ivContent).load(imageContent.getPath()).into(ivContent);
            }
        }


        // Type 20 uses the same authenticated request as the image branch, but loads the video's
        // cover picture (picUrl) into the same iv_content view.
        if (messageInfo.getMessageContentType() == 20) {
            ImageView ivVideoCover = (ImageView) contentView.findViewById(R.id.iv_content);
            ImageView ivPlay = (ImageView) contentView.findViewById(R.id.iv_play);
            VideoMessageContent messageContent = (VideoMessageContent) firstMessage.getContent();

            GlideRequests videoRequests = GlideApp.with(context);
            String picUrl = messageContent.getPicUrl();
            String fullPicUrl = new StringBuilder().append(Gf2Math.baseUrl).append(picUrl).toString();
            LazyHeaders.Builder videoHeadersBuilder = new LazyHeaders.Builder();
            videoHeadersBuilder.addHeader("sendid", firstMessage.getMessage().getSender());
            KeyStoreCrypto videoCrypto = KeyStoreCrypto.INSTANCE;
            Object videoToken = SharedPrefs.getPreference("", "accessToken");
            videoHeadersBuilder.addHeader("access-token", videoCrypto.decrypt((String) videoToken));
            videoHeadersBuilder.addHeader("appid", Gf2Math.appId);
            LazyHeaders videoHeaders = videoHeadersBuilder.build();
            final com.huawei.digitalpayment.customer.httplib.pic.GlideRequest videoRequest = videoRequests.load(new GlideUrl(fullPicUrl, videoHeaders));
            final com.huawei.digitalpayment.customer.httplib.pic.GlideRequest coverRequest = videoRequest;
            coverRequest.into(ivVideoCover);

            // The play icon appears only for video previews.
            ivPlay.setVisibility(View.VISIBLE);
        }

    }

    public interface OnSubmitListener {
        void onSubmit(String note);
    }
}
