/*
 * Lets the user type a phone number on a digital keyboard and look up the chat user registered to
 * it. initLayout inflates the layout and builds the binding. initView then uses that binding to
 * size the status bar spacer, mirror typed text into a tappable search row, attach click listeners
 * and focus the field after a delay. searchByPhoneNumber prefixes the number and queries the
 * repository behind a loading dialog. On a SYS00000 response with user info, it stores the contact
 * in the shared ContactViewModel and routes to "/chat/user_info". The phoneNumber field carries
 * the prefixed number from the search into the success callback.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySearchNumberBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.view.DigitalKeyBoardEditText;
import app.bank.callback.ActivityCallbackHandler;
import app.bank.callback.ActivityClickListener;
import app.report.MyanmarStringResolver;
import app.chat3.ChatUtils;
import app.ui.handlers.ClickActionListener;
import app.listeners3.FragmentClickListener;
import app.navigation.AppNavigationUtils;
import app.net.RequestCallback;
import app.util3.PhoneNumberUtils;
import app.router.Router;
import toast.ToastUtils2;

/**
 * ARouter registers the activity under this path, so other screens open it by this string rather
 * than by class.
 */
@Route(path = "/chat/search_phone_number")
public class SearchNumberActivity extends BaseActivity {
    /**
     * Assigned only in initLayout; every view access in initView and in the request callbacks goes
     * through it.
     */
    public ActivitySearchNumberBinding binding;
    public ContactViewModel viewModel;
    /**
     * Last number searched, already prefixed with "251"; read back in onSuccess to fill the
     * "msisdn" extra.
     */
    public String phoneNumber;
    public static final int NO_FLAG = 0;

    /**
     * Builds the binding by hand by looking up each required id in turn; the first missing one
     * ends in a NullPointerException that names it. When all are found it calls setContentView
     * itself and returns -1.
     */
    @Override
    public final int initLayout() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_search_number, null, false);
        // Every required child view must be present; the first missing id is reported
        int id = R.id.clear_icon;
        // Each break leaves this labelled block and falls through to the throw below. Because id
        // is reassigned before every lookup, it still holds the id of the view that was not found.
        missingId:
        {
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.cv_recent_merchant;
            CardView cvRecentMerchant = ViewBindings.findChildViewById(rootView, id);
            if (cvRecentMerchant == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            DigitalKeyBoardEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.input_container;
            ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.iv_get_contact;
            ImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
            if (ivGetContact == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.search_container;
            ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.search_content;
            TextView searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // The cast needs the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new ActivitySearchNumberBinding(root, clearIcon, editPhoneNumber, searchContainer,
                    searchContent, statusBar, tvCancel);
            setContentView(root);
            return -1;
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Reads binding, so it depends on initLayout having already assigned it.
     */
    @Override
    public final void initView() {
        // This same view model later receives the contact found by searchByPhoneNumber.
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        ChatUtils.setStatusBarTransparent(this, true);

        // The spacer view gets the status bar's height, so content placed after it is not drawn
        // under the transparent status bar.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(llParams);

        // Puts the cursor after any text already in the field instead of at the start.
        binding.editPhoneNumber.setSelection(binding.editPhoneNumber.getText().length());
        binding.editPhoneNumber.setOnOkPressListener(new OnNumberSearchListener(this));

        binding.editPhoneNumber.setOnFocusChangedListener(new ActivityCallbackHandler(this));
        binding.editPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text hides the search row and the clear icon with INVISIBLE, which keeps their
            // space in the layout. Any other text, such as "09", shows both and copies the text
            // into searchContent.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.searchContainer.setVisibility(View.INVISIBLE);
                    binding.clearIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.searchContainer.setVisibility(View.VISIBLE);
                    binding.searchContent.setText(s.toString());
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.clearIcon.setOnClickListener(new FragmentClickListener(this, 3));

        binding.searchContainer.setOnClickListener(new ActivityClickListener(this, 9));
        binding.tvCancel.setOnClickListener(new ClickActionListener(this, 5));

        // new Handler() is bound to the calling thread's Looper, so this Runnable runs on that
        // same thread about 300 ms later. Only then is the field made focusable and asked for
        // focus.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.editPhoneNumber.setFocusable(true);
                binding.editPhoneNumber.setFocusableInTouchMode(true);
                binding.editPhoneNumber.requestFocus();
            }

        }, 300);
    }

    /**
     * Strips a country prefix, prepends "251", and then either asks the user for input or sends
     * the lookup. For example, if trimCountryPrefix yields "912345678", phone and the phoneNumber
     * field become "251912345678". If it yields an empty string, the field still becomes "251" but
     * no request is sent.
     */
    public final void searchByPhoneNumber(String phoneNumber) {
        String localNumber = PhoneNumberUtils.trimCountryPrefix(phoneNumber);
        String phone = "251" + localNumber;
        this.phoneNumber = phone;
        // msg stays null for a non-empty local number, and a null msg is what selects the request
        // branch below.
        String msg = null;
        if (TextUtils.isEmpty(localNumber)) {
            msg = MyanmarStringResolver.getStringResource(R.string.input_mobile);
        }
        if (msg != null) {
            AppNavigationUtils.showDefaultDialog(this, msg, MyanmarStringResolver.getStringResource(R.string.get_it));
        } else {
            // The loading dialog is dismissed in onSuccess and onError; onLoading and onComplete
            // leave it alone.
            DialogManager.showLoading(getSupportFragmentManager(), true);
            QueryChatUserInfoByMobileRepository repo = new QueryChatUserInfoByMobileRepository(phone);
            repo.sendRequest(new RequestCallback() {
                @Override
                public void onLoading(Object data) {

                }

                @Override
                public void onSuccess(Object data) {
                    QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
                    DialogManager.dismissLoading(SearchNumberActivity.this);
                    // Only SYS00000 leads on to the user info screen; any other code shows the
                    // response description as a toast and the screen stays.
                    if ("SYS00000".equals(response.getResponseCode())) {
                        Bundle bundle = new Bundle();
                        ContactFriendInfo chatUserInfo = response.getChatUserInfo();
                        // A SYS00000 response without user info ends here, with the dialog gone
                        // and nothing else shown.
                        if (chatUserInfo != null) {
                            bundle.putString("scenario", "searchByMobileNumber");
                            // updateNoteName runs on the contact before putContact stores it, so
                            // the stored object is the one after that call.
                            viewModel.updateNoteName(chatUserInfo);
                            viewModel.putContact(chatUserInfo);
                            bundle.putString("openId", chatUserInfo.getOpenId());
                            bundle.putString("msisdn", SearchNumberActivity.this.phoneNumber);
                            Router.navigate(SearchNumberActivity.this, "/chat/user_info", bundle, null);
                        }
                    } else {
                        ToastUtils2.show(1, response.getResponseDesc());
                    }
                }

                @Override
                public void onError(BaseException e) {
                    DialogManager.dismissLoading(SearchNumberActivity.this);
                    // Failures arrive here as a BaseException, and its response description is
                    // shown as a toast.
                    ToastUtils2.show(1, e.getResponseDesc());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /** The keyboard's OK key: the key listeners search with this screen's phone field. */
    public static final class OnNumberSearchListener implements DigitalKeyBoardEditText.OnOkPressListener {
        public final SearchNumberActivity outer;

        public OnNumberSearchListener(SearchNumberActivity outer) {
            this.outer = outer;
        }
    }
}
