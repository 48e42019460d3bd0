/*
 * Renders an edited text message as a chat bubble: an optional quote panel built from the reply
 * stored in the message's custom extra JSON, then the body text with emoji and highlighted
 * @mentions. Before the text is set, its pixel width is compared with the screen width to estimate
 * a line count. That count decides whether the time and read-state row sits beside the text or
 * below it. The quote panel's width comes from comparing the quoted preview's width with the
 * message's width. The holder is passed to highlightAtUsers as its StringClickListener, so its
 * onClick receives the openId of a highlighted mention.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.LazyHeaders;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.crypto2.KeyStoreCrypto;

import preference.StringClickListener;

import emoji.EmojiLoader;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config.MessageType;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.message.customize.EditMessageContent;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVideoVo;

import app.chat3.ChatUtils;
import app.chat3.MessageReplyFormatter;

import app.crypto4.Gf2Math;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.report.ViewUtils;

import app.router.Router;

import logging.Logger;

import app.text.TextMeasurer;

import java.util.ArrayList;

/**
 * Registered for EditMessageContent through the annotations; llQuoteLayout, ivReadStates, rvEmojo
 * and mContext are inherited from the parent holder.
 */
@ChatRoute
@MessageTypes(EditMessageContent.class)
public class EditMessageContentViewHolder extends NormalMessageContentViewHolder implements StringClickListener {
    TextView contentTextView;
    private ArrayList<GroupUserInfo> groupUserInfos = new ArrayList<>();
    private final ConstraintLayout clContainer;

    /**
     * Row used when the text fits on one line; linearLayoutBelow, timeBelow and ivReadStatesBelow
     * form the row used for multi-line text, and only one of the two is visible after a bind.
     */
    private LinearLayout linearLayout;
    private LinearLayout linearLayoutBelow;
    private TextView timeBelow;
    private ImageView ivReadStatesBelow;

    /**
     * Views are looked up once per holder and reused for every message bound to it.
     */
    public EditMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        linearLayout = itemView.findViewById(R.id.linearLayout);
        linearLayoutBelow = itemView.findViewById(R.id.linearLayoutBelow);
        timeBelow = itemView.findViewById(R.id.timeBelow);
        ivReadStatesBelow = itemView.findViewById(R.id.ivReadStatesBelow);
        clContainer = itemView.findViewById(R.id.textMessageLayout);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        // Tags "copy" and "forward" get false here whatever the message; any other tag is decided
        // by the parent filter.
        if ("copy".equals(tag) || "forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(message, tag);
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        // Only the "copy" title is replaced, with a string from MyanmarStringResolver.
        if ("copy".equals(tag)) {
            return MyanmarStringResolver.getStringResource(R.string.copy);
        }
        return super.contextMenuTitle(context, tag);
    }

    /**
     * The quote panel is bound before the body text. The line count is worked out before setText,
     * so the layout switch is already in place when the text appears. Any exception is logged,
     * and the body text is cleared and laid out as one line, so a recycled view keeps nothing of
     * the previous message.
     */
    @Override
    public void onBind(UiMessage message) {
        try {
            // Kept for the time text that the multi-line layout shows under the body.
            long messageTime = message.getMessage().getMessageTime();

            // Any other content type throws ClassCastException here, which ends in the catch block
            // below.
            EditMessageContent txtMessage = (EditMessageContent) message.getContent();
            // The reply panel is only bound when customExtra is non-empty; otherwise its
            // visibility is left as it was.
            bindReplyText(message, message.getMessage().getCustomExtra());
            String tipsStr = txtMessage.getContent();
            CharSequence content = AtTextHelper.highlightAtUsers(
                    EmojiLoader.parseEmoji(fragment.getContext(), tipsStr),
                    contentTextView.getContext().getResources().getColor(R.color.colorEmbellishment), this);
            // When highlighting yields an empty result, the raw content string is shown instead.
            if (TextUtils.isEmpty(content)) {
                content = tipsStr;
            }

            // The estimate uses the plain string, so emoji spans and mention colours do not change
            // the line count.
            calculateLines(messageTime, content.toString());

            // Text that starts with "<" and ends with ">" is treated as HTML. It is converted from
            // the highlighted text's string form, so mention spans do not survive in this branch.
            if (tipsStr.startsWith("<") && tipsStr.endsWith(">")) {
                contentTextView.setText(ChatUtils.htmlToText(content.toString()));
            } else {
                contentTextView.setText(content);
            }
            // LinkMovementMethod lets the clickable mention spans receive taps.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            Logger.logError();
            contentTextView.setText("");
            // A line count of 0 selects the single-line layout.
            relayoutTextLayout(0, 0);
        }
    }

