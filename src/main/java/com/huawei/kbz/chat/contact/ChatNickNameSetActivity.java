/*
 * Lets the user edit the chat nickname and save it to the server. initLayout checks the required
 * views and builds the binding. initData sizes the status-bar spacer, loads the stored name from
 * SharedPrefs into originalName and the edit box, and wires the back and save buttons. It also
 * attaches a watcher that enables saving only for a non-blank, changed name. saveNickName sends
 * the typed text through UpdateUserInfoRepository and, on success, stores the name the server
 * returns in SharedPrefs and CYClient before closing.
 */
package com.huawei.kbz.chat.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.UpdateUserInfoRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.databinding.ActivityChatNickNameSetBinding;
import com.belrebex.chat.CYClient;
import app.ui.actions.ViewActionClickListener;
import app.chat3.ChatUtils;
import app.report.SharedPrefs;
import app.net.RequestCallback;
import toast.ToastUtils2;

@Route(path = "/chat/set_nick_name")
public class ChatNickNameSetActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Built in initLayout; initData and saveNickName both use it.
     */
    public ActivityChatNickNameSetBinding binding;

    /**
     * Name loaded in initData; both the text watcher and saveNickName compare the edit box against
     * it.
     */
    public String originalName = "";

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_nick_name_set, null, false);
        int id;
        // The first absent child view breaks out to the throw, with id naming it. The root must be
        // a ConstraintLayout for the cast below.
        missingId:
        {
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(root, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.line_toolbar;
            View lineToolbar = ViewBindings.findChildViewById(root, id);
            if (lineToolbar == null) {
                break missingId;
            }
            id = R.id.name_edit;
            EditText nameEdit = ViewBindings.findChildViewById(root, id);
            if (nameEdit == null) {
                break missingId;
            }
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(root, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ActivityChatNickNameSetBinding(rootLayout, imageBack, nameEdit, save, statusBar);
            setContentView(rootLayout);
            // The content view is set directly just above; -1 is returned in place of a layout
            // resource id.
            return -1;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // 状态栏
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(statusBarParams);

        // The cast requires the stored value to be a String.
        originalName = (String) SharedPrefs.getPreference("", "CHAT_USER_NAME");
        // The text is set before the watcher is attached below, so this initial fill does not run
        // the save-button check.
        binding.nameEdit.setText(originalName);
        // The back arrow and the save button get listeners built with this activity and an integer
        // argument; their actions live in those listener classes.
        binding.imageBack.setOnClickListener(new ContactActionListener(this, 1));

        binding.save.setOnClickListener(new ViewActionClickListener(this, 5));

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saving is blocked when the trimmed text is empty or when the raw text equals
                // originalName. With originalName "Ann": "   " trims to empty and dims the button,
                // and "Ann" matches and dims it. "Ann " differs untrimmed and enables it.
                if (TextUtils.isEmpty(s.toString().trim()) || TextUtils.equals(originalName
                        , binding.nameEdit.getText().toString())) {
                    binding.save.setClickable(false);
                    binding.save.setAlpha(0.4f);
                } else {
                    binding.save.setClickable(true);
                    binding.save.setAlpha(1f);
                }
            }
        });
    }

    public final void saveNickName() {
        // The raw text is used with no trimming, so leading and trailing spaces are sent as typed.
        String newName = binding.nameEdit.getText().toString();

        // 内容相同，不修改
        if (TextUtils.equals(newName, originalName)) {
            return;
        }

        // Both onSuccess and onError dismiss this dialog, so every finished request clears it.
        DialogManager.showLoading(getSupportFragmentManager(), true);

        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        repository.addParams("userName", newName);
        repository.sendRequest(new RequestCallback<ChatUserInfo>() {
            @Override
            public void onSuccess(ChatUserInfo data) {
                DialogManager.dismissLoading(ChatNickNameSetActivity.this);

                // 更新成功后，更新本地存储
                SharedPrefs.putPreference(data.getUserName(), "CHAT_USER_NAME");
                // The name stored and handed to CYClient is the one the server returned, not the
                // typed text, so any change the server made to it is kept locally.
                CYClient.getInstance().setUserName(data.getUserName());
                finish();
            }

            @Override
            public void onError(BaseException baseException) {
                DialogManager.dismissLoading(ChatNickNameSetActivity.this);
                // On failure the screen stays open with the edited text, and the exception message
                // is shown as a toast.
                ToastUtils2.showToast(1, baseException.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ChatUserInfo isLoading) {
            }
        });
    }

}
