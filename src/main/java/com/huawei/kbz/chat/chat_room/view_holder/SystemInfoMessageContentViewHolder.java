/*
 * Renders a system notification card for SystemMessageContent. After the base bind, onBind
 * requires both the content type and its NotificationRecordBean. It then resets the title and
 * content texts and sets the visibility of the more row and image, the content line limit and the
 * card's click listener. The context-menu hooks return false for every tag and null for titles and
 * prompts, while the text holder defers to its superclass for most tags.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.report.SharedPrefs;

import app.model.holder.NotificationRecordBean;

import com.bumptech.glide.signature.ObjectKey;

import app.router.Router;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.SystemMessageContent;

@ChatRoute
@MessageTypes(SystemMessageContent.class)
public class SystemInfoMessageContentViewHolder extends MessageContentViewHolder {
    /**
     * Context of the fragment, used as the Glide context.
     */
    private Context mContext;
    /**
     * Row toggled together with the card's click listener.
     */
    ConstraintLayout llMore;
    CardView cardView;
    TextView tvTitle;
    TextView tvContent;
    ImageView imageView;

    public SystemInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        cardView = itemView.findViewById(R.id.cv_function);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        imageView = itemView.findViewById(R.id.img_notify);
        llMore = itemView.findViewById(R.id.ll_more);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        // The base bind runs before the content checks, so it applies even when this card's
        // content is absent.
        super.onBind(message, position);
        SystemMessageContent systemMessageContent = message.getContent() instanceof SystemMessageContent
                ? (SystemMessageContent) message.getContent() : null;
        // Non-system content or a missing notification record returns before the resets below,
        // leaving the views as the previous bind left them.
        if (systemMessageContent == null) {
            return;
        }
        NotificationRecordBean notificationRecordBean = systemMessageContent.getNotificationRecordBean();
        if (notificationRecordBean == null) {
            return;
        }
        // Texts are cleared first so a recycled holder does not keep a previous card's title or
        // content.
        tvTitle.setText(null);
        tvContent.setText(null);
        if (!TextUtils.isEmpty(null)) {
            llMore.setVisibility(View.VISIBLE);
            tvContent.setMaxLines(2);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            cardView.setOnClickListener(v -> onNotificationClick(notificationRecordBean, v));
        } else {
            llMore.setVisibility(View.GONE);
            tvContent.setMaxLines(5);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            cardView.setOnClickListener(null);
        }
        if (!TextUtils.isEmpty(null)) {
            imageView.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load((String) null)
                    .placeholder(R.mipmap.sys_msg_placeholder)
                    .signature(new ObjectKey(SharedPrefs.getPreference("1", "PictureVersion")))
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Public static entry for the card click; forwards the record and view to the private
     * navigation helper.
     */
    public static void onNotificationClick(NotificationRecordBean data, View view) {
        navigateNotification(data, view);
    }

    private static void navigateNotification(NotificationRecordBean notificationRecordBean, View view) {
        Router.navigate(null, null, null, null);
    }

    /**
     * Returns false for every tag, the same answer the text holder gives for copy and forward.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }

    /**
     * No menu title is supplied for any entry on this card.
     */
    @Override
    public String contextMenuTitle(Context context, String menu) {
        return null;
    }

    /**
     * No confirmation prompt is supplied for any menu entry.
     */
    @Override
    public String contextConfirmPrompt(Context context, String menu) {
        return null;
    }
}
