/*
 * Shows a centred pocket-money card in a chat, with a sender line, blessing text, sender avatar,
 * an open button and a details link. Content comes from pocketInfo when it is present; otherwise
 * only statusResp is consulted, for the expired-view case. The open button and details link both
 * forward to one shared clickListener, which the caller sets before showing and which tells them
 * apart by the view passed in. The avatar comes from the stored contact, then the chat
 * conversation, and finally a network request, stopping at the first non-empty value.
 */
package com.huawei.kbz.pocket_money.dialog;

import app.net.RequestCallback;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.digitalpayment.customer.httplib.response.PocketStatusResp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.pocket_money.constant.PocketStatus;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoSendOrderInfo;
import com.belrebex.chat.CYConversation;

import app.security.UserCache;
import app.image.ImageLoader;
import app.session3.ChatManager;

import java.text.MessageFormat;
import java.util.Objects;

/**
 * 红包dialog
 */
public class IxmeZoDialog extends DialogFragment {
    /**
     * Pocket details that drive the text and button states; when null, the dialog falls back to
     * statusResp.
     */
    public final IxmeZoInfoResp pocketInfo;
    /**
     * Context used to inflate the layout; it must be non-null by the time onCreateView runs.
     */
    public final FragmentActivity activity;
    public final PocketStatusResp statusResp;
    public FragmentManager fragmentManager;
    public ImageView avatarView;
    public final String contactId;
    public final String chatId;
    public final String chatType;

    /**
     * Receives clicks from both the open button and the details text; each click is ignored while
     * this is null.
     */
    public View.OnClickListener clickListener;

    public IxmeZoDialog(FragmentActivity activity,
                             IxmeZoInfoResp pocketInfo, PocketStatusResp statusResp,
                             String contactId, String chatId, String chatType) {
        this.pocketInfo = pocketInfo;
        this.activity = activity;
        this.statusResp = statusResp;
        this.contactId = contactId;
        this.chatId = chatId;
        this.chatType = chatType;
    }

