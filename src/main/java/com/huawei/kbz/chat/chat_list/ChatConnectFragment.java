/*
 * Shows the conversation list, its welcome panel and two floating buttons, and keeps each row's
 * online flag current. createBinding must run first, because it stores the binding that initViews,
 * initData, onResume and onConfigUpdate read. initData builds chatList and the adapter, which
 * onResume, loadOnlineStatus and the static helpers use afterwards. Online status first comes from
 * a JSON map cached in shared preferences and is copied into the rows through collectChatIds and
 * applyOnlineStatus. After that, a server query runs at most every 30 seconds. openChatRoom and
 * forwardMessageToChat are static and act on the fragment they are passed.
 */
package com.huawei.kbz.chat.chat_list;

import logging.Logger;

import app.bank.callback.ActivityClickListener;
import app.bank.callback.LiveDataObserver;
import app.bank.callback.TagClickListener;

import app.ui.handlers.ChatListItemClickListener;
import app.ui.handlers.ClickActionListener;
import app.ui.handlers.ResultCallback;

import app.util3.ClickUtils;
import app.util3.PreferenceStore;

import app.chat.popup.ForwardMessagePopup;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.databinding.ChatWelcomeViewBinding;
import com.huawei.kbz.chat.databinding.FragmentChatConnectBinding;
import com.huawei.kbz.chat.event.ContactUpdateEvent;
import com.huawei.kbz.chat.message.customize.ForwardMessageContent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.fragment.BaseFragment;
import com.belrebex.chat.CYClient;

import annotation.ComponentMarker;

import app.cache.MessageViewModelRegistry;

import app.router.Router;

import app.session3.ChatManager;

import forward.ForwardMessageHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ComponentMarker
public class ChatConnectFragment extends BaseFragment {

