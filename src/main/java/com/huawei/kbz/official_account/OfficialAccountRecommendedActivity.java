/*
 * Lists the user's official-account conversations, newest essay first, and lets the user open one
 * or go to account search. initLayout checks the required views and builds the binding. initView
 * sets up the status bar spacer, the back button, the search box and a ChatListAdapter that shares
 * the chatInfos list. loadConversations rebuilds that list in place from the chat client and
 * carries avatars over from the customer service chat map. The list reloads on first setup, on
 * each resume, and on each conversation change reported while this activity is registered as a
 * listener between onResume and onPause.
 */
package com.huawei.kbz.official_account;

import logging.Logger;

import app.chat3.ChatUtils;
import app.router.Router;
import app.session3.ChatManager;
import app.ui.listeners2.ClickActionListener;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountRecommendedBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/official_message_list")
public class OfficialAccountRecommendedActivity extends BaseActivity implements CYClient.OnConversationChangeListener {
    public ActivityOfficialAccountRecommendedBinding binding;
    public ChatListAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    public ArrayList<ChatInfo> chatInfos;
    /**
     * Last result from the chat client, which may be null.
     */
    public List<CYConversation> conversations;
    public ChatListViewModel viewModel;
    private static final int NO_VALUE = -1;

    @Override
    public final int initLayout() {
        // Each required view is checked in order, and id keeps the last id tried, so the exception
        // names the first one missing.
        View view = getLayoutInflater().inflate(R.layout.activity_official_account_recommended, null, false);
        int id = R.id.chat_title;
        TextView chatTitle = ViewBindings.findChildViewById(view, id);
        if (chatTitle != null) {
            id = R.id.et_search_content;
            EditText searchContent = ViewBindings.findChildViewById(view, id);
            if (searchContent != null) {
                id = R.id.follow_bt;
                TextView followButton = ViewBindings.findChildViewById(view, id);
                if (followButton != null) {
                    id = R.id.follow_tab;
                    ConstraintLayout followTab = ViewBindings.findChildViewById(view, id);
                    if (followTab != null) {
                        id = R.id.image_back;
                        ImageView imageBack = ViewBindings.findChildViewById(view, id);
                        if (imageBack != null) {
                            id = R.id.iv_g_search;
                            ImageView searchIcon = ViewBindings.findChildViewById(view, id);
                            if (searchIcon != null) {
                                id = R.id.official_account_list;
                                RecyclerView officialAccountList = ViewBindings.findChildViewById(view, id);
                                if (officialAccountList != null) {
                                    id = R.id.recommend_bt;
                                    TextView recommendButton = ViewBindings.findChildViewById(view, id);
                                    if (recommendButton != null) {
                                        id = R.id.recommend_list;
                                        RecyclerView recommendList = ViewBindings.findChildViewById(view, id);
                                        if (recommendList != null) {
                                            id = R.id.search_container;
                                            ConstraintLayout searchContainer = ViewBindings.findChildViewById(view, id);
                                            if (searchContainer != null) {
                                                id = R.id.status_bar;
                                                View statusBar = ViewBindings.findChildViewById(view, id);
                                                if (statusBar != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        binding = new ActivityOfficialAccountRecommendedBinding(root,
                                                                searchContent, imageBack, officialAccountList, statusBar);
                                                        setContentView(root);
                                                        return NO_VALUE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recommend_list is absent, the message names R.id.recommend_list.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, false);
        // The spacer view is given the status bar's height at full width.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.view.setLayoutParams(params);
        binding.imageView.setOnClickListener(new ClickActionListener(this, 5));
        viewModel = ChatStorage.getModel(ChatListViewModel.class);
        // The list must exist before the adapter is built and before loadConversations clears it.
        chatInfos = new ArrayList<>();

        // Not focusable, so tapping it opens the search screen instead of the keyboard.
        binding.editText.setFocusable(false);
        binding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigate(OfficialAccountRecommendedActivity.this, "/chat/official_account_search", null, null);
            }
        });

        //Adapter
        adapter = new ChatListAdapter(this, chatInfos);
        adapter.essayMode = true;
        adapter.onItemClickListener = new ChatListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes chatInfos, the same list the adapter shows. Unread is cleared
                // before the chat room opens.
                viewModel.clearUnread(chatInfos.get(position).getChatInfoId(), chatInfos.get(position).getSenderTag(), true);
                HashMap<String, String> map = new HashMap<>();
                // The chat room route receives the conversation id as "ChatId" and the item's
                // sender tag as "ChatType".
                map.put("ChatId", chatInfos.get(position).getChatInfoId());
                map.put("ChatType", chatInfos.get(position).getSenderTag());
                ChatManager.getInstance();
                Router.navigate(null, "/chat/chat_room",null,map);
                chatInfos.get(position).getChatInfoId();
                Logger.log();
            }
        };
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // This is the first load; onResume loads again.
        loadConversations();
    }

    public final void loadConversations() {
        // The client takes the conversation type as the ordinal of the Official enum constant.
        int officialType = CYConversation.CYConversationType.Official.ordinal();
        conversations = CYClient.getInstance().loadAllConversationsByType(officialType);
        // Clearing comes before the null check, so a null result returns with the list already
        // empty.
        chatInfos.clear();
        if (conversations == null) {
            return;
        }
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        // The old customer service entries are copied before the map is cleared. Only
        // conversations that lack an avatar and have an old entry are put back. For example, if
        // "sn1" has no avatar URL and the old map holds "sn1", the new chat info gets the old URL
        // and is stored under "sn1". Entries for conversations that do have their own avatar are
        // not restored.
        HashMap<String, ChatInfo> historyCS = new HashMap<>();
        historyCS.putAll(storage.customerServiceChatInfoById);
        storage.customerServiceChatInfoById.clear();
        for (CYConversation conversation : conversations) {
            // Conversations whose last time is 0 are left out of the list.
            if (conversation.getLastTime() == 0) continue;
            ChatInfo chatInfo = ChatUtils.buildChatInfo(conversation);
            if (TextUtils.isEmpty(chatInfo.getAvatarUrl())) {
                ChatInfo historyCSChatInfo = historyCS.get(conversation.getCid());
                if (historyCSChatInfo != null) {
                    chatInfo.setAvatarUrl(historyCSChatInfo.getAvatarUrl());
                    storage.customerServiceChatInfoById.put(conversation.getCid(), chatInfo);
                }
            }
            chatInfos.add(chatInfo);
        }
        // The comparator looks up each item's conversation again to read its last essay time.
        Collections.sort(chatInfos, new LastEssayTimeComparator());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCoversationUpdate() {
        loadConversations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering and then reloading picks up changes made while the activity was paused.
        CYClient.getInstance().addConversationListener(this);
        loadConversations();
    }

    @Override
    public final void onPause() {
        // Unregistering here means updates only arrive while the activity is resumed.
        CYClient.getInstance().removeConversationListener(this);
        super.onPause();
    }
}