    /**
     * Needed for re-creation by the fragment manager. Every field is null here, and onCreate
     * dismisses such an instance when state is restored.
     */
    public IxmeZoDialog() {
        this(null, null, null, null, null, null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's pocket and listener: close.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A fixed width of 268dp is converted to pixels for the current screen; at a density
            // of 3.0, for example, that gives 804 pixels.
            lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 268,
                    getContext().getResources().getDisplayMetrics());
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            lp.windowAnimations = com.huawei.kbz.base.R.style.full_screen_dialog_animation;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable());
        }
        View view = LayoutInflater.from(activity).inflate(com.huawei.kbz.chat.R.layout.pocket_money_dialog, null, false);
        ImageView closeDialog = view.findViewById(com.huawei.kbz.chat.R.id.close_dialog);
        ImageView imOpenPocket = view.findViewById(com.huawei.kbz.chat.R.id.iv_open_pocket_money);
        avatarView = view.findViewById(com.huawei.kbz.chat.R.id.iv_head);
        TextView tvDetail = view.findViewById(com.huawei.kbz.chat.R.id.tvDetail);
        TextView tvBless = view.findViewById(com.huawei.kbz.chat.R.id.tvBless);
        TextView tvPocketFrom = view.findViewById(com.huawei.kbz.chat.R.id.tv_pocket_from);

        closeDialog.setOnClickListener(v -> dismiss());
        imOpenPocket.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        tvDetail.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        if (pocketInfo != null) {
            IxmeZoSendOrderInfo pocketMSOI = pocketInfo.getIxmeZoSendOrderInfo();
            if (pocketMSOI != null) {
                // The localized pattern receives the sender's consumer name as its first argument
                // and the send identifier as its second.
                String from = MessageFormat.format(getString(com.huawei.kbz.chat.R.string.from_0_1), pocketMSOI.getConsumerName(),
                        pocketMSOI.getSendIdentifier());
                tvPocketFrom.setText(from);
                // An empty or null blessing falls back to the default best-wishes string.
                tvBless.setText(TextUtils.isEmpty(pocketMSOI.getBless()) ?
                        getString(com.huawei.kbz.chat.R.string.best_wishes) : pocketMSOI.getBless());
                String status = pocketMSOI.getStatus();
                // Expired and claimed pockets can no longer be opened. The open button is hidden
                // while keeping its space, the details link is shown, and a status message
                // replaces the blessing.
                if (TextUtils.equals(PocketStatus.EXPIRED.getStatus(), status)) {
                    imOpenPocket.setVisibility(View.INVISIBLE);
                    tvDetail.setVisibility(View.VISIBLE);
                    tvBless.setText(getString(com.huawei.kbz.chat.R.string.the_pocket_has_been_expired));
                }
                if (TextUtils.equals(PocketStatus.CLAIMED.getStatus(), status)) {
                    imOpenPocket.setVisibility(View.INVISIBLE);
                    tvDetail.setVisibility(View.VISIBLE);
                    tvBless.setText(getString(com.huawei.kbz.chat.R.string.the_pocket_has_been_collected));
                }
                // The sender always sees the details link, whatever the status, while the open
                // button keeps the state set above.
                String myIdentifyId = UserCache.getCustomer().getIdentityId();
                if (TextUtils.equals(myIdentifyId, pocketMSOI.getSendIdentityId())) {
                    tvDetail.setVisibility(View.VISIBLE);
                }
            }
            // Avatar lookup only runs when there is a contact id; without one, the layout's own
            // image stays.
            if (!TextUtils.isEmpty(contactId)) {
                ContactViewModel viewModel = ChatStorage.getModel(ContactViewModel.class);
                ContactFriendInfo contactInfo = viewModel.getContactDetail(contactId);
                // A contact missing from local storage is treated like one without an avatar.
                String avatar = contactInfo != null ? contactInfo.getAvatar() : "";
                if (TextUtils.isEmpty(avatar)) {
                    ChatManager chatManager = ChatManager.getInstance();
                    // Second source: the avatar URL stored on the chat conversation identified by
                    // chatId and chatType.
                    CYConversation conversation = chatManager.getConversation(chatId, chatType);
                    if (conversation != null) {
                        avatar = conversation.getAvatarUrl();
                    }
                }
                if (!TextUtils.isEmpty(avatar)) {
                    // The avatar string is wrapped as a Base64Mode tagged chat-avatar before
                    // loading; the default avatar serves as both placeholder and error image.
                    Base64Mode url = new Base64Mode(avatar, "chat-avatar");
                    ImageLoader.loadEncodedImage(url, avatarView, com.huawei.kbz.chat.R.mipmap.avatar_def, com.huawei.kbz.chat.R.mipmap.avatar_def);
                } else {
                    // Last source: ask the server for the user's info. The result is applied to
                    // avatarView asynchronously.
                    QueryChatUserInfoRepository repository = new QueryChatUserInfoRepository(contactId);
                    repository.sendRequest(new RequestCallback<QueryChatUserInfoResponse>() {
                        @Override
                        public void onSuccess(QueryChatUserInfoResponse response) {
                            // A null response or user info, or an empty avatar, leaves the default
                            // image in place.
                            ContactFriendInfo userInfo = response == null ? null : response.getChatUserInfo();
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                                ImageLoader.loadEncodedImage(new Base64Mode(userInfo.getAvatar(), "chat-avatar"),
                                        avatarView, com.huawei.kbz.chat.R.mipmap.avatar_def, com.huawei.kbz.chat.R.mipmap.avatar_def);
                            }
                        }

                        // Errors change nothing on screen; the current avatar image remains.
                        @Override
                        public void onError(BaseException e) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onLoading(QueryChatUserInfoResponse response) {
                        }
                    });
                }
            }
        } else {
            // Without pocket details, only the exact status text Expired View changes the layout:
            // it hides both the open button and the details link and shows the expired message.
            // Any other status leaves the layout's defaults.
            if (TextUtils.equals(statusResp.getStatus(), "Expired View")) {
                imOpenPocket.setVisibility(View.INVISIBLE);
                tvDetail.setVisibility(View.INVISIBLE);
                tvBless.setText(getString(com.huawei.kbz.chat.R.string.the_pocket_has_been_expired));
            }
        }
        return view;
    }
}
