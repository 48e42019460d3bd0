/*
 * Lets the user pick a chat gender and save it to the server. initLayout inflates the layout,
 * checks that each required child view exists and builds the binding. initData sizes the
 * status-bar spacer, reads the stored gender from SharedPrefs into both savedGender and
 * selectedGender, shows the matching check icon and attaches the click listeners. updateSaveButton
 * enables saving only while selectedGender differs from savedGender. saveGender sends that new
 * value through UpdateUserInfoRepository, then writes it back to SharedPrefs and closes the screen
 * on success.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.huawei.kbz.chat.databinding.ActivityChatGenderSetBinding;
import app.bank.callback.ActivityClickListener;
import app.bank.callback.TagClickListener;
import app.chat3.ChatUtils;
import app.listeners3.FragmentClickListener;
import app.ui.handlers.ClickActionListener;
import app.report.SharedPrefs;
import app.net.RequestCallback;
import toast.ToastUtils2;

@Route(path = "/chat/set_gender")
public class ChatGenderSetActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Built in initLayout; initData, updateSaveButton and saveGender all dereference it, so
     * initLayout must have run first.
     */
    public ActivityChatGenderSetBinding binding;

    /**
     * Last stored gender code, replaced in initData by the SharedPrefs value; compared with
     * selectedGender to decide whether saving does anything.
     */
    public String savedGender = "0";
    /**
     * Gender code picked on this screen; set equal to savedGender in initData so the screen opens
     * with nothing changed.
     */
    public String selectedGender = "0";

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_chat_gender_set, null, false);
        int id;
        // Each id is looked up in turn, and the first absent view breaks out of this labeled block
        // to the throw below. id still holds that view's id, so the message names it: a layout
        // without R.id.save fails there even though chat_title and the icons were found.
        missingId:
        {
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(root, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.famale_icon;
            ImageView famaleIcon = ViewBindings.findChildViewById(root, id);
            if (famaleIcon == null) {
                break missingId;
            }
            id = R.id.famale_select;
            ConstraintLayout famaleSelect = ViewBindings.findChildViewById(root, id);
            if (famaleSelect == null) {
                break missingId;
            }
            id = R.id.famale_text;
            TextView famaleText = ViewBindings.findChildViewById(root, id);
            if (famaleText == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(root, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line_toolbar;
            View lineToolbar = ViewBindings.findChildViewById(root, id);
            if (lineToolbar == null) {
                break missingId;
            }
            id = R.id.male_icon;
            ImageView maleIcon = ViewBindings.findChildViewById(root, id);
            if (maleIcon == null) {
                break missingId;
            }
            id = R.id.male_select;
            ConstraintLayout maleSelect = ViewBindings.findChildViewById(root, id);
            if (maleSelect == null) {
                break missingId;
            }
            id = R.id.male_text;
            TextView maleText = ViewBindings.findChildViewById(root, id);
            if (maleText == null) {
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
            // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            binding = new ActivityChatGenderSetBinding(rootLayout, famaleIcon, famaleSelect, imageBack, maleIcon,
                    maleSelect, save, statusBar);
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
        // The status-bar spacer gets full width and a height equal to the system status bar
        // height, so the content starts below the bar.
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(statusBarParams);
        // The cast requires the stored value to be a String; selectedGender is copied from it on
        // the next line.
        savedGender = (String) SharedPrefs.getPreference("", "CHAT_GENDER");
        selectedGender = savedGender;
        // Code "1" shows the male check icon and "2" the female one; any other value, including
        // "-1", leaves both icons as the layout sets them.
        if (TextUtils.equals(savedGender, "1")) {
            binding.maleIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(savedGender, "2")) {
            binding.famaleIcon.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(savedGender, "-1")) {
        }

        // The two rows, the back arrow and the save button each get a listener built with this
        // activity and an integer argument; what a click does is decided inside those listener
        // classes.
        binding.maleSelect.setOnClickListener(new FragmentClickListener(this, 2));

        binding.famaleSelect.setOnClickListener(new ActivityClickListener(this, 8));

        binding.imageBack.setOnClickListener(new ClickActionListener(this, 4));

        binding.save.setOnClickListener(new TagClickListener(this, 5));
    }

    /**
     * With saved "1" and selected "1", the button is dimmed to 0.4 alpha and made unclickable.
     * With selected "2", it is fully opaque and clickable again.
     */
    public final void updateSaveButton() {
        if (TextUtils.equals(savedGender, selectedGender)) {
            binding.save.setClickable(false);
            binding.save.setAlpha(0.4f);
        } else {
            binding.save.setClickable(true);
            binding.save.setAlpha(1f);
        }
    }


    public final void saveGender() {
        // Returns at once when the selection matches the stored value, so no request is sent for
        // an unchanged gender.
        if (TextUtils.equals(selectedGender, savedGender)) {
            return;
        }
        // Both onSuccess and onError dismiss this dialog, so every finished request clears it.
        DialogManager.showLoading(getSupportFragmentManager(), true);

        BaseRepository<ChatUserInfo, ChatUserInfo> repository = new UpdateUserInfoRepository();
        // The request carries only the gender field, set to the selected code.
        repository.addParams("gender", selectedGender);
        repository.sendRequest(new RequestCallback<ChatUserInfo>() {
            @Override
            public void onSuccess(ChatUserInfo data) {
                DialogManager.dismissLoading(ChatGenderSetActivity.this);

                // 更新成功后，更新本地存储
                SharedPrefs.putPreference(selectedGender, "CHAT_GENDER");
                // The code written is selectedGender itself rather than anything from the returned
                // data, and the screen closes only after it is stored.
                finish();
            }

            @Override
            public void onError(BaseException baseException) {
                DialogManager.dismissLoading(ChatGenderSetActivity.this);
                // On failure the screen stays open with the selection kept, and the exception
                // message is shown as a toast.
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
