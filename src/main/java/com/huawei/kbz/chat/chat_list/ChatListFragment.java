/*
 * Shows the chat home screen: a title bar and a status-bar spacer sized to the system bars, with
 * the chat list placed in a fragment container. The route argument "funcName" sets the title-bar
 * text. initData fetches the shared ChatListViewModel, shows the global unread count, connects the
 * menu and search icons, refreshes the list and registers an account status listener on CYClient.
 * Each resume asks MDOSContact for request data, passing the last stored request time. The binding
 * is set in createBinding and cleared in onDestroyView, so it is only usable between those two
 * calls.
 */
package com.huawei.kbz.chat.chat_list;

import logging.Logger;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.AddMenuClickListener;
import app.ui.handlers.CounterHolder;
import app.ui.handlers.FriendRequestCountCallback;
import app.ui.handlers.SessionCallbackHandler;
import app.ui.handlers.UnreadCountObserver;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.databinding.ChatHomeTitleBarBinding;
import com.huawei.kbz.chat.databinding.ChatListFramentBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.fragment.BaseFragment;
import com.drarivo.contact.MDOSContact;
import com.belrebex.chat.CYClient;

import annotation.ComponentMarker;

import app.chat3.SharedPrefs;

@ComponentMarker
@Route(path = "/chat/chatFragment")
public class ChatListFragment extends BaseFragment {
    public ChatListFramentBinding binding;
    public ChatListViewModel viewModel;
    public String title = "";


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View view = getLayoutInflater().inflate(R.layout.chat_list_frament, null, false);
        // missingId follows the last view looked up, so the exception names the first one found
        // missing, checked in the order container, title bar, status bar.
        int missingId = R.id.chatConnectFragment;
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.titleBar;
            View titleView = ViewBindings.findChildViewById(view, missingId);
            if (titleView != null) {
                ChatHomeTitleBarBinding titleBinding = ChatHomeTitleBarBinding.bind(titleView);
                missingId = R.id.viewStatusBar;
                View statusBarView = ViewBindings.findChildViewById(view, missingId);
                if (statusBarView != null) {
                    // The binding is stored before the heights are set, so the title-bar root is
                    // reached through the field.
                    binding = new ChatListFramentBinding((LinearLayout) view, titleBinding, statusBarView);
                    // The spacer takes the status-bar height, so the title bar is drawn below the
                    // system status bar.
                    statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
                    binding.titleBar.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        binding.titleBar.searchImage.setVisibility(View.VISIBLE);
        binding.titleBar.menuImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        Logger.log();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            String funcName = bundle.getString("funcName");
            // Arguments are optional; without them the title text is left as the layout sets it.
            binding.titleBar.redDotText.setText(funcName);
        }
        // This is the same ChatStorage model that ChatConnectFragment uses, so both refresh one
        // shared list.
        viewModel = ChatStorage.getModel(ChatListViewModel.class);
        viewModel.toString();
        Logger.log();
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        CounterHolder.count.observe(getViewLifecycleOwner(), new UnreadCountObserver());
        binding.titleBar.menuImage.setOnClickListener(new AddMenuClickListener(this));
        binding.titleBar.searchImage.setOnClickListener(new ActionClickListener(this, 0));

        if (viewModel != null) {
            viewModel.refreshChatList();
        }

        CYClient.getInstance().setAccountStatusListener(new SessionCallbackHandler());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy while the fragment itself may live
        // on.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads 0L when no time has been stored yet.
        long lastRequestTime = (long) SharedPrefs.get("NEW_REQUEST_UPDATE_TIME", 0L);
        MDOSContact.getInstance().getRequestData(new FriendRequestCountCallback(this, lastRequestTime));
    }



}
