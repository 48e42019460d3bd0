/*
 * Renders a text chat message: emoji are parsed, @mentions are highlighted with this holder as
 * their click listener, and content wrapped in angle brackets goes through ChatUtils.htmlToText.
 * Before the text is set, a width estimate chooses between a layout with the time beside the text
 * and one with the time below it. When the message's custom extra holds reply JSON, the quote
 * block above the text is filled and its width is matched against the message. Tapping a
 * highlighted mention opens the user-info route, except in Single chats.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.load.model.GlideUrl;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.crypto2.KeyStoreCrypto;

import preference.StringClickListener;

import emoji.EmojiLoader;

import app.report.MyanmarStringResolver;

import app.report.SharedPrefs;

import app.report.TimeUtils;

import app.report.ViewUtils;

import app.chat3.ChatUtils;

import app.chat3.MessageReplyFormatter;

import app.crypto4.Gf2Math;

import app.text.TextMeasurer;

import logging.Logger;

import app.router.Router;

import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ScreenUtils;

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

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYReplyVo;
import com.belrebex.chat.message.CYVideoVo;

import java.util.ArrayList;

@ChatRoute
@MessageTypes(TextMessageContent.class)
public class TextMessageContentViewHolder extends NormalMessageContentViewHolder implements StringClickListener {

    /**
     * Row holding the time beside the text; shown when the estimate gives one line or less.
     */
    private LinearLayout linearLayout;
    /**
     * Row with time and read state below the text, shown for multi-line messages.
     */
    private LinearLayout linearLayoutBelow;
    private TextView timeBelow;
    private ImageView ivReadStatesBelow;
    TextView contentTextView;
    private final ConstraintLayout clContainer;
    private ArrayList<GroupUserInfo> groupUserInfos = new ArrayList<>();

    public TextMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        contentTextView = itemView.findViewById(R.id.contentTextView);
        linearLayout = itemView.findViewById(R.id.linearLayout);
        linearLayoutBelow = itemView.findViewById(R.id.linearLayoutBelow);
        timeBelow = itemView.findViewById(R.id.timeBelow);
        ivReadStatesBelow = itemView.findViewById(R.id.ivReadStatesBelow);
        clContainer = itemView.findViewById(R.id.textMessageLayout);
    }

    /**
     * copy and forward return false here; every other tag is decided by the superclass.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        if ("copy".equals(tag)) {
            return false;
        } else if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    /**
     * Only copy gets its own title, resolved through MyanmarStringResolver.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        if ("copy".equals(tag)) {
            return MyanmarStringResolver.getStringResource(R.string.copy);
        }
        return super.contextMenuTitle(context, tag);
    }

    @Override
    public void onBind(UiMessage message) {
        final long time = message.getMessage().getMessageTime();
        TextMessageContent txtMsg = (TextMessageContent) message.getContent();
        // The custom extra doubles as the reply payload; an empty value skips the quote.
        String replyText = message.getMessage().getCustomExtra();
        bindReplyText(message, replyText);
        String originalContent = txtMsg.getContent();
        CharSequence pcontent = EmojiLoader.parseEmoji(fragment.getContext(), originalContent);
        // Mentions are coloured with colorEmbellishment and report taps to onClick(String).
        CharSequence content = AtTextHelper.highlightAtUsers(
                pcontent, contentTextView.getContext().getResources().getColor(R.color.colorEmbellishment), this);
        // Falls back to the raw text when processing produced nothing.
        content = TextUtils.isEmpty(content) ? originalContent : content;
        String contentStr = content.toString();
        // The line estimate uses the processed text and picks the layout before the text is set.
        calculateLines(time, contentStr);

        // Content that starts with '<' and ends with '>' is treated as markup; it is passed to
        // htmlToText as a plain String, so emoji and mention spans from the steps above are not
        // carried into that branch.
        if (originalContent.startsWith("<") && originalContent.endsWith(">")) {
            contentTextView.setText(ChatUtils.htmlToText(content.toString()));
        } else {
            contentTextView.setText(content);
        }
        // LinkMovementMethod makes the clickable mention spans respond to taps.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Quote binding needs both the quote layout from the base holder and a non-empty extra.
     */
    private boolean bindReplyText(UiMessage message, String replyText) {
        if (llQuoteLayout != null && !TextUtils.isEmpty(replyText)) {
            onReplyTextBind(message);
            return true;
        }
        return false;
    }

    private void calculateLines(long time, String contentStr) {
        int lines = getLines(contentStr);
        relayoutTextLayout(time, lines);
    }

    /**
     * Width in pixels of the text drawn at 14dp with a fresh default Paint, rounded up; it uses
     * neither the TextView's own typeface nor its line breaks.
     */
    private int getContentWidth(String text) {
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTextSize(ViewUtils.dpToPx(linearLayout.getContext(), 14));
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float textWidth = bounds.width();
        return (int) Math.ceil(textWidth);
    }

    /**
     * Estimated line count: the available width is the screen width minus 130dp, and the result is
     * the ceiling of the content width over it. On a 1080px screen where 130dp converts to 390px,
     * 690px remain; 700px of content gives 1 with remainder 10, so 2 lines, while 690px gives
     * exactly 1. Empty text measures 0 and yields 0 lines.
     */
    private int getLines(String text) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int contentWidth = getContentWidth(text);
        int screenLashPadding = ViewUtils.dpToPx(linearLayout.getContext(), 130);
        int all = screenWidth - screenLashPadding;
        int lines = contentWidth / all;
        int moreLines = contentWidth % all;
        return moreLines != 0 ? lines + 1 : lines;
    }

    /**
     * One line or less keeps the time beside the text with 6dp end and bottom padding. More lines
     * move the time and read state below the text and widen the end and bottom padding to 14dp.
     */
    private void relayoutTextLayout(long time, int lines) {
        if (lines <= 1) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutBelow.setVisibility(View.GONE);
            contentTextView.setPadding(ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 8),
                    ViewUtils.dpToPx(contentTextView.getContext(), 6),
                    ViewUtils.dpToPx(contentTextView.getContext(), 6));
        } else {
            // Only the lower row needs its time set here, formatted as HH:mm from the message
            // time.
            timeBelow.setText(TimeUtils.formatDate(time, "HH:mm"));
            if (ivReadStatesBelow != null) {
                // Mirrors whatever drawable the inherited ivReadStates view holds at this moment.
                ivReadStatesBelow.setImageDrawable(ivReadStates.getDrawable());
            }
            contentTextView.setPadding(ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 8),
                    ViewUtils.dpToPx(contentTextView.getContext(), 14),
                    ViewUtils.dpToPx(contentTextView.getContext(), 14));
            linearLayoutBelow.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the extra JSON into ExtraInfo and fills the quote: the sender name, a side bar, a
     * preview text, and a thumbnail for IMAGE and VIDEO replies. A null ExtraInfo, a null reply or
     * an unknown reply type returns without changing the quote's visibility.
     */
    private void onReplyTextBind(UiMessage uiMessage) {
        try {
            String replyText = message.getMessage().getCustomExtra();
            // Extra data is parsed as JSON. Any exception in this method is logged and hides the
            // quote.
            ExtraInfo extraInfo = GsonUtils.fromJson(replyText, ExtraInfo.class);
            if (extraInfo == null) {
                return;
            }
            CYReplyVo cyReplyVo = extraInfo.getReply();
            if (cyReplyVo == null) {
                return;
            }
            final Config.MessageType replyMessageType = Config.MessageType.fromId(cyReplyVo.getReplyType());
            if (replyMessageType == null) {
                return;
            }
            // The quote area becomes visible only once the reply type is known.
            llQuoteLayout.setVisibility(View.VISIBLE);
            relayout(uiMessage, cyReplyVo);

            TextView tvQuoteSenderName = itemView.findViewById(R.id.tv_quote_sender_name);
            String senderName = getReplyName(cyReplyVo);
            tvQuoteSenderName.setText(senderName + ":");
            // Name colour and side bar both come from getChatColor on the same uid, so they match.
            tvQuoteSenderName.setTextColor(ChatUtils.getChatColor(cyReplyVo.getUid()));

            TextView tvQuoteContent = itemView.findViewById(R.id.tv_quote_content);
            ImageView tvQuoteImage = itemView.findViewById(R.id.tv_quote_image);
            View roundTextView = itemView.findViewById(R.id.roundTextView);
            roundTextView.setBackgroundColor(ChatUtils.getChatColor(cyReplyVo.getUid()));

            // The thumbnail is hidden by default; only the IMAGE and VIDEO branches show it again.
            tvQuoteImage.setVisibility(View.GONE);

            switch (replyMessageType) {
                case IMAGE:
                    tvQuoteImage.setVisibility(View.VISIBLE);
                    tvQuoteContent.setText(MessageReplyFormatter.getReplyPreview(itemView.getContext(), cyReplyVo));
                    CYImageVo cyImageVo = cyReplyVo.getImage();
                    // Media thumbnails are fetched with sendid, access-token and appid headers;
                    // the token is the stored accessToken encrypted by KeyStoreCrypto.
                    Glide.with(mContext)
                            .load(new GlideUrl(ChatUtils.buildAvatarUrl(cyImageVo.getUrl()), new LazyHeaders.Builder()
                                    .addHeader("sendid", message.getMessage().getSender())
                                    .addHeader("access-token", KeyStoreCrypto.INSTANCE.encrypt((String) SharedPrefs.getPreference("", "accessToken")))
                                    .addHeader("appid", Gf2Math.nameD)
                                    .build()))
                            .into(tvQuoteImage);
                    break;
                case VIDEO:
                    tvQuoteImage.setVisibility(View.VISIBLE);
                    tvQuoteContent.setText(MessageReplyFormatter.getReplyPreview(itemView.getContext(), cyReplyVo));
                    CYVideoVo cyVideoVo = cyReplyVo.getVideo();
                    Glide.with(mContext)
                            .load(new GlideUrl(ChatUtils.buildAvatarUrl(cyVideoVo.getUrl()), new LazyHeaders.Builder()
                                    .addHeader("sendid", message.getMessage().getSender())
                                    .addHeader("access-token", KeyStoreCrypto.INSTANCE.encrypt((String) SharedPrefs.getPreference("", "accessToken")))
                                    .addHeader("appid", Gf2Math.nameD)
                                    .build()))
                            .into(tvQuoteImage);
                    break;
                // Other reply types show a text preview processed the same way as the main text.
                default:
                    String replyContentText = MessageReplyFormatter.getReplyPreview(itemView.getContext(), cyReplyVo);
                    CharSequence content1 = EmojiLoader.parseEmoji(mContext, replyContentText);
                    CharSequence content = AtTextHelper.highlightAtUsers(content1,
                            fragment.getContext().getResources().getColor(R.color.colorEmbellishment),
                            this);
                    tvQuoteContent.setText(content);
                    tvQuoteContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // A tap scrolls to the quoted message, using the reply id stored on the message itself
            // rather than the one in the parsed extra.
            llQuoteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long replyMsgId = uiMessage.getMessage().getCyReplyVo().getReplyMsgId();
                    fragment.scrollToMessage(String.valueOf(replyMsgId));
                }
            });
        } catch (Exception e) {
            Logger.logError();
            llQuoteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mention tap handler; the string is the mentioned user's openId. In Single chats taps are
     * ignored. Otherwise the user-info route opens with the scanByQrCode scenario, and any
     * exception from requireActivity or navigation is logged.
     */
    @Override
    public void onClick(String view) {
        if (TextUtils.equals("Single", mChatType)) {
            return;
        }
        try {
            Bundle bd = new Bundle();
            bd.putString("scenario", "scanByQrCode");
            bd.putString("openId", view);
            Router.navigate(fragment.requireActivity(), "/chat/user_info", bd, null);
        } catch (Exception ignore) {
            ignore.getMessage();
            Logger.logError();
        }
    }

    /**
     * Sizes the quote block against the message text. The reply preview is bound into rvEmojo and
     * measured after emoji and mention processing. If the message text is wider, the quote and its
     * content stretch to MATCH_PARENT, aligned END when the direction is 0 and START otherwise; if
     * not, both wrap their content.
     */
    public void relayout(UiMessage uiMessage, CYReplyVo vo) {
        String replyContentText = MessageReplyFormatter.getReplyPreview(itemView.getContext(), vo);
        EmojiLoader.bindEmoji(fragment.getContext(), rvEmojo, replyContentText);
        CharSequence content = EmojiLoader.parseEmoji(mContext, replyContentText);
        content = AtTextHelper.highlightAtUsers(content, fragment.getContext().getResources().getColor(R.color.colorEmbellishment),
                this);

        String textMessage = uiMessage.getMessage().getMessageContent();
        int replyContentWidth = TextMeasurer.measureText(itemView.getContext(), String.valueOf(content));
        int textMessageWidth = TextMeasurer.measureMessageText(itemView.getContext(), textMessage);
        LinearLayout.LayoutParams quoteLayoutParams = (LinearLayout.LayoutParams) llQuoteLayout.getLayoutParams();
        LinearLayout llQuoteContent = llQuoteLayout.findViewById(R.id.ll_quote_content);
        MessageInfo messageInfo = uiMessage.getMessage();
        if (textMessageWidth > replyContentWidth) {
            if (messageInfo.getMessageDirection() == 0) {
                quoteLayoutParams.gravity = Gravity.END;
                quoteLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llQuoteContent.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                quoteLayoutParams.gravity = Gravity.START;
                quoteLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llQuoteContent.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        } else {
            quoteLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            llQuoteContent.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
    }
}
