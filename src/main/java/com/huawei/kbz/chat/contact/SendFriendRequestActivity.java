/*
 * Screen for sending a friend request to the user whose openId arrives through routing. initLayout
 * builds the view binding and must run before initView. initView injects openId, wires the confirm
 * button to the remark field, prefills the remark with the contact's cached name, sizes the
 * status-bar spacer and fills the greeting. The confirm button is enabled only while the remark
 * holds non-blank text, and its click goes to ContactActionListener with type 0.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.launcher.ARouter;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySendRequestBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.ui.common.HotUpdateButton;
import actions.IndexedClickListener;
import app.chat3.ChatUtils;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;

@Route(path = "/chat/send_request")
public class SendFriendRequestActivity extends BaseActivity {

    /**
     * Type code handed to ContactActionListener for the confirm click.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Filled from the "openId" intent extra by the generated ARouter injector when initView calls
     * inject; it stays null if the extra is absent.
     */
    @Autowired(name = "openId")
    String openId;

    public ActivitySendRequestBinding binding;
    public ContactViewModel viewModel;

    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_send_request, null, false);
        // Holds the id being checked, so the failure message can name the first view that the
        // layout lacks.
        int id;
        // Each lookup breaks out of this block at the first missing view, which skips the binding
        // and reaches the exception below.
        missingId:
        {
            id = R.id.btn_confirm;
            HotUpdateButton btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) {
                break missingId;
            }
            // chat_title, toolbar, tv_alias and tv_send are not passed to the binding, but their
            // lookups still make inflation fail at once if they are missing.
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(view, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.edit_alias;
            EditText editAlias = ViewBindings.findChildViewById(view, id);
            if (editAlias == null) {
                break missingId;
            }
            id = R.id.edit_request;
            EditText editRequest = ViewBindings.findChildViewById(view, id);
            if (editRequest == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_alias;
            TextView tvAlias = ViewBindings.findChildViewById(view, id);
            if (tvAlias == null) {
                break missingId;
            }
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(view, id);
            if (tvSend == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // The binding is built only after every required view was found, so later code can use
            // its views without null checks.
            binding = new ActivitySendRequestBinding(root, btnConfirm, editAlias, editRequest, imageBack, statusBar);
            this.setContentView(root);
            // setContentView has already run here, so the root view is attached by the time -1 is
            // returned.
            return -1;
        }
        // getResourceName turns the failing id into its resource name; for example, a layout
        // without edit_alias yields a message naming edit_alias.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        // The watcher is attached before the prefill below, so setting the cached name also runs
        // afterTextChanged and enables the button.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty: "  " disables the button at
                // half opacity, while " hi " enables it at full opacity.
                String remarkStr = editable.toString().trim();
                if (TextUtils.isEmpty(remarkStr)) {
                    binding.hotUpdateButton.setEnabled(false);
                    binding.hotUpdateButton.setAlpha(0.5f);
                } else {
                    binding.hotUpdateButton.setEnabled(true);
                    binding.hotUpdateButton.setAlpha(1f);
                }
            }
        });

        // The prefill needs a non-empty openId, a cached contact and a non-empty name; if any of
        // these is missing, the field is left as the layout set it.
        if (!TextUtils.isEmpty(openId)){
            ContactFriendInfo contactDetail = viewModel.getContactDetail(openId);
            if(contactDetail != null){
                String userName = contactDetail.getUserName();
                if(!TextUtils.isEmpty(userName)){
                    binding.editText.setText(userName);
                }
            }
        }
        binding.imageView.setOnClickListener(new IndexedClickListener(this, 4));
        ChatUtils.setStatusBarTransparent(this, false);
        // The spacer is sized to the status-bar height right after the status bar is made
        // transparent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(layoutParams);
        binding.hotUpdateButton.setOnClickListener(new ContactActionListener(this, DEFAULT_TYPE));
        // The stored chat user name fills the hello_word format string, and the result is placed
        // in editText2.
        String chatUserName = (String) SharedPrefs.getPreference("", "CHAT_USER_NAME");
        binding.editText2.setText(String.format(MyanmarStringResolver.getStringResource(R.string.hello_word), chatUserName));

    }
}
