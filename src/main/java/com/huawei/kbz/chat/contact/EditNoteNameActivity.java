/*
 * Screen for editing a contact's note name, opened by route with the contact's open id. initLayout
 * builds the view binding by hand. initData then injects the open id, loads the cached contact,
 * pre-fills the editor and wires save and cancel. Saving sends the name to the contact service; on
 * success the cached contact takes the new note name and the activities above home close.
 */
package com.huawei.kbz.chat.contact;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySetNoteNameBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.view.HintEditText;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;
import callback.ResultCallback;
import app.report.ActivityStack;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;
import app.chat3.ChatUtils;

@Route(path = "/chat/edit_note_name")
public class EditNoteNameActivity extends BaseActivity {
    /**
     * Flag value passed as the second argument of updateContact when saving.
     */
    public static final int DEFAULT_FLAG = 0;
    public ActivitySetNoteNameBinding binding;
    public ContactViewModel viewModel;
    /**
     * ARouter.inject in initData fills this from the route extra "openId"; it is null before that
     * call.
     */
    @Autowired(name = "openId")
    String openId;
    /**
     * Null when the view model holds no cached contact for openId; initData then returns before
     * any listener is set.
     */
    public ContactFriendInfo friendInfo;
    public String noteName = "";

    @Override
    public final int initLayout() {
        View root = getLayoutInflater().inflate(R.layout.activity_set_note_name, null, false);
        // id is updated before each lookup, so on failure it names the first missing view; the
        // toolbar and tv_edit views are only checked for presence and are not kept in the binding.
        int id = R.id.name_edit;
        HintEditText nameEdit = ViewBindings.findChildViewById(root, id);
        if (nameEdit != null) {
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(root, id);
            if (save != null) {
                id = R.id.status_bar;
                View statusBar = ViewBindings.findChildViewById(root, id);
                if (statusBar != null) {
                    id = R.id.toolbar;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.tv_cancel;
                        TextView cancel = ViewBindings.findChildViewById(root, id);
                        if (cancel != null) {
                            id = R.id.tv_edit;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                ConstraintLayout layout = (ConstraintLayout) root;
                                binding = new ActivitySetNoteNameBinding(layout, nameEdit, save, statusBar, cancel);
                                setContentView(layout);
                                return -1;
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that the layout lacks
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // The route's extras fill the @Autowired fields before they are read.
        ARouter.getInstance().inject(this);
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        friendInfo = viewModel.getContactDetail(openId);
        // With no contact found, the editor stays empty and neither save nor cancel gets a click
        // listener, so the user can only leave the screen by back navigation.
        if (null == friendInfo) {
            return;
        }

        binding.hintEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the save button is disabled and dimmed
                // to 40% opacity; any other text enables it at full opacity.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.textView.setClickable(false);
                    binding.textView.setAlpha(0.4f);
                } else {
                    binding.textView.setClickable(true);
                    binding.textView.setAlpha(1);
                }
            }
        });

        // The editor starts from the user name, not an existing note name; the watcher was added
        // above, so this setText also sets the save button's initial state.
        noteName = friendInfo.getUserName();
        binding.hintEditText.setText(noteName);
        binding.textView.setOnClickListener(v -> saveNoteName());

        ChatUtils.setStatusBarTransparent(this, true);
        // The separator view is given the status bar's height so that the content below it clears
        // the now transparent status bar.
        LinearLayout.LayoutParams viewLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(viewLayoutParam);

        binding.textView2.setOnClickListener(v -> finish());
    }

    public final void saveNoteName() {
        String name = binding.hintEditText.getText().toString();
        // The raw editor text is sent untrimmed, together with DEFAULT_FLAG and a fresh
        // ContactModel, and the result arrives on the callback.
        MDOSContact.getInstance().updateContact(openId, DEFAULT_FLAG, name, new ContactModel(), new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                ContactModel contact = (ContactModel) object;
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.edit_success));
                // The local cache is updated only after the server accepts the change; then the
                // activities above home are closed.
                friendInfo.setNoteName(name);
                viewModel.cacheContact(friendInfo);
                ActivityStack.finishActivitiesAboveHome();
            }

            @Override
            public void onException(Exception exception) {
                // On failure the screen stays open and shows the exception's string form as a
                // toast.
                ToastUtils2.show(1, exception.toString());
            }
        });
    }
}