    @Override
    public void onClick(String openId) {
        // In a chat whose type is "Single", mention taps do nothing.
        if (TextUtils.equals("Single", mChatType)) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "scanByQrCode");
            bundle.putString("openId", openId);
            // Opens the user info route with the tapped openId and scenario "scanByQrCode"; a
            // navigation failure, such as a fragment without an activity, is only logged.
            Router.navigate(fragment.requireActivity(), "/chat/user_info", bundle, null);
        } catch (Exception e) {
            Logger.logError();
        }
    }

    /**
     * Returns true only when reply binding was attempted, which needs both a quote panel view and
     * non-empty customExtra.
     */
    private boolean bindReplyText(UiMessage message, String customExtra) {
        if (llQuoteLayout != null && !TextUtils.isEmpty(customExtra)) {
            onReplyTextBind(message);
            return true;
        }
        return false;
    }

    /**
     * Returns early on a null ExtraInfo, a null reply or an unknown reply type. The panel is made
     * visible only once the reply type is known.
     */
    private void onReplyTextBind(UiMessage uiMessage) {
        try {
            // Malformed JSON throws here and the catch block hides the panel.
            ExtraInfo extraInfo = GsonUtils.fromJson(message.getMessage().getCustomExtra(), ExtraInfo.class);
            if (extraInfo == null) return;
            CYReplyVo replyVo = extraInfo.getReply();
            if (replyVo == null) return;
            // Maps the numeric reply type to a MessageType; an id with no match returns before the
            // panel is shown.
            MessageType messageType = MessageType.fromId(replyVo.getReplyType());
            if (messageType == null) return;
            llQuoteLayout.setVisibility(View.VISIBLE);
            // The panel width is settled before its name, bar and content are filled.
            relayout(uiMessage, replyVo);

            TextView replyNameTextView = itemView.findViewById(R.id.tv_quote_sender_name);
            replyNameTextView.setText(getReplyName(replyVo) + ":");
            // The name text and the side bar both take their colour from the reply's uid, so they
            // match.
            replyNameTextView.setTextColor(ChatUtils.getChatColor(replyVo.getUid()));

            TextView replyContentTextView = itemView.findViewById(R.id.tv_quote_content);
            ImageView imageView = itemView.findViewById(R.id.tv_quote_image);
            View view = itemView.findViewById(R.id.roundTextView);
            view.setBackgroundColor(ChatUtils.getChatColor(replyVo.getUid()));

            // The thumbnail is hidden first so a recycled view keeps no image from an earlier
            // reply; only IMAGE and VIDEO show it again.
            imageView.setVisibility(View.GONE);
            switch (messageType) {
                case IMAGE:
                    imageView.setVisibility(View.VISIBLE);
                    replyContentTextView.setText(MessageReplyFormatter.getReplyPreview(itemView.getContext(), replyVo));
                    CYImageVo imageVo = replyVo.getImage();
                    // The thumbnail is fetched through a GlideUrl carrying three headers: the
                    // sender id, the stored access token after KeyStoreCrypto decryption, and the
                    // app id.
                    Glide.with(mContext).load(new GlideUrl(ChatUtils.buildAvatarUrl(imageVo.getUrl()),
                            new LazyHeaders.Builder()
                                    .addHeader("sendid", message.getMessage().getSender())
                                    .addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")))
                                    .addHeader("appid", Gf2Math.appId)
                                    .build())).into(imageView);
                    break;
                case VIDEO:
                    imageView.setVisibility(View.VISIBLE);
                    replyContentTextView.setText(MessageReplyFormatter.getReplyPreview(itemView.getContext(), replyVo));
                    CYVideoVo videoVo = replyVo.getVideo();
                    Glide.with(mContext).load(new GlideUrl(ChatUtils.buildAvatarUrl(videoVo.getUrl()),
                            new LazyHeaders.Builder()
                                    .addHeader("sendid", message.getMessage().getSender())
                                    .addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")))
                                    .addHeader("appid", Gf2Math.appId)
                                    .build())).into(imageView);
                    break;
                // Any other reply type shows its preview text with emoji and mention highlighting,
                // using this holder as the click listener.
                default:
                    String replyPreview = MessageReplyFormatter.getReplyPreview(itemView.getContext(), replyVo);

                    replyContentTextView.setText(AtTextHelper.highlightAtUsers(
                            EmojiLoader.parseEmoji(mContext, replyPreview),
                            fragment.getContext().getResources().getColor(R.color.colorEmbellishment), this));
                    replyContentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
            }
            // The reply id is read when the panel is tapped, from the message's own CYReplyVo
            // rather than the replyVo parsed above.
            llQuoteLayout.setOnClickListener(v -> {
                long replyToMessageId = uiMessage.getMessage().getCyReplyVo().getReplyMsgId();
                fragment.scrollToMessage(String.valueOf(replyToMessageId));
            });
        } catch (Exception e) {
            Logger.logError();
            // On any failure the quote panel is hidden rather than left half filled.
            llQuoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A lineCount of 1 or less (including 0 from empty text or the failure path in onBind) uses
     * the inline row; anything larger moves time and read state below the text.
     */
    private void relayoutTextLayout(long messageTime, int lineCount){
        if (lineCount <= 1) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutBelow.setVisibility(View.GONE);
            contentTextView.setPadding(ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 8),
                    ViewUtils.dpToPx(contentTextView.getContext(), 6),
                    ViewUtils.dpToPx(contentTextView.getContext(), 6));
        } else {
            // The time is shown as hours and minutes in 24-hour form.
            timeBelow.setText(TimeUtils.formatDate(messageTime, "HH:mm"));
            if (ivReadStatesBelow != null) {
                // Copies whatever drawable ivReadStates holds at this moment, so the lower row
                // shows the same read state.
                ivReadStatesBelow.setImageDrawable(ivReadStates.getDrawable());
            }

            // Right and bottom padding grow from 6dp to 14dp when the status row sits below the
            // text.
            contentTextView.setPadding(ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 8),
                    ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 14));
            linearLayoutBelow.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    private void calculateLines(long messageTime, String str) {
        // Measurement and relayout are done together so every caller applies the layout that
        // matches the measured text.
        int lineCount = getLines(str);
        relayoutTextLayout(messageTime, lineCount);
    }

    // Estimates the number of lines from the text width and the available bubble width
    private int getLines(String str) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int contentWidth = getContentWidth(str);
        // Worked example: a 1080px screen at density 3 leaves 1080 - 390 = 690px; text 1500px wide
        // gives 1500 / 690 = 2 with remainder 120, so the count rounds up to 3.
        int availableWidth = screenWidth - ViewUtils.dpToPx(linearLayout.getContext(), 130);
        int lineCount = contentWidth / availableWidth;
        if (contentWidth % availableWidth != 0) {
            lineCount++;
        }
        return lineCount;
    }

    private int getContentWidth(String content) {
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        // Uses a new Paint with only its text size set to 14dp in pixels, not the TextView's own
        // paint, so the width is an estimate.
        textPaint.setTextSize(ViewUtils.dpToPx(linearLayout.getContext(), 14));
        textPaint.getTextBounds(content, 0, content.length(), bounds);
        // An empty string gives empty bounds and a width of 0.
        return (int) Math.ceil(bounds.width());
    }

    public void relayout(UiMessage message, CYReplyVo replyVo) {
        // The reply preview is rendered into rvEmojo as well as measured below.
        String replyContent = MessageReplyFormatter.getReplyPreview(itemView.getContext(), replyVo);
        EmojiLoader.bindEmoji(fragment.getContext(), rvEmojo, replyContent);
        CharSequence cs = AtTextHelper.highlightAtUsers(
                EmojiLoader.parseEmoji(mContext, replyContent),
                fragment.getContext().getResources().getColor(R.color.colorEmbellishment), this);
        String meessageContent = message.getMessage().getMessageContent();
        // The quoted preview's width is measured with TextMeasurer.measureText and the message
        // body's width with measureMessageText; the comparison below uses these two numbers.
        int textwidth = TextMeasurer.measureText(itemView.getContext(), String.valueOf(cs));
        int contentSize = TextMeasurer.measureMessageText(itemView.getContext(), meessageContent);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llQuoteLayout.getLayoutParams();
        LinearLayout llQuoteContent = llQuoteLayout.findViewById(R.id.ll_quote_content);
        MessageInfo uiMessage = message.getMessage();
        // The quote panel fills the bubble when the message is wider than the quoted text
        if (contentSize > textwidth) {
            // Direction 0 pins the panel to the end, any other value to the start; a width of -1
            // is MATCH_PARENT.
            if (uiMessage.getMessageDirection() == 0) {
                layoutParams.gravity = Gravity.END;
                layoutParams.width = -1;
                llQuoteContent.getLayoutParams().width = -1;
            } else {
                layoutParams.gravity = Gravity.START;
                layoutParams.width = -1;
                llQuoteContent.getLayoutParams().width = -1;
            }
        } else {
            // A width of -2 is WRAP_CONTENT, so the panel shrinks to its quoted text.
            layoutParams.width = -2;
            llQuoteContent.getLayoutParams().width = -2;
        }
    }
}