    public FragmentChatConnectBinding binding;
    public ChatListViewModel viewModel;
    public ArrayList<ChatInfo> chatList;
    public ChatListAdapter adapter;
    public ForwardMessagePopup popupWindow;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.fragment_chat_connect, null, false);
        // missingId always holds the ID of the last top-level view looked up, so the error after
        // the labelled block can name whichever one was null.
        int missingId = R.id.chatBot;
        FloatingActionButton chatBot = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
        // Leaving this block reports the missing view of the fragment layout
        missing:
        {
            if (chatBot != null) {
                missingId = R.id.chat_welcome;
                View welcomeRoot = ViewBindings.findChildViewById(view, missingId);
                if (welcomeRoot != null) {
                    // Children of the welcome view are tracked separately, because their names
                    // must be resolved from welcomeRoot's resources in the inner throw.
                    int welcomeMissingId = R.id.btn_create;
                    Button btnCreate = (Button) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId);
                    if (btnCreate != null) {
                        welcomeMissingId = R.id.roundImageView5;
                        if ((RoundImageView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId) != null) {
                            welcomeMissingId = R.id.textView2;
                            if ((TextView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId) != null) {
                                welcomeMissingId = R.id.textView3;
                                if ((TextView) ViewBindings.findChildViewById(welcomeRoot, welcomeMissingId) != null) {
                                    ConstraintLayout welcomeLayout = (ConstraintLayout) welcomeRoot;
                                    // The same ConstraintLayout fills two constructor slots, so
                                    // the welcome binding's root and layout references are one
                                    // view.
                                    ChatWelcomeViewBinding welcomeBinding = new ChatWelcomeViewBinding(welcomeLayout,
                                            btnCreate, welcomeLayout);
                                    missingId = R.id.fab;
                                    FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                            missingId);
                                    if (fab != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                missingId);
                                        if (recyclerView != null) {
                                            // The assignment stores the binding in the field as
                                            // well as returning it, so later lifecycle methods can
                                            // use it. Reaching this line requires every looked-up
                                            // view to be present.
                                            return binding = new FragmentChatConnectBinding(rootLayout, chatBot,
                                                    welcomeBinding, fab, rootLayout, recyclerView);
                                        }
                                    }
                                    // Reached when fab or recyclerView is null, with missingId
                                    // already set to that view. For example, a layout without
                                    // recyclerView ends up in an exception naming
                                    // R.id.recyclerView.
                                    break missing;
                                }
                            }
                        }
                    }
                    // Reached only when a welcome child is missing; welcomeMissingId names the
                    // first of the four that was null.
                    String resourceName = welcomeRoot.getResources().getResourceName(welcomeMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        binding.floatingButtonSecond.setOnClickListener(new ActivityClickListener(this, 1));
        binding.floatingButton.setOnClickListener(new ClickActionListener(this, 0));
    }

    @Override
    public final void initData() {
        Logger.log();
        // The view model comes from ChatStorage rather than the fragment's own provider, so it can
        // be shared with other screens.
        viewModel = ChatStorage.getModel(ChatListViewModel.class);
        viewModel.toString();
        Logger.log();
        // A fresh empty list is made on every initData; until the observer runs, onResume sees it
        // empty and skips the status lookup.
        chatList = new ArrayList<>();
        adapter = new ChatListAdapter(getContext(), chatList);
        adapter.onItemClickListener = new ChatListItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pushing the stored list into the LiveData before observing means the observer receives
        // the current list as soon as the view lifecycle is active.
        viewModel.chatInfoListLiveData.setValue(viewModel.chatInfoList);
        viewModel.chatInfoListLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));

        if (viewModel != null) {
            viewModel.refreshChatList();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HashMap<String, ChatInfo> list = ChatStorage.Holder.INSTANCE.chatInfoById;
        // The flag defaults to true, so the welcome check runs until it is stored as false.
        if (PreferenceStore.getInstance("").prefs.getBoolean("showWelcomePage", true)) {
            // The welcome panel shows if either the cached map or the client's conversation list
            // is null or empty.
            if (list == null || list.isEmpty() || CYClient.getInstance().loadAllConversations() == null || CYClient.getInstance().loadAllConversations().isEmpty()) {
                binding.welcomeView.contentLayout.setVisibility(View.VISIBLE);
                binding.floatingButtonSecond.setVisibility(View.GONE);
                binding.floatingButton.setVisibility(View.GONE);
                binding.welcomeView.welcomeButton.setOnClickListener(new TagClickListener(this, 1));
            } else {
                // Once both sources hold conversations, the flag is cleared, so later resumes skip
                // this check and go straight to the else branch.
                PreferenceStore.getInstance("").putBoolean("showWelcomePage", false);
                binding.welcomeView.contentLayout.setVisibility(View.GONE);
                binding.floatingButtonSecond.setVisibility(View.VISIBLE);
                binding.floatingButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.welcomeView.contentLayout.setVisibility(View.GONE);
            binding.floatingButtonSecond.setVisibility(View.VISIBLE);
            binding.floatingButton.setVisibility(View.VISIBLE);
        }

        // Online status is only requested when rows exist, so an empty list triggers no server
        // call.
        if (chatList != null && !chatList.isEmpty()) {
            loadOnlineStatus(collectChatIds(chatList));
        }
    }

    /**
     * Returns the IDs of non-group rows, and an empty list for a null input. For example, rows A
     * (user), B ("GroupChat") and C (user) give [A, C].
     */
    public static ArrayList<String> collectChatIds(ArrayList<ChatInfo> chatList) {
        ArrayList<String> chatInfoIds = new ArrayList<>();
        if (chatList == null) return chatInfoIds;
        for (ChatInfo info : chatList) {
            if (TextUtils.equals("GroupChat", info.getSenderTag()))
                continue;
            chatInfoIds.add(info.getChatInfoId());
        }
        return chatInfoIds;
    }

    /**
     * Sets every row's flag, including group rows. Boolean.TRUE.equals turns an absent or null
     * entry into false, so the map {A: true} marks A online and C offline.
     */
    public static void applyOnlineStatus(ArrayList<ChatInfo> chatList, Map<String, Boolean> onlineMap) {
        if (onlineMap == null || chatList == null) return;
        for (ChatInfo info : chatList) {
            info.setOnLineStatus(Boolean.TRUE.equals(onlineMap.get(info.getChatInfoId())));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void loadOnlineStatus(ArrayList<String> idList) {
        try {
            SharedPreferences sharedPreferences = PreferenceStore.getInstance("chatListSpName").prefs;
            // An empty default means nothing is parsed until a status map has been cached under
            // this key.
            String body = sharedPreferences.getString("chatListKey", "");
            if (!TextUtils.isEmpty(body)) {
                Type type = new OnlineStatusTypeToken().getType();
                Map<String, Boolean> onlineMap = GsonUtils.fromJson(body, type);
                if (onlineMap != null) {
                    // Updates the rows from the cache at once, before the throttled server query
                    // may be skipped below.
                    applyOnlineStatus(chatList, onlineMap);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

        // Query the server at most once every 30 seconds
        if (ClickUtils.isFastClick(30 * 1000L, binding.recyclerView)) {
            Logger.log();
            return;
        }

        // The reply is handed to ResultCallback with this fragment.
        CYClient.getInstance().getUserOnlineStatus(idList, new ResultCallback(this, 0));
    }

    /**
     * pos must be a valid index into fragment.chatList, which is read four times here.
     */
    public static void openChatRoom(ChatConnectFragment fragment, int pos) {
        // Unread counts are cleared before navigation, using the row's ID and sender tag.
        fragment.viewModel.clearUnread(fragment.chatList.get(pos).getChatInfoId(), fragment.chatList.get(pos).getSenderTag(), false);
        HashMap extraData = new HashMap<>();
        extraData.put("ChatId", fragment.chatList.get(pos).getChatInfoId());
        extraData.put("ChatType", fragment.chatList.get(pos).getSenderTag());
        // the room's title is the name its row shows
        extraData.put("ChatName", fragment.chatList.get(pos).getChatSender());
        // The instance is fetched but not used further here.
        ChatManager.getInstance();
        Router.navigate(null, "/chat/chat_room", null, extraData);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConfigUpdate(ContactUpdateEvent event) {
        // Removing the sticky event stops the same update from being delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        List<String> updateContact = event.getUpdateContact();
        ChatListAdapter adapter = this.adapter;
        // Only rows whose ID appears in updateContact are rebound; updateContact must be non-null.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (updateContact.contains(adapter.items.get(i).getChatInfoId())) {
                adapter.notifyItemChanged(i);
            }
        }
        // A contact update hides the welcome panel and shows floatingButtonSecond, but leaves
        // floatingButton's visibility as it was.
        binding.welcomeView.contentLayout.setVisibility(View.GONE);
        binding.floatingButtonSecond.setVisibility(View.VISIBLE);
    }

    /**
     * After dispatch the host activity is finished and ForwardMessageHolder is cleared. getActivity() must
     * be non-null when this runs.
     */
    public static void forwardMessageToChat(ChatConnectFragment fragment, ArrayList messages, ChatInfo chatInfo, String note) {
        // The map keys match those in openChatRoom, plus the forwarded messages and the note.
        HashMap extraData = new HashMap<>();
        extraData.put("ChatId", chatInfo.getChatInfoId());
        extraData.put("ChatType", chatInfo.getSenderTag());
        extraData.put("uiMessage", messages);
        extraData.put("note", note);
        // The extras are dispatched with a new ForwardMessageContent instead of opening a route.
        MessageViewModelRegistry.Holder.INSTANCE.dispatchExtras(extraData, new ForwardMessageContent());
        fragment.getActivity().finish();
        ForwardMessageHolder.INSTANCE.messageList = null;
        ForwardMessageHolder.INSTANCE.singleMessage = null;
    }
}
