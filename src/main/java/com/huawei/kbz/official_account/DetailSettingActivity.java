/*
 * Shows the settings screen for one official-account conversation, where the user can mute it.
 * initLayout inflates the layout, checks the required views and builds the binding that initView
 * then uses. initView adds the "sn" prefix to the conversation id and parses the conversation
 * number. It reads the mute state into the switch, wires the back and mute clicks, and looks up
 * the conversation's sender. MuteClickListener reads muted, conversationId and conversationNumber
 * from this activity when the switch is tapped.
 */
package com.huawei.kbz.official_account;

import logging.Logger;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.ui2.ClickActionListener;
import app.session3.ChatManager;
import app.chat3.ChatUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.databinding.ActivityDetailSettingBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;

@Route(path = "/chat/detail_setting")
public class DetailSettingActivity extends BaseActivity {
    public ActivityDetailSettingBinding binding;
    private static final int NO_VALUE = -1;
    @Autowired(name = "ConversationId")
    String conversationId;
    /**
     * Last known mute state, read from the conversation in initView. It stays false when no
     * conversation is found, and MuteClickListener requests its opposite.
     */
    public boolean muted;
    /**
     * Sender name with all spaces removed. It stays null if the chat info lookup fails.
     */
    public String chatSender;

    @Autowired(name = "ChatType")
    String chatType;
    /**
     * Number parsed from the prefixed conversation id. It stays 0 when conversationId is empty,
     * and MuteClickListener sends it as text.
     */
    public long conversationNumber;

    @Override
    public final int initLayout() {
        // The views are checked one at a time, and id always holds the last id looked up, so the
        // exception below names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_detail_setting, null, false);
        int id = R.id.image_back;
        ImageView imageBack = ViewBindings.findChildViewById(view, id);
        if (imageBack != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.mute_switch;
            Switch muteSwitch = ViewBindings.findChildViewById(view, id);
            if (muteSwitch != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    binding = new ActivityDetailSettingBinding(rootLayout, imageBack, rootLayout, muteSwitch);
                    setContentView(rootLayout);
                    // The content view is already set, so no layout resource is returned
                    return NO_VALUE;
                }
            }
        }
        // For example, if mute_switch is absent, id is still R.id.mute_switch here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        if (!TextUtils.isEmpty(conversationId)) {
            // Official account conversation ids carry an "sn" prefix
            if (!conversationId.contains("sn")) {
                conversationId = "sn" + conversationId;
            }
            conversationNumber = ChatUtils.parseId(conversationId);
        }
        // This reads the intent extra directly and replaces the injected value. It is null when
        // the extra is absent.
        chatType = getIntent().getStringExtra("ChatType");
        // With no conversation, muted stays false and the switch keeps its layout default.
        CYConversation conversation = ChatManager.getInstance().getConversation(conversationId, chatType);
        if (conversation != null) {
            this.muted = conversation.isMute();
            // Checked means notifications are on, so the switch shows the inverse of muted.
            binding.switchView.setChecked(!this.muted);
        }
        binding.imageView.setOnClickListener(new ClickActionListener(this, 5));
        ChatUtils.setStatusBarTransparent(this, true);
        // Top padding equal to the status bar height keeps the content below the transparent
        // status bar.
        binding.layout.setPadding(0, ChatUtils.getStatusBarHeight(this), 0, 0);
        binding.switchView.setOnClickListener(new MuteClickListener(this));

        try {
            ChatInfo chatInfo;
            // "CustomerService" chats are looked up in their own map, and every other chat type
            // uses the general map. A missing entry makes getChatSender throw, which the catch
            // below absorbs, leaving chatSender unchanged.
            if (TextUtils.equals(chatType, "CustomerService")) {
                chatInfo = ChatStorage.Holder.INSTANCE.customerServiceChatInfoById.get(conversationId);
            } else {
                chatInfo = ChatStorage.Holder.INSTANCE.chatInfoById.get(conversationId);
            }
            chatSender = chatInfo.getChatSender();
            if (!TextUtils.isEmpty(chatSender)) {
                // For example, "Shop A" becomes "ShopA".
                chatSender = chatSender.replace(" ", "");
            }
        } catch (Exception e) {
            Logger.log();
        }
    }
}
