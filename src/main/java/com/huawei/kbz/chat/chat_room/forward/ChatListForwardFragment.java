/*
 * Hosts the chat list shown while forwarding a message. createBinding builds the view binding by
 * hand, checking each required child view first, and initData shows the passed function name in
 * the title bar. initData also wires the back and search clicks, observes a shared unread counter
 * and asks the chat list view model to refresh. On every resume the fragment asks the contact
 * singleton for request data using the stored update time. The binding field is set in
 * createBinding and cleared in onDestroyView, so initViews and initData, which read it without a
 * null check, must run between those two calls.
 */
package com.huawei.kbz.chat.chat_room.forward;

import annotation.ComponentMarker;

import logging.Logger;

import forwarding.BackClickListener;
import app.ui.handlers.UnreadCountObserver;
import forwarding.RequestDataCallback;
import forwarding.SearchClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chat3.SharedPrefs;
import app.ui.handlers.CounterHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.databinding.ChatForwardListFramentBinding;
import com.huawei.kbz.chat.databinding.ChatForwardTitleBarBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.fragment.BaseFragment;
import com.drarivo.contact.MDOSContact;

@ComponentMarker
@Route(path = "/chat/chatForwardFragment")
public class ChatListForwardFragment extends BaseFragment {
    public ChatForwardListFramentBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; any binding access after this and before the next
        // createBinding would throw a NullPointerException.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Defaults to 0 when the key was never stored; the cast expects SharedPrefs to return a
        // Long for a long default.
        long requestUpdateTime = (long) SharedPrefs.get("NEW_REQUEST_UPDATE_TIME", 0L);
        // The callback gets this fragment and the timestamp just read, so each resume triggers a
        // fresh fetch tied to the latest saved time.
        MDOSContact.getInstance().getRequestData(new RequestDataCallback(this, requestUpdateTime));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params; the inflater passed
        // in is not used, only the fragment's own.
        View view = getLayoutInflater().inflate(R.layout.chat_forward_list_frament, null, false);
        // missingId is reassigned before each lookup, so on failure it names the first required
        // view not found; for example, if chatConnectFragment exists but titleBar does not, the
        // exception names titleBar.
        int missingId = R.id.chatConnectFragment;
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.titleBar;
            View titleBarView = ViewBindings.findChildViewById(view, missingId);
            if (titleBarView != null) {
                ChatForwardTitleBarBinding titleBarBinding =
                        ChatForwardTitleBarBinding.bind(titleBarView, DataBindingUtil.getDefaultComponent());
                missingId = R.id.viewStatusBar;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    binding = new ChatForwardListFramentBinding((LinearLayout) view, titleBarBinding);
                    // The title bar height is overridden from BarUtils.getActionBarHeight() after the binding is built.
                    titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
                    return binding;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View root) {
        binding.titleBar.searchImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        Logger.log();
        Bundle bundle = getArguments();
        if (null != bundle) {
            String funcName = bundle.getString("funcName");
            // The funcName argument, such as the forward label supplied by ForwardActivity, is
            // shown in the title bar's redDotText view; without arguments the text is left as
            // inflated.
            binding.titleBar.redDotText.setText(funcName);
        }
        ChatListViewModel viewModel = ChatStorage.getModel(ChatListViewModel.class);
        viewModel.toString();
        Logger.log();
        // The view lifecycle owner stops the observer when the view is destroyed, even if the
        // fragment itself is kept.
        CounterHolder.count.observe(getViewLifecycleOwner(), new UnreadCountObserver());
        //返回
        binding.titleBar.backImage.setOnClickListener(new BackClickListener(this));
        //搜索
        binding.titleBar.searchImage.setOnClickListener(new SearchClickListener(this, 0));
        // Refresh is requested last, once the listeners and counter observer are in place.
        viewModel.refreshChatList();
    }


}
