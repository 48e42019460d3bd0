/*
 * Shows settings for one contact's single chat, chosen by the openId route extra: mute and block
 * switches, note editing, history search, clearing history and deleting the contact. initData must
 * run ARouter injection first, because every lookup and route below it uses openId. The phone
 * number is first taken from the locally stored contact and is then replaced by the server's
 * answer when the query succeeds.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityContactDetailSettingBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYConversation;

import app.net.RequestCallback;
import app.session3.ChatManager;
import app.chat3.ChatUtils;

@Route(path = "/chat/contact_detail_setting")
public class ContactDetailSettingActivity extends BaseActivity {
    public static final int DEFAULT_TYPE = 0;

    public ActivityContactDetailSettingBinding binding;
    /**
     * Copied from the conversation in initData; blocked is also updated whenever the block switch
     * is tapped.
     */
    public boolean muted;
    public boolean blocked;
    public CYConversation conversation;

    /**
     * ARouter.inject fills this from the extra of the same name; it stays null if the route
     * carried none.
     */
    @Autowired(name = "openId")
    String openId;

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_contact_detail_setting, null, false);
        int id;
        // Views are verified in order, and the first missing one leaves the block with its id in
        // id. Unlike the other two settings screens, this root is cast to LinearLayout.
        missingId:
        {
            id = R.id.block_switch;
            Switch blockSwitch = ViewBindings.findChildViewById(root, id);
            if (blockSwitch == null) {
                break missingId;
            }
            id = R.id.cl_delete;
            ConstraintLayout clDelete = ViewBindings.findChildViewById(root, id);
            if (clDelete == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(root, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.ll_clear;
            LinearLayout llClear = ViewBindings.findChildViewById(root, id);
            if (llClear == null) {
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) root;
            id = R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(root, id);
            if (llEdit == null) {
                break missingId;
            }
            id = R.id.ll_phone;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(root, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.mute_switch;
            Switch muteSwitch = ViewBindings.findChildViewById(root, id);
            if (muteSwitch == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.tv_function;
            if (ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(root, id);
            if (userPhone == null) {
                break missingId;
            }
            binding = new ActivityContactDetailSettingBinding(rootLayout, blockSwitch, clDelete, imageBack,
                    llClear, llEdit, llSearch, muteSwitch, statusBar, userPhone);
            setContentView(rootLayout);
            // The content view is set here, so no layout id is returned.
            return -1;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        ChatUtils.setStatusBarTransparent(this, false);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);
        // Looks up the "Single" conversation for openId. When there is none, setup stops here: no
        // click listeners are attached, the switches keep their layout state and no phone query is
        // sent.
        conversation = ChatManager.getInstance().getConversation(openId, "Single");
        if (conversation == null) {
            return;
        }
        // The locally stored contact gives an immediate phone number, which the server query at
        // the end of initData may overwrite.
        ContactFriendInfo friend = ChatStorage.getModel(ContactViewModel.class).getContactDetail(openId);
        if (friend != null) {
            binding.userPhone.setText(friend.getMsisdn());
        }
        muted = conversation.isMute();
        blocked = conversation.isBlack();

        // The mute switch is inverted: it is on when the conversation is not muted. For example,
        // muted false shows the switch checked.
        binding.muteSwitch.setChecked(!muted);
        binding.blockSwitch.setChecked(blocked);

        binding.imageBack.setOnClickListener(v -> finish());

        // Delete the contact; a finished request (code 1000) closes this screen
        binding.clDelete.setOnClickListener(v ->
                ARouter.getInstance().build("/chat/delete_contact")
                        .withString("openId", openId)
                        .navigation(this, 1000));

        binding.llClear.setOnClickListener(v ->
                ARouter.getInstance().build("/chat/clear_history")
                        .withString("openId", openId)
                        .navigation());

        binding.llEdit.setOnClickListener(new EditNoteNameClickListener(this));

        binding.muteSwitch.setOnClickListener(new MuteClickListener(this));

        // This listener only copies the block switch's new checked state into blocked.
        binding.blockSwitch.setOnClickListener(v -> blocked = binding.blockSwitch.isChecked());

        binding.llSearch.setOnClickListener(new ChatHistorySearchClickListener(this));

        // Errors are ignored and a null reply is skipped, so in both cases the locally stored
        // number stays on screen.
        new QueryChatUserInfoByMobileRepository(openId, 0).sendRequest(new RequestCallback() {
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(BaseException e) {
            }

            @Override
            public final void onLoading(Object data) {
            }

            @Override
            public final void onSuccess(Object data) {
                ChatUserInfo info = (ChatUserInfo) data;
                if (info != null) {
                    binding.userPhone.setText(info.getMsisdn());
                }
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            finish();
        }
    }
}
