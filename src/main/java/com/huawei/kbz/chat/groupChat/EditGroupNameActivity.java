package com.huawei.kbz.chat.groupChat;

import app.mapper.ToolbarHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import com.blankj.utilcode.util.KeyboardUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import app.chat2.OnClickDispatcher;

import app.session3.ChatManager;

import app.ui.actions.ActionClickListener;

import ui.textwatch.TextWatcherAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;

@Route(path = "/chat/editGroupName")
public class EditGroupNameActivity extends DataBindingActivity<ActivityEditGroupNameBinding, ViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window resizes instead of panning when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).topMargin =
                -BarUtils.getStatusBarHeight();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), false);
        ToolbarHelper.setupToolbar(this, "", com.huawei.payment.mvvm.R.layout.common_toolbar);
        String groupId = getIntent().getStringExtra("openId");
        CYConversation conversation = ChatManager.getInstance().getConversation(groupId, "GroupChat");
        binding.clearInput.setOnClickListener(new ActionClickListener(this, 1));
        binding.editText.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables confirm only for non-empty text. The watcher is attached before setText
                // below, so it also sets the button's initial state from the current name.
                binding.confirmButton.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        binding.avatarView.setGroupId(groupId);
        //确认按钮
        binding.confirmButton.setOnClickListener(new OnClickDispatcher(0, this, groupId));
        binding.editText.setText(conversation.getName());
        binding.editText.requestFocus();
        // Puts the cursor after the existing name. The conversation and its name must be non-null
        // here.
        binding.editText.setSelection(conversation.getName().length());
        // The keyboard opens once the field has settled (200 ms later).
        binding.editText.postDelayed(() -> KeyboardUtils.showSoftInput(binding.editText), 200);
    }
}
