/*
 * Shows one chat conversation. It builds the view binding by hand, reads the chat id and type from
 * the launching intent, and sets up the toolbar for the chat type. It makes sure a ChatInfo entry
 * exists in ChatStorage, asks the IM client for group members or online status, and adds a
 * ChatFragment that shows the messages. initView writes through binding, which only initLayout
 * sets, so initLayout must have run first. A DelayMessageListener is registered in initView and
 * removed in onDestroy, and back presses go first to the fragment's input panel and multi-select
 * mode.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.huawei.kbz.chat.databinding.FragmentContainerActivityBinding;
import com.huawei.kbz.chat.databinding.ToolbarChatRoomBinding;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatInfoDeleteTask;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;

import callback.CallbackDispatcher;
import app.chat3.ChatUtils;
import app.chat2.ActionClickListener;
import app.image.ImageLoader;
import logging.Logger;
import app.report.SharedPrefs;
import app.bank.callback.ResendClickListener;
import app.session3.ChatManager;

@Route(path = "/chat/chat_room")
public class ChatActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_FLAG = 0;
    /**
     * Filled by ARouter from intent extras with these names; initView then overwrites chatId,
     * chatType and productInfo straight from the intent.
     */
    @Autowired(name = "ChatId")
    String chatId;
    @Autowired(name = "ChatType")
    String chatType;
    @Autowired(name = "ProductInfo")
    String productInfo;
    @Autowired(name = "ChatName")
    String chatName;
    @Autowired(name = "ChatImgUrl")
    String chatImgUrl;
    @Autowired(name = "officialEntranceFlag")
    String officialEntranceFlag;

    /**
     * Created in initView only when still null, so an existing fragment is reused and
     * reconfigured.
     */
    public ChatFragment chatFragment;
    public FragmentContainerActivityBinding binding;
    public ContactViewModel contactViewModel;
    public String extraValue;
    /** The toolbar's online-status line, restored after a typing notice. */
    public String statusText;
    /** Registered with the IM client while this screen lives. */
    public DelayMessageListener delayMessageListener;

    /**
     * Looks up each required view in turn, from the container frame down to the toolbar avatar. id
     * and toolbarChildId always hold the id being checked, so the first missing view throws a
     * NullPointerException naming that resource. On success it stores the binding, calls
     * setContentView itself and returns -1.
     */
    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_container_activity, null, false);
        int id = R.id.containerFrameLayout;
        // The container frame, cl_status and groupAvatar are only checked for presence; they are
        // not stored in the binding.
        if (ViewBindings.<FrameLayout>findChildViewById(view, id) != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, id);
                if (toolbarView != null) {
                    int toolbarChildId = R.id.chat_input_mark;
                    TextView chatInputMark = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                    if (chatInputMark != null) {
                        toolbarChildId = R.id.chat_online;
                        TextView chatOnline = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                        if (chatOnline != null) {
                            toolbarChildId = R.id.chat_title;
                            TextView chatTitle = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                            if (chatTitle != null) {
                                toolbarChildId = R.id.cl_status;
                                if (ViewBindings.<ConstraintLayout>findChildViewById(toolbarView, toolbarChildId) != null) {
                                    toolbarChildId = R.id.groupAvatar;
                                    if (ViewBindings.<GroupAvatarView>findChildViewById(toolbarView, toolbarChildId) != null) {
                                        toolbarChildId = R.id.image_back;
                                        ImageView imageBack = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                                        if (imageBack != null) {
                                            toolbarChildId = R.id.image_right;
                                            ImageView imageRight = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                                            if (imageRight != null) {
                                                toolbarChildId = R.id.iv_avatar;
                                                RoundImageView ivAvatar = ViewBindings.findChildViewById(toolbarView, toolbarChildId);
                                                if (ivAvatar != null) {
                                                    Toolbar toolbar = (Toolbar) toolbarView;
                                                    ToolbarChatRoomBinding toolbarBinding = new ToolbarChatRoomBinding(toolbar,
                                                            chatInputMark, chatOnline, chatTitle, imageBack, imageRight, ivAvatar);
                                                    binding = new FragmentContainerActivityBinding(rootLayout, statusBar, toolbarBinding);
                                                    setContentView(rootLayout);
                                                    return -1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a toolbar child is missing; toolbarChildId still holds the id
                    // whose lookup returned null.
                    String resourceName = toolbarView.getResources().getResourceName(toolbarChildId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the frame, status bar or toolbar itself is missing; id holds the one that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ARouter.getInstance().inject(this);
        contactViewModel = ChatStorage.getModel(ContactViewModel.class);

        // getStringExtra returns null for an absent extra, so these lines can clear a value the
        // injector kept. For example, a missing "ChatType" leaves chatType null and skips every
        // type branch below.
        chatId = getIntent().getStringExtra("ChatId");
        chatType = getIntent().getStringExtra("ChatType");

        getIntent().getStringExtra("forward");

        productInfo = getIntent().getStringExtra("ProductInfo");
        AtTextHelper.notifyContactUpdated(chatId, true);

        ChatUtils.setStatusBarTransparent(this, false);
        // After the status bar is made transparent, binding.contentView is given full width and
        // the status bar's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.contentView.setLayoutParams(params);

        // A null or empty chat id closes the screen before any listener is registered or fragment
        // added, so delayMessageListener is still null then.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }

        // Paired with removeDelayMessageListener in onDestroy.
        delayMessageListener = new DelayMessageListener(this);
        CYClient.getInstance().addDelayMessageListener(delayMessageListener);

        // Single chat: the avatar and subtitle are shown. The avatar comes from the stored contact
        // detail, with avatar_def as both placeholder and error image, and a click passes the
        // avatar to ActionClickListener mode 2. With no contact detail, the avatar stays visible
        // without a click listener.
        if (TextUtils.equals(chatType, "Single")) {
            binding.toolbar.avatarImage.setVisibility(View.VISIBLE);
            binding.toolbar.subtitleText.setVisibility(View.VISIBLE);

            ContactFriendInfo contactDetail = ChatStorage.getModel(ContactViewModel.class).getContactDetail(chatId);
            if (contactDetail != null) {
                String userAvatar = contactDetail.getAvatar();
                Base64Mode glideUrl = new Base64Mode(userAvatar, "chat-avatar");
                ImageLoader.loadEncodedImage(
                        glideUrl, binding.toolbar.avatarImage,
                        R.mipmap.avatar_def, R.mipmap.avatar_def);
                binding.toolbar.avatarImage.setOnClickListener(new ActionClickListener(2, this, userAvatar));
            }
        } else if (TextUtils.equals(chatType, "GroupChat")) {
            // For group chats, chatId must parse as a long; otherwise Long.parseLong throws
            // NumberFormatException.
            ChatUtils.loadGroupIcon(activity, binding.toolbar.avatarImage, chatId);

            CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(chatId));
            if (group != null) {
                // 创建人
                boolean canEditAvatar = TextUtils.equals(group.getCreateId(), (String) SharedPrefs.getPreference("", "openId"));
                if (!canEditAvatar) {
                    List<CYGroupMember> members = group.getMembers();
                    String openId = (String) SharedPrefs.getPreference("", "openId");
                    for (CYGroupMember member : members) {
                        if (member != null && TextUtils.equals(member.getUid(), openId) && member.getType() == 2) {
                            canEditAvatar = true;
                            break;
                        }
                    }
                }
                if (!canEditAvatar) {
                    binding.toolbar.avatarImage.setOnClickListener(new GroupAvatarPreviewListener(this, group));
                } else {
                    binding.toolbar.avatarImage.setOnClickListener(new GroupAvatarClickListener(this));
                }
            }
            binding.toolbar.titleText.setVisibility(View.GONE);
        }
        // With no stored ChatInfo, a new one is built from the intent values, cached in
        // chatInfoById under chatId, and handed to a ChatInfoDeleteTask on the database executor;
        // a failed submit is only logged. An existing entry is refreshed the same way and takes
        // its draft from the cache entry with the same id.
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        ChatInfo chatInfo = ChatStorage.getChatInfo(chatId, chatType);
        if (chatInfo == null) {
            chatInfo = new ChatInfo(chatId);
            applyChatInfo(chatInfo);
            storage.chatInfoById.put(chatId, chatInfo);
            try {
                ChatDatabaseManager.executor.execute(new ChatInfoDeleteTask(storage, chatInfo));
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        } else {
            applyChatInfo(chatInfo);
            ChatInfo cachedInfo = storage.chatInfoById.get(chatInfo.getChatInfoId());
            if (cachedInfo != null) {
                chatInfo.setDraft(cachedInfo.getDraft());
            }
            ChatDatabaseManager.executor.execute(new ChatInfoDeleteTask(storage, chatInfo));
        }

        try {
            String chatSender = chatInfo.getChatSender();
            if (!TextUtils.isEmpty(chatSender) && TextUtils.equals(chatType, "Official")) {
                chatSender.replace(" ", "");
            }
        } catch (Exception e2) {
            e2.toString();
            Logger.log();
        }

        // Group chats request the member list through CallbackDispatcher mode 2. Every other type
        // requests online status for a one-element list holding chatId.
        ArrayList<String> chatIds = new ArrayList<>();
        if (TextUtils.equals("GroupChat", chatType)) {
            CYClient.getInstance().getGroupMember(Long.parseLong(chatId), new CallbackDispatcher(this, 2));
        } else {
            chatIds.add(chatId);
            CYClient.getInstance().getUserOnlineStatus(chatIds, new OnlineStatusCallback(this, chatIds));
        }

        if (chatFragment == null) {
            chatFragment = new ChatFragment();
        }
        // readFlag is set only when the flag is exactly "true"; any other value leaves it
        // unchanged.
        if (TextUtils.equals(officialEntranceFlag, "true")) {
            chatFragment.readFlag = Boolean.TRUE;
        }
        ChatFragment fragment = chatFragment;
        fragment.chatId = chatId;
        fragment.chatType = chatType;
        // CustomerService chats use their own map. If the map has no entry, the info is built from
        // ChatManager's conversation, and if that is null too, chatInfo stays null.
        fragment.chatInfo = TextUtils.equals(chatType, "CustomerService")
                ? storage.customerServiceChatInfoById.get(chatId)
                : storage.chatInfoById.get(chatId);
        Logger.log();
        if (fragment.chatInfo == null) {
            Logger.log();
            CYConversation conversation = ChatManager.getInstance().getConversation(fragment.chatId, fragment.chatType);
            if (conversation == null) {
                Logger.log();
            } else {
                fragment.chatInfo = ChatUtils.buildChatInfo(conversation);
            }
        }
        chatFragment.productInfo = productInfo;
        // Added under the tag "content" into the container frame.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.containerFrameLayout, chatFragment, "content")
                .commit();
        binding.toolbar.leftIcon.setOnClickListener(new ResendClickListener(this, 3));

        // Official and "content" chats get the account icon, single and group chats the more icon,
        // and any other type hides the button. The click listener is attached in every case.
        if (TextUtils.equals(chatType, "Official") || TextUtils.equals(chatType, "content")) { // 公众号-设置功能入口图标
            binding.toolbar.rightIcon.setImageResource(R.mipmap.oa_icon_white);
        } else if (TextUtils.equals(chatType, "Single") ||
                TextUtils.equals(chatType, "GroupChat")) { // 单聊/群聊-设置按钮图标
            binding.toolbar.rightIcon.setImageResource(R.mipmap.white_more);
        } else {
            binding.toolbar.rightIcon.setVisibility(View.GONE);
        }
        binding.toolbar.rightIcon.setOnClickListener(new ChatMoreClickListener(this));
    }

    /**
     * Copies only non-empty intent values into chatInfo, so empty ones keep the stored values. For
     * example, chatName "A" with chatImgUrl null sets the sender and toolbar text to "A" and
     * leaves the avatar URL as it was. chatType becomes the sender tag.
     */
    public final void applyChatInfo(ChatInfo chatInfo) {
        if (!TextUtils.isEmpty(chatName)) {
            binding.toolbar.detailText.setText(chatName);
            chatInfo.setChatSender(chatName);
        }
        if (!TextUtils.isEmpty(chatImgUrl)) {
            chatInfo.setAvatarUrl(chatImgUrl);
        }
        if (!TextUtils.isEmpty(chatType)) {
            chatInfo.setSenderTag(chatType);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 closes the screen whatever the result; code 2 with result data reloads
        // the group icon.
        if (requestCode == 1) {
            finish();
        }

        if (requestCode == 2 && data != null) {
            ChatUtils.loadGroupIcon(this, binding.toolbar.avatarImage, chatId);
        }
    }

    @Override
    public final void onBackPressed() {
        // Needs chatFragment to exist with its view bound. An open input panel is closed first,
        // then visible multi-select mode (linearLayout2) is exited, and only then does the default
        // back action run.
        if (chatFragment.chatBinding.rootLayout.getCurrentInput() != null) {
            chatFragment.chatBinding.rootLayout.hideCurrentInput(true);
            chatFragment.chatBinding.conversationInputPanel.showTextInput(false);
        } else if (chatFragment.chatBinding.linearLayout2.getVisibility() == View.VISIBLE) {
            chatFragment.exitMultiSelect();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides the soft keyboard using the focused view's window token; if no view has focus,
        // nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy so the client stops calling into this screen.
        CYClient.getInstance().removeDelayMessageListener(delayMessageListener);
        super.onDestroy();
    }

}
