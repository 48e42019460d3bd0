/*
 * Lets the user edit a group's description. The text field is prefilled from the "description"
 * extra and focused, and a task is posted to run 200 ms later. The button is wired to an
 * ActionClickListener given the group's "openId".
 */
package com.huawei.kbz.chat.groupChat;

import app.devtools.session.PageTaskRunnable;

import app.mapper.ToolbarHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import app.chat2.ActionClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityEditGroupDesBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

public class EditGroupDesActivity extends DataBindingActivity<ActivityEditGroupDesBinding, ViewModel> {


    public static final int DEFAULT_VALUE = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_group_des;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The window resizes, rather than pans, when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // A negative top margin of one status-bar height pulls the root up under the status bar,
        // which is painted white next.
        marginLayoutParams.topMargin = -BarUtils.getStatusBarHeight();
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), false);

        ToolbarHelper.setupToolbar(this,"",com.huawei.payment.mvvm.R.layout.common_toolbar);
        String openId = getIntent().getStringExtra("openId");
        String description = getIntent().getStringExtra("description");
        // Text is set only for a non-empty extra, leaving the field unchanged otherwise.
        if(!TextUtils.isEmpty(description) ){
            binding.editText.setText(description);
        }

        binding.button.setOnClickListener(new ActionClickListener(0, this, openId));
        binding.editText.requestFocus();
        // The task runs on the text field's handler 200 ms after the focus request.
        binding.editText.postDelayed(new PageTaskRunnable(this, 3), 200L);

    }


}
