/*
 * Binds the parts that every chat message row shares, while subclasses fill in the message body
 * through the abstract onBind(UiMessage). The entry point onBind(message, position) stores the
 * message and position, then sets the sender name, the send and read state and the avatar, resets
 * the quote, forward and note views, and then adds the forward marker, the emoji reactions and the
 * dimmed state before the subclass binds. The methods tagged with MessageContextMenuItem are the
 * long-press menu actions: copy, delete, edit, forward, download, reply, multi-select and info.
 * contextMenuTitle and contextMenuItemFilter supply those items' labels and filtering. Message
 * actions go through the first registered BaseMessageViewModel, through ChatManager conversations
 * and through the Router, and several helpers read the stored message field, so they depend on
 * onBind having run first.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import app.report.ViewUtils;

import app.event.DispatchTask;

import app.crypto2.KeyStoreCrypto;

import app.cache.MessageViewModelRegistry;

import app.chat.task.MessageStoreCallback;
import app.chat.task.MessageSaveCallback;

import toast.ToastUtils2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.DeleteMessageClickListener;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ForwardClickListener;
import com.huawei.kbz.chat.chat_room.adapter.SmileAdapter;
import com.huawei.kbz.chat.chat_room.forward.ForwardSourExt;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.ExtraInfo;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.dialog.EmojiMembersDialog;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.chat.message.customize.TextMessageContent;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.DeleteSelectDialog;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYReplyVo;

import app.navigation.AppNavigationUtils;
import app.report.ActivityStack;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.router.Router;
import app.session3.ChatManager;
import app.chat3.ChatUtils;
import app.crypto4.Gf2Math;
import app.image.ImageLoader;
import app.listener.left.LeftClickListener;
import app.listener.left.RightClickListener;
import preference.EmptyTextWatcher;
import smile.SmileItem;
import emoji.EmojiLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import logging.Logger;
import forward.ForwardMessageHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 消息 ViewHolder,展示消息内容。
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {

    public static final int FORWARD_CODE = 1;

    private static final int RECALL_LIMIT_TIME = 1021032704;

    private ChatFragment mChatFragment;

    protected Context mContext;

    protected String mChatId;

    protected String mChatType;

    ImageView mPortraitImageView;

    LinearLayout mErrorLinearLayout;

    TextView mNameTextView;

    ProgressBar mProgressBar;

    CheckBox mCheckBox;

    @Nullable
    ImageView mSingleReceiptImageView;

    TextView tvRecall;

    ImageView ivReadStates;

    LinearLayout llMessageContainer;

    RoundConstraintLayout llQuoteLayout;

    TextView tvForwardTitle;

    RoundRecyclerView rvEmojo;

    RoundConstraintLayout rclForwardContainer;

    TextView tvNoteContent;

    /**
     * Views are looked up by id and can be null when a subclass layout lacks them, which is why
     * the binding methods null-check each view before use. Chat id, chat type and context are
     * taken from the fragment once, so one holder serves one conversation.
     */
    public NormalMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mChatId = fragment.getChatIdOrEmpty();
        mChatType = fragment.chatType;
        mChatFragment = fragment;
        mPortraitImageView = itemView.findViewById(R.id.portraitImageView);
        mErrorLinearLayout = itemView.findViewById(R.id.errorLinearLayout);
        mNameTextView = itemView.findViewById(R.id.nameTextView);
        mProgressBar = itemView.findViewById(R.id.progressBar);
        mCheckBox = itemView.findViewById(R.id.checkbox);
        mSingleReceiptImageView = itemView.findViewById(R.id.singleReceiptImageView);
        tvRecall = itemView.findViewById(R.id.tv_revoke);
        ivReadStates = itemView.findViewById(R.id.ivReadStates);
        llMessageContainer = itemView.findViewById(R.id.ll_message_container);
        llQuoteLayout = itemView.findViewById(R.id.ll_quote_layout);
        if (mErrorLinearLayout != null) {
            // Tapping the error marker of a failed message opens the delete-or-resend dialog in
            // onRetryClick.
            mErrorLinearLayout.setOnClickListener(v -> onRetryClick(v));
        }
        tvForwardTitle = itemView.findViewById(R.id.tv_forward_title);
        rvEmojo = itemView.findViewById(R.id.rvEmojo);
        rclForwardContainer = itemView.findViewById(R.id.rcl_forward_container);
        tvNoteContent = itemView.findViewById(R.id.tvNoteContent);
    }

    /**
     * The message's own sourceExt JSON is preferred; when it is empty or does not parse to an
     * object, the copy nested in customExtra is used instead via getForwardSourExt. Any exception
     * leaves the forward views as onBind reset them, that is hidden.
     */
    private void bindForwardMessage(UiMessage uiMessage) {
        try {
            if (rclForwardContainer == null) {
                return;
            }
            if (tvForwardTitle == null) {
                return;
            }
            String sourceExt = uiMessage.getMessage().getSourceExt();
            if (TextUtils.isEmpty(sourceExt)) {
                ForwardSourExt extraInfo = getForwardSourExt();
                bindForwardMessageMarker(uiMessage, extraInfo);
                return;
            }
            // GsonUtils can return null here, so that case takes the same customExtra fallback as
            // an empty sourceExt.
            ForwardSourExt extraInfo = GsonUtils.fromJson(sourceExt, ForwardSourExt.class);
            if (extraInfo == null) {
                ForwardSourExt forwardSourExt = getForwardSourExt();
                bindForwardMessageMarker(uiMessage, forwardSourExt);
                return;
            }
            bindForwardMessageMarker(uiMessage, extraInfo);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only a forward field equal to "forward", compared in lower case with the English locale,
     * marks the row; for example "FORWARD" and "Forward" both match, but an empty or other value
     * leaves the container hidden.
     */
    private void bindForwardMessageMarker(UiMessage uiMessage, ForwardSourExt extraInfo) {
        if (extraInfo == null || TextUtils.isEmpty(extraInfo.getForward())) {
            return;
        }
        if (!TextUtils.equals(extraInfo.getForward().toLowerCase(Locale.ENGLISH), "Forward".toLowerCase(Locale.ENGLISH))) {
            return;
        }
        String content = extraInfo.getContent();
        if (!TextUtils.isEmpty(content)) {
            // tvNoteContent and rclForwardContainer were both checked for null by the caller's
            // path only in part, since bindForwardMessage tests the container and the title but
            // not the note view.
            tvNoteContent.setText(content);
            tvNoteContent.setVisibility(View.VISIBLE);
        } else {
            tvNoteContent.setVisibility(View.GONE);
        }
        rclForwardContainer.setVisibility(View.VISIBLE);
        // Direction 0 is the user's own message in this class, so own rows get the "forwarded"
        // title and other rows the "forward message" title.
        if (uiMessage.getMessage().getMessageDirection() == 0) {
            tvForwardTitle.setText(tvForwardTitle.getContext().getString(R.string.forwarded));
        } else {
            tvForwardTitle.setText(tvForwardTitle.getContext().getString(R.string.forward_message));
        }
    }

    /**
     * Alpha is reset to 1 before any check so a recycled row never keeps the dimmed look. Only the
     * exact ixmeZo status=1 value dims the row to 0.6.
     */
    private void bindMessageExtStatus(UiMessage uiMessage) {
        try {
            if (llMessageContainer == null) {
                return;
            }
            llMessageContainer.setAlpha(1);
            if (uiMessage == null) {
                return;
            }
            MessageInfo message = uiMessage.getMessage();
            if (message == null) {
                return;
            }
            // The whole status string must match exactly, so any other status value, including
            // null, keeps the full alpha set above.
            if (TextUtils.equals("message://ixmeZo?status=1", message.getMessageExtStatus())) {
                llMessageContainer.setAlpha((float) 0.6);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * Shows the emoji reactions stored for this message under its client id in the first view
     * model's smileMessages map. The list is hidden first so a recycled row does not keep another
     * message's reactions, and it is shown again only when reactions exist.
     */
    private void bindSmileMessage(UiMessage uiMessage) {
        if (rvEmojo == null || uiMessage == null || message == null) {
            return;
        }
        rvEmojo.setVisibility(View.GONE);
        final int direction = message.getMessage().getMessageDirection();
        // Rows from other senders get a start margin that depends on chat type: 56 dp in group
        // chats and 16 dp otherwise, converted to pixels for the current activity.
        if (direction == 1) {
            if (TextUtils.equals(mChatType, "GroupChat")) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvEmojo.getLayoutParams();
                layoutParams.setMarginStart(ViewUtils.dpToPx(fragment.requireActivity(), 56));
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvEmojo.getLayoutParams();
                layoutParams.setMarginStart(ViewUtils.dpToPx(fragment.requireActivity(), 16));
            }

        }
        LinkedHashMap<Long, List<CYSmileMessage>> smileMessages = MessageViewModelRegistry.findFirstViewModel().smileMessages;
        List<CYSmileMessage> cySmileMessage = smileMessages == null ? null : smileMessages.get(uiMessage.getMessage().getMessageClientId());
        if (cySmileMessage == null || cySmileMessage.isEmpty()) {
            return;
        }
        // Each user keeps only their latest reaction, and the counts per emoji code are built from
        // those, so one user changing reactions is counted once.
        final List<CYSmileMessage> finalCySmileMessage = getFilter(cySmileMessage);
        List<SmileItem> smileList = getEmojiBeans(finalCySmileMessage);
        try {
            rvEmojo.setVisibility(View.VISIBLE);
            // The reactions are laid out in a grid of five columns.
            GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 5);
            rvEmojo.setLayoutManager(layoutManager);
            // Outgoing rows (direction 0) use the mirrored item layout; the adapter also gets the
            // direction as its display mode.
            SmileAdapter smileAdapter = direction == 0 ? new SmileAdapter(R.layout.smile_item_layout_rtl, smileList) : new SmileAdapter(R.layout.smile_item_layout, smileList);
            smileAdapter.displayMode = direction;
            rvEmojo.setAdapter(smileAdapter);
            // Tapping any reaction opens a dialog listing all the filtered reactions, not only the
            // tapped one.
            smileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    EmojiMembersDialog emojiMembersDialog = new EmojiMembersDialog(finalCySmileMessage);
                    emojiMembersDialog.show(fragment.requireActivity().getSupportFragmentManager(), "EmojiMembersDialog");
                }
            });
        } catch (Exception exception) {
            // On failure the reaction list is hidden again so no half-bound grid remains visible.
            exception.getMessage();
            Logger.error();
            rvEmojo.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the pixel width that the text would take when painted at 14 dp, rounding up, using
     * the text's bounding box rather than its advance width.
     */
    private int getContentWidth(String text) {
        Rect tempRect = new Rect();
        Paint paint = new Paint();
        paint.setTextSize(ViewUtils.dpToPx(this.itemView.getContext(), 14));
        paint.getTextBounds(text, 0, text.length(), tempRect);
        int withTextView = (int) Math.ceil(tempRect.width());
        return withTextView;
    }

    /**
     * Reduces the reactions to one per uid, keeping the one with the greatest send time. For
     * example, entries (uid a, time 5), (uid b, time 7) and (uid a, time 9) leave a at time 9 and
     * b at time 7. Equal times keep the first seen, and the result order follows the HashMap, not
     * the input.
     */
    private List<CYSmileMessage> getFilter(List<CYSmileMessage> list) {
        Map<String, CYSmileMessage> map = new HashMap<>();
        for (CYSmileMessage data : list) {
            CYSmileMessage tmp = map.get(data.getUid());
            if (tmp == null) {
                map.put(data.getUid(), data);
            } else {
                if (data.getSendTime() > tmp.getSendTime()) {
                    map.put(tmp.getUid(), data);
                }
            }
        }

        List<CYSmileMessage> filterList = new ArrayList<>();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            filterList.add(map.get(key));
        }
        return filterList;
    }

    /**
     * The avatar is hidden in every single chat and for the user's own messages in a group chat,
     * so only other members' messages in a group show a portrait.
     */
    private void hideSelfAvatar(MessageInfo message) {
        if (null == mPortraitImageView) {
            return;
        }
        if (TextUtils.equals(mChatType, "Single")
                || (0 == message.getMessageDirection() && TextUtils.equals(mChatType, "GroupChat"))) {
            mPortraitImageView.setVisibility(View.GONE);
        } else {
            mPortraitImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recall works by building a CYMessage from the row with createRetryMessage and asking the
     * conversation to revoke it. MessageStoreCallback receives the row and the target chat id for
     * the result.
     */
    private void revokeMessage(UiMessage uiMessage, View view) {
        BaseMessageViewModel viewModel = MessageViewModelRegistry.findFirstViewModel();
        String chatType = mChatType;
        String targetId = uiMessage.getMessage().getOwnerChatInfoId();
        long messageId = uiMessage.getMessage().getMessageClientId();
        CYConversation conversationInfo = ChatManager.getInstance().getConversation(targetId, chatType);
        CYMessage cyMessage = viewModel.createRetryMessage(uiMessage, conversationInfo);
        conversationInfo.revokeMessage(cyMessage, new MessageStoreCallback(uiMessage, targetId));
    }

    /**
     * Deletion is delegated to the first registered view model together with the chat type.
     */
    private void deleteMessage(UiMessage uiMessage, View view) {
        MessageViewModelRegistry.findFirstViewModel().deleteChatMessage(uiMessage, mChatType);
    }

    /**
     * These static helpers let code outside this class reach the private recall, delete and retry
     * actions of a given holder.
     */
    public static void invokeRevokeMessage(NormalMessageContentViewHolder holder, UiMessage uiMessage, View view) {
        holder.revokeMessage(uiMessage, view);
    }

    public static void invokeDeleteMessage(NormalMessageContentViewHolder holder, UiMessage uiMessage, View view) {
        holder.deleteMessage(uiMessage, view);
    }

    public static void invokeRetryClick(NormalMessageContentViewHolder holder, View view) {
        holder.onRetryClick(view);
    }

    /**
     * Opens a two-button dialog for a failed message. The left button deletes the stored message
     * from this chat's conversation, and the right button resends it. Both act on the message
     * field, that is the message last bound to this holder, not the one bound when the dialog
     * opened if the row has been recycled since.
     */
    private void onRetryClick(View view) {
        AppNavigationUtils.showInfoDialog(mContext, MyanmarStringResolver.getStringResource(R.string.msg_recall_info), MyanmarStringResolver.getStringResource(R.string.delete), new LeftClickListener() {
            @Override
            public void onLeftClick(String content) {
                //删除消息
                MessageViewModelRegistry.findFirstViewModel().deleteMessage(message, ChatManager.getInstance().getConversation(mChatId, mChatType));
            }
        }, MyanmarStringResolver.getStringResource(R.string.resend), new RightClickListener() {
            @Override
            public void onRightClick(String content) {
                //重新发送消息
                UiMessage uiMessage = message;
                CYConversation conversationInfo = ChatManager.getInstance().getConversation(mChatId, mChatType);
                // No registered view model means there is nothing that can send, so the resend
                // does nothing.
                ArrayList<BaseMessageViewModel> viewModels = MessageViewModelRegistry.viewModels;
                if (viewModels == null || viewModels.isEmpty()) {
                    return;
                }
                // resend through the first view model that handles this message's content
                for (BaseMessageViewModel viewModel : viewModels) {
                    Class<? extends MessageContent> contentClass = viewModel.getContentClass();
                    // A view model matches when its content class has the same simple name as the
                    // message content's class, or when its content type equals the message's
                    // content type. Either test is enough.
                    boolean sameContent = uiMessage.getContent() != null
                            && TextUtils.equals(uiMessage.getContent().getClass().getSimpleName(), contentClass.getSimpleName());
                    boolean sameType = uiMessage.getMessage().getMessageContentType() == viewModel.getContentType();
                    if (!sameContent && !sameType) {
                        continue;
                    }
                    if (uiMessage.getMessage() == null) {
                        return;
                    }
                    if (viewModel.messageListData != null) {
                        // When the model holds message list data, an update task is posted to the
                        // main thread before the send starts.
                        ChatUtils.runOnMainThread(new DispatchTask(1, viewModel, uiMessage));
                    }
                    // Status 1 is the state that setSendStatus shows with the progress bar, so the
                    // row shows as sending once it is rebound.
                    uiMessage.getMessage().setMessageStatus(1);
                    CYMessage cyMessage = uiMessage.getMessage().getCyMessage();
                    // A message that still carries its CYMessage is resent as it is. Otherwise it
                    // is rebuilt from its content through sendMessage, which needs both content
                    // and a conversation. Only the first matching view model is used, since every
                    // path after the match returns.
                    if (cyMessage != null) {
                        viewModel.doSendMessage(uiMessage, cyMessage, conversationInfo, true);
                        return;
                    }
                    if (uiMessage.getContent() != null && conversationInfo != null) {
                        viewModel.sendMessage(uiMessage, conversationInfo, true);
                    }
                    return;
                }
            }
        });
    }

    /**
     * A long press on the portrait inserts an at-mention of this user into the input box. The
     * token "@(name:...,id:...)" is appended and AtTextHelper then turns the whole text into
     * highlighted mentions. The panel's text watcher is removed during the edit so the
     * programmatic change does not reach it, and it is re-added afterwards. Nothing is inserted
     * when the name or the open id is empty, but the press is still consumed.
     */
    private void setAt(String userName, String openId) {
        mPortraitImageView.setOnLongClickListener(v -> {
            ConversationInputPanel inputPanel = mChatFragment.chatBinding.conversationInputPanel;

            if (!TextUtils.isEmpty(userName)) {
                SelectionEditText inputEditText = inputPanel.inputEditText;
                EmptyTextWatcher textWatcher = inputPanel.textWatcher;
                int color = inputPanel.getResources().getColor(R.color.colorEmbellishment);
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(openId)) {
                    inputEditText.removeTextChangedListener(textWatcher);
                    String atContent = "@(name:" + userName + ",id:" + openId + ")";
                    inputEditText.getText().append(atContent);
                    CharSequence charSequence = AtTextHelper.highlightAtUsers(inputEditText.getText(), color, null);
                    inputEditText.setText(charSequence);
                    // Moving the cursor to the end lets typing continue after the new mention.
                    inputEditText.setSelection(inputEditText.length());

                    inputEditText.addTextChangedListener(textWatcher);
                }
            }
            return true;
        });
    }

    /**
     * A real avatar is loaded only for other members' messages in a group chat whose sender is a
     * known contact with a non-empty avatar key. Every other case shows the default image, which
     * also clears a picture left on a recycled row.
     */
    private void setAvatar(MessageInfo message) {
        if (mPortraitImageView == null) {
            return;
        }
        hideSelfAvatar(message);
        ContactViewModel viewModel = ChatStorage.getModel(ContactViewModel.class);
        ContactFriendInfo friendInfo = viewModel.getContactDetail(message.getSender());
        String avatarKey = TextUtils.equals(mChatType, "GroupChat") && friendInfo != null ? friendInfo.getAvatar() : "";
        if (message.getMessageDirection() == 1 && !TextUtils.isEmpty(avatarKey)) {
            String url = avatarKey;
            // The avatar key is wrapped as a Base64Mode under the "chat-avatar" label for
            // ImageLoader, with the default avatar as both placeholder and error image.
            Base64Mode base64Mode = new Base64Mode(url, "chat-avatar");
            ImageLoader.loadEncodedImage(
                    base64Mode,
                    mPortraitImageView,
                    R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            mPortraitImageView.setImageResource(R.mipmap.avatar_def);
        }
        setProfileImageClickEvent(message);
        // The long-press listener is cleared for unknown senders so a recycled row cannot mention
        // the previous row's user.
        if (friendInfo != null) {
            setAt(friendInfo.getUserName(), friendInfo.getOpenId());
        } else {
            mPortraitImageView.setOnLongClickListener(null);
        }
    }

    /**
     * In single and group chats a tap on the portrait opens the user-info screen with scenario
     * "viewFriend". The open id is the sender for other members' messages and ChatManager's token
     * for the user's own.
     */
    private void setProfileImageClickEvent(final MessageInfo item) {
        if (null == mPortraitImageView) {
            return;
        }
        if (TextUtils.equals(mChatType, "Single") || TextUtils.equals(mChatType, "GroupChat")) {
            mPortraitImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "viewFriend"));
                    String openId = item.getMessageDirection() == 1 ?
                            item.getSender() :
                            ChatManager.getInstance().token;
                    bundle.putString("openId", openId);
                    Router.navigate(getChatFragment(NormalMessageContentViewHolder.this).getActivity(), "/chat/user_info", bundle, null);
                }
            });
        }
    }

    /**
     * Reads profile_photo.jpg from the app's external pictures folder and shows it as the portrait
     * when it decodes. inJustDecodeBounds is set back to false before decoding, so the full image
     * is decoded at sample size 1 in RGB_565. A failed canonical path leaves imagePath null and
     * the decode yields no bitmap.
     */
    private void setSenderAvatar() {
        String storageDir = ActivityStack.getCurrentContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
        File file = new File(storageDir, "profile_photo.jpg");

        String imagePath = null;
        try {
            imagePath = file.getCanonicalPath();
        } catch (IOException e) {
            e.getMessage();
            Logger.error();
        }
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        bmOptions.inSampleSize = 1;

        bmOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
        if (bitmap != null) {
            mPortraitImageView.setImageBitmap(bitmap);
        }
    }


    /**
     * Hides the sender name whatever the message is.
     */
    private void setSenderN(final MessageInfo messageInfo) {
        mNameTextView.setVisibility(View.GONE);
    }

    /**
     * The sender name is shown only for other members' messages in a group chat, and only when the
     * sender is a known contact. The name is tinted with the colour that ChatUtils derives from
     * the sender id.
     */
    private void setSenderName(MessageInfo messageInfo) {
        if (mNameTextView == null) {
            return;
        }
        if (messageInfo.getMessageDirection() == 0) {
            mNameTextView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals(mChatType, "GroupChat")) {
            String imOpenId = messageInfo.getSender();
            // An empty sender falls back to the openId kept in shared preferences.
            if (TextUtils.isEmpty(imOpenId)) {
                imOpenId = (String) SharedPrefs.getPreference("", "openId");
            }
            ContactViewModel viewModel = ChatStorage.getModel(ContactViewModel.class);
            ContactFriendInfo friendInfo = viewModel.getContactDetail(imOpenId);
            if (friendInfo != null) {
                mNameTextView.setTextColor(ChatUtils.getChatColor(messageInfo.getSender()));
                mNameTextView.setVisibility(View.VISIBLE);
                mNameTextView.setText(friendInfo.getUserName());
            } else {
                mNameTextView.setVisibility(View.GONE);
            }
        } else {
            mNameTextView.setVisibility(View.GONE);
        }
    }

    @MessageContextMenuItem(
            tag = "copy",
            icon = "chat_icon_copy",
            confirm = false,
            priority = 15,
            permission = {1, 26}
    )
    public void clip(View itemView, final UiMessage message) {
        ClipboardManager clipboardManager = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }

        CharSequence sequence = AtTextHelper.highlightAtUsers(((TextMessageContent) message.getContent()).getContent(), 0, null);
        ClipData clipData = ClipData.newPlainText("messageContent", sequence);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils2.show(1, fragment.getContext().getString(R.string.copy_success));
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return "";
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        MessageInfo message = uiMessage.getMessage();
        if ("recall".equals(tag)) {
            return message.getMessageDirection() != 0;
        } else if ("edit".equals(tag)) {
            return message.getMessageDirection() != 0;
        } else if (uiMessage.getMessage().getMessageDirection() == 1) {
            return false;
        } else if ("fav".equals(tag) && message.getMessageContentType() != 1) {
            return true;
        }

        return false;
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        switch (tag.toLowerCase(Locale.ENGLISH)) {
            case "multicheck":
                return mContext.getResources().getString(R.string.select);
            case "forward":
                return mContext.getResources().getString(R.string.forward);
            case "recall":
                if ("GroupChat".equals(mChatType)) {
                    return mContext.getResources().getString(R.string.delete_for_everyone);
                } else if ("Single".equals(mChatType)) {
                    return mContext.getResources().getString(R.string.delete_from_both_side);
                }
                return "";
            case "download":
                return mContext.getResources().getString(R.string.download);
            case "delete":
                return mContext.getResources().getString(R.string.chat_delete);
            case "reply":
                return mContext.getResources().getString(R.string.reply);
            case "info":
                if (TextUtils.equals("GroupChat", mChatType)) {
                    return mContext.getResources().getString(R.string.chat_info);
                }
                break;
            case "fav":
                return mContext.getResources().getString(R.string.favorite);
            case "edit":
                return mContext.getResources().getString(R.string.chat_edit);
            default:
                break;
        }
        return "";
    }

    @MessageContextMenuItem(
            tag = "delete",
            icon = "chat_icon_delete",
            confirm = true,
            priority = 17,
            permission = {1, 17, 22, 16, 11, 21, 20, 19, 26, 25}
    )
    public void delete(View itemView, final UiMessage message) {
        String deleteText = fragment.getString(R.string.delete_for_everyone);
        if ("GroupChat".equals(mChatType)) {
            deleteText = mContext.getResources().getString(R.string.delete_for_everyone);
        } else if ("Single".equals(mChatType)) {
            deleteText = mContext.getResources().getString(R.string.delete_from_both_side);
        }
        boolean canDeleteForeverDirection = TextUtils.equals(message.getMessage().getSender(), ChatManager.getInstance().token);
        DeleteSelectDialog deleteSelectDialog = new DeleteSelectDialog(0);
        // The two dialog callbacks get this holder and the message, so the chosen delete runs
        // against this row.
        deleteSelectDialog.deleteForEveryoneCallback = new DatePickerConfirmListener(0, this, message);
        deleteSelectDialog.deleteForMeCallback = new VerifyNumberClickListener(0, message, this);
        deleteSelectDialog.prompt = deleteText;
        deleteSelectDialog.canDeleteForEveryone = canDeleteForeverDirection;
        deleteSelectDialog.show(mChatFragment.getActivity().getSupportFragmentManager(), "tipsDialog");
    }

    @MessageContextMenuItem(
            tag = "edit",
            icon = "chat_icon_edit",
            priority = 9,
            permission = 1
    )
    public void edit(View itemView, UiMessage message) {
        BaseMessageViewModel viewModel = MessageViewModelRegistry.findFirstViewModel();
        String chatType = mChatType;
        String targetId = message.getMessage().getOwnerChatInfoId();
        long messageId = message.getMessage().getMessageClientId();

        CYConversation conversationInfo = ChatManager.getInstance().getConversation(targetId, chatType);
        CYMessage cyMessage = viewModel.createRetryMessage(message, conversationInfo);
        conversationInfo.revokeMessage(cyMessage, new MessageSaveCallback(viewModel, targetId, message, chatType));
    }

    @MessageContextMenuItem(
            tag = "forward",
            icon = "chat_icon_forward",
            priority = 10,
            permission = {1, 17, 22, 16, 11, 20, 19, 26, 25}
    )
    public void forward(View itemView, UiMessage message) {
        if (message == null) {
            return;
        }
        if (message.getMessage() == null) {
            return;
        }
        // The message is handed to the forward screen through ForwardMessageHolder, not the bundle. The
        // bundle carries only ShareType "2".
        ForwardMessageHolder.INSTANCE.singleMessage = message;
        Bundle bundle = new Bundle(1);
        bundle.putString("ShareType", "2");
        // navigateInternal opens the forward screen within the current activity.
        Router.navigateInternal(mChatFragment.getActivity(), "/chat/chat_forward", bundle, null, 0, 1);
    }

    /**
     * Counts the reactions per emoji code, skipping empty codes. For example, codes x, x and y
     * give two items: x with count 2 and y with count 1. The item order follows the HashMap's key
     * set.
     */
    public List<SmileItem> getEmojiBeans(List<CYSmileMessage> smiles) {
        Map<String, Integer> map = new HashMap<>();
        for (CYSmileMessage smile : smiles) {
            final String smileCode = smile.getExtContent();
            if (TextUtils.isEmpty(smileCode)) {
                continue;
            }
            // map.get is read twice, and a missing key starts the count at 0 before the increment.
            Integer count = map.get(smileCode) == null ? 0 : map.get(smileCode);
            count = Integer.valueOf(count.intValue() + 1);
            map.put(smileCode, count);
        }

        List<SmileItem> list = new ArrayList<>();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            Integer count = map.get(key);
            SmileItem bean = new SmileItem();
            bean.emoji = key;
            bean.count = count;
            list.add(bean);
        }
        return list;
    }

    /**
     * Static access to the holder's ChatFragment, used by the portrait click listener to find the
     * activity it navigates from.
     */
    public static ChatFragment getChatFragment(NormalMessageContentViewHolder holder) {
        return holder.mChatFragment;
    }

    /**
     * Returns the part of the reply name before the first full-width colon, so "name：text" gives
     * "name". A name without that colon is returned whole.
     */
    public String getReplyName(CYReplyVo cyReplyVo) {
        String originalName = cyReplyVo.getName();
        String[] parts = originalName.split("：");
        return parts[0];
    }

    /**
     * Read icons appear only on the user's own messages in single chats: status 6 shows the read
     * icon, status 0 the unread icon, and other statuses hide it. Rows from others stop after that
     * step. Rows from the user reset the recall label and the container, and then map the status
     * to the progress or error views.
     */
    public void setSendStatus(MessageInfo message) {
        int sendStatus = message.getMessageStatus();
        if (ivReadStates != null) {
            if (TextUtils.equals(mChatType, "Single") && message.getMessageDirection() != 1) {
                if (sendStatus == 6) {
                    ivReadStates.setVisibility(View.VISIBLE);
                    ivReadStates.setImageResource(R.mipmap.chat_icon_readed_statues);
                } else if (sendStatus == 0) {
                    ivReadStates.setVisibility(View.VISIBLE);
                    ivReadStates.setImageResource(R.mipmap.chat_icon_unread_statues);
                } else {
                    ivReadStates.setVisibility(View.GONE);
                }
            } else {
                ivReadStates.setVisibility(View.GONE);
            }
        }
        if (message.getMessageDirection() == 1) {
            return;
        }
        if (tvRecall != null) {
            tvRecall.setVisibility(View.GONE);
        }
        if (llMessageContainer != null) {
            llMessageContainer.setVisibility(View.VISIBLE);
        }
        if (null != mProgressBar && null != mErrorLinearLayout) {
            // Status 1 shows the progress bar and status 2 the error marker. Status 6 hides both
            // and returns. Status 0 hides both and goes on to hide the single receipt icon. Any
            // other status leaves both views as they were.
            if (sendStatus == 1) {
                mProgressBar.setVisibility(View.VISIBLE);
                mErrorLinearLayout.setVisibility(View.GONE);
                return;
            } else if (sendStatus == 2) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.VISIBLE);
                return;
            } else if (sendStatus == 0) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.GONE);
            } else if (sendStatus == 6) {
                mProgressBar.setVisibility(View.GONE);
                mErrorLinearLayout.setVisibility(View.GONE);
                return;
            }
        }

        if (null != mSingleReceiptImageView) {
            mSingleReceiptImageView.setVisibility(View.GONE);
        }

    }

    @MessageContextMenuItem(
            tag = "download",
            icon = "chat_icon_download",
            priority = 13,
            permission = {17, 16, 22, 19, 20}
    )
    @SuppressLint("NonConstantResourceId")
    public void download(View view, UiMessage message) {

    }

    @MessageContextMenuItem(
            tag = "reply",
            icon = "chat_icon_replay",
            priority = 11
    )
    public void reply(View view, UiMessage message) {
        ConversationInputPanel inputPanel = fragment.chatBinding.conversationInputPanel;

        inputPanel.replyMessage = message;
        inputPanel.replyContainer.setVisibility(View.VISIBLE);
        inputPanel.clearReply();
        inputPanel.showTextInput(true);
        MessageInfo msg = message.getMessage();
        ContactViewModel viewModel = ChatStorage.getModel(ContactViewModel.class);
        ContactFriendInfo userInfo = viewModel.getContactDetail(msg.getSender());

        if (userInfo != null) {
            inputPanel.replyTitle.setText(userInfo.getUserName() + ":");
            inputPanel.replyTitle.setTextColor(ChatUtils.getChatColor(msg.getSender()));
            inputPanel.replyTime.setBackgroundColor(ChatUtils.getChatColor(msg.getSender()));
            CharSequence text = "";
            if (inputPanel.replySender != null) {
                Context context = inputPanel.replySender.getContext();
                String content = "";

                // The preview text depends on the content type. Type 1 shows the text, 16 the
                // image label, 19 the voice label with the duration as mm:ss, 17 the file name, 20
                // the video label, and any other type the content's digest. Wrong content classes
                // give an empty text instead of a failed cast.
                switch (msg.getMessageContentType()) {
                    case 1:
                        TextMessageContent textMessageContent =
                                message.getContent() instanceof TextMessageContent ?
                                        (TextMessageContent) message.getContent() : null;
                        content = textMessageContent != null ? textMessageContent.getContent() : "";
                        break;
                    case 16:
                        content = context.getResources().getString(R.string.image);
                        break;
                    case 19:
                        VoiceMessageContent voiceMessageContent =
                                message.getContent() instanceof VoiceMessageContent ?
                                        (VoiceMessageContent) message.getContent() : null;
                        content = voiceMessageContent != null ?
                                context.getResources().getString(R.string.voice) + " (" + TimeUtils.formatDate(voiceMessageContent.getDuration(), "mm:ss") + ")" : "";
                        break;
                    case 17:
                        FileMessageContent fileMessageContent =
                                message.getContent() instanceof FileMessageContent ?
                                        (FileMessageContent) message.getContent() : null;
                        content = fileMessageContent != null ? fileMessageContent.getFileName() : "";
                        break;
                    case 20:
                        content = context.getResources().getString(R.string.video);
                        break;
                    default:
                        content = message.getContent().digest();
                        break;
                }
                // Emoji codes are turned into images before the at-mentions are highlighted, both
                // in the panel's context.
                text = AtTextHelper.highlightAtUsers(EmojiLoader.parseEmoji(inputPanel.replySender.getContext(), content), inputPanel.replySender.getContext().getResources().getColor(R.color.colorEmbellishment), null);


            }
            inputPanel.replySender.setText(text);
            String iconUrl = "";
            // Only image (16) and video (20) messages have a thumbnail URL, and the icon is hidden
            // when the URL is empty.
            switch (msg.getMessageContentType()) {
                case 16:
                    ImageMessageContent imageMessageContent =
                            message.getContent() instanceof ImageMessageContent ?
                                    (ImageMessageContent) message.getContent() : null;
                    iconUrl = imageMessageContent != null ? imageMessageContent.getUrl() : "";
                    break;
                case 20:
                    VideoMessageContent videoMessageContent =
                            message.getContent() instanceof VideoMessageContent ?
                                    (VideoMessageContent) message.getContent() : null;
                    iconUrl = videoMessageContent != null ? videoMessageContent.getUrl() : "";
                    break;
                default:
                    break;
            }
            inputPanel.replyIcon.setVisibility(TextUtils.isEmpty(iconUrl) ? View.GONE : View.VISIBLE);
            // The thumbnail request carries the sender id, the access token decrypted from
            // preferences by KeyStoreCrypto, and the app id as headers. The URL itself is built
            // from the message URL by ChatUtils.buildAvatarUrl.
            LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
            headersBuilder.addHeader("sendid", message.getMessage().getSender());
            headersBuilder.addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
            headersBuilder.addHeader("appid", Gf2Math.appId);
            GlideUrl replyIconUrl = new GlideUrl(ChatUtils.buildAvatarUrl(iconUrl), headersBuilder.build());
            Glide.with(inputPanel.replyIcon.getContext()).load(replyIconUrl).into(inputPanel.replyIcon);
            inputPanel.inputEditText.requestFocus();
        }

    }

    @MessageContextMenuItem(
            tag = "multicheck",
            icon = "icon_chat_select",
            priority = 12,
            permission = {1, 17, 22, 16, 11, 20, 19, 9, 26, 25}
    )
    public void select(View itemView, UiMessage message) {
        ChatFragment chatFragment = this.fragment;
        chatFragment.chatBinding.conversationInputPanel.setVisibility(View.GONE);
        message.setChecked(true);
        chatFragment.messageAdapter.selectionMode = 1;
        chatFragment.messageAdapter.notifyDataSetChanged();
        chatFragment.chatBinding.linearLayout2.setVisibility(View.VISIBLE);
        chatFragment.chatBinding.linearLayout2.setClickable(true);
        chatFragment.chatBinding.imageView.setOnClickListener(new DeleteMessageClickListener(chatFragment));
        chatFragment.chatBinding.imageView2.setOnClickListener(new ForwardClickListener(chatFragment));
    }

    /**
     * Every row of this type can be checked in multi-select unless a subclass overrides this.
     */
    public boolean checkable(UiMessage message) {
        return true;
    }

    /**
     * Subclasses bind their own content here. It runs after the shared parts, and any exception it
     * throws is caught and logged by onBind(message, position).
     */
    public abstract void onBind(UiMessage message);

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // Stores the message first because getForwardSourExt, bindSmileMessage and the retry
        // dialog read the field, not a parameter.
        this.message = message;
        this.position = position;
        setSenderName(message.getMessage());
        setSendStatus(message.getMessage());
        setAvatar(message.getMessage());
        // These views are hidden on every bind so a recycled row starts clean. bindForwardMessage
        // may show the forward container and the note again just below.
        if (llQuoteLayout != null) {
            llQuoteLayout.setVisibility(View.GONE);
        }
        if (rclForwardContainer != null) {
            rclForwardContainer.setVisibility(View.GONE);
        }
        if (tvNoteContent != null) {
            tvNoteContent.setVisibility(View.GONE);
        }
        bindForwardMessage(message);
        bindSmileMessage(message);
        bindMessageExtStatus(message);
        try {
            onBind(message);
        } catch (Exception e) {
            e.getMessage();
            Logger.error();
        }
        // The highlight runs after the subclass has bound, so it flashes the fully drawn row.
        if (message.isFocus()) {
            highlightItem(itemView, message);
        }
    }

    /**
     * Flashes the row with the primary colour behind an alpha animation from 0.4 to 0.2. It lasts
     * 500 ms and repeats twice, giving three runs or about 1500 ms. At the end the focus flag is
     * cleared so a later bind does not flash again, and the background is removed.
     */
    public void highlightItem(final View layout, final UiMessage message) {
        Animation animation = new AlphaAnimation(0.4F, 0.2F);
        layout.setBackgroundColor(layout.getResources().getColor(R.color.colorPrimary));
        animation.setRepeatCount(2);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation anim) {
                message.setFocus(false);
                layout.setBackground(null);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        layout.startAnimation(animation);
    }

    @MessageContextMenuItem(
            tag = "info",
            icon = "chat_icon_info",
            priority = 16,
            permission = {1, 17, 22, 16, 11, 20, 19, 26, 25}
    )
    public void info(View view, UiMessage message) {
        if (TextUtils.equals("Single", mChatType)) {
            return;
        }
        Bundle bundle = new Bundle(3);
        bundle.putLong("messageId", message.getMessage().getMessageClientId());
        bundle.putString("mChatId", mChatId);
        bundle.putString("mChatType", mChatType);
        Router.navigate(mChatFragment.requireActivity(), "/chat/message_detail", bundle, null);
    }

    /**
     * Reads the forward source from the stored message's customExtra. That JSON is parsed as
     * ExtraInfo, and its sourceExt string is parsed again as ForwardSourExt. A null or empty value
     * at any step, or any parse exception, gives null.
     */
    public ForwardSourExt getForwardSourExt() {
        try {
            String customExtra = message.getMessage().getCustomExtra();
            if (customExtra == null) {
                return null;
            }
            ExtraInfo extraInfo = GsonUtils.fromJson(customExtra, ExtraInfo.class);
            if (extraInfo == null) {
                return null;
            }
            String sourceExt = extraInfo.getSourceExt();
            if (TextUtils.isEmpty(sourceExt)) {
                return null;
            }
            ForwardSourExt forwardSourExt = GsonUtils.fromJson(sourceExt, ForwardSourExt.class);
            return forwardSourExt;
        } catch (Exception e) {
            return null;
        }
    }
}
