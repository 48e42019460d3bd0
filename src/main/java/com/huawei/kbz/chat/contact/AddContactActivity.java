/*
 * Screen for adding a chat contact. initLayout inflates the layout, checks that each required
 * child view exists, builds the binding and sets it as content. initView uses that binding, so it
 * needs initLayout to have run first. It then wires the back button, the status-bar spacer, the
 * official account, scan, phone-field focus, contact picker and my-QR-code actions. searchByMobile
 * checks the number, shows a loading dialog and queries the user by mobile. On code SYS00000 with
 * user info it saves the contact in the shared ContactViewModel, opens the user info route with
 * scenario, openId and msisdn, and finishes.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ActionClickListener;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivityContactAddBinding;
import com.huawei.kbz.chat.storage.ChatStorage;

import app.bank.callback.ClickListener;
import app.contacts2.ContactHelper;
import app.navigation.AppNavigationUtils;
import app.net.RequestCallback;
import app.report.MyanmarStringResolver;
import app.router.Router;
import toast.ToastUtils2;
import app.chat3.ChatUtils;

@Route(path = "/chat/add_contact")
public class AddContactActivity extends BaseActivity {
    public static final int defaultFlag = 0;
    /**
     * Fetched from ChatStorage in initView; the found contact's note name and entry are written
     * into it before navigation.
     */
    public ContactViewModel viewModel;

    /**
     * Assigned only by initLayout, and only when every required view is found.
     */
    public ActivityContactAddBinding binding;

    @Override
    public final int initLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_contact_add, null, false);
        // Bind the layout's views; a missing required view fails with its resource name
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id, so the
        // exception below names it; views checked but not kept only have to exist.
        missingId: {
            id = R.id.chat_title;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cv_recent_merchant;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            EditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.iv_get_contact;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_mobile_contact;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_my_qr_code;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_official_account;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.iv_scan;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line1;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.line2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ll_mobile_contact;
            ConstraintLayout llMobileContact = ViewBindings.findChildViewById(view, id);
            if (llMobileContact == null) {
                break missingId;
            }
            id = R.id.ll_my_qr_code;
            ConstraintLayout llMyQrCode = ViewBindings.findChildViewById(view, id);
            if (llMyQrCode == null) {
                break missingId;
            }
            id = R.id.ll_official_account;
            ConstraintLayout llOfficialAccount = ViewBindings.findChildViewById(view, id);
            if (llOfficialAccount == null) {
                break missingId;
            }
            id = R.id.ll_scan;
            ConstraintLayout llScan = ViewBindings.findChildViewById(view, id);
            if (llScan == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view2;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view5;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Only the eight views passed here are kept in the binding; the root must be a
            // ConstraintLayout for the cast to succeed.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityContactAddBinding(root, editPhoneNumber, imageBack, llMobileContact, llMyQrCode,
                    llOfficialAccount, llScan, statusBar);
            setContentView(root);
            return -1;
        }
        // Reached only through a break; getResourceName turns the int id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // The view model is obtained before any listener that might use it is set.
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        binding.imageBack.setOnClickListener(new ActivityClickListener(this, 0));
        ChatUtils.setStatusBarTransparent(this, false);
        // The width is MATCH_PARENT. The height equals the status bar, so content isn't drawn
        // under the now-transparent bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(layoutParams);
        binding.llOfficialAccount.setOnClickListener(new ActionClickListener(this, 2));
        binding.llScan.setOnClickListener(new ClickListener(this, 6));
        // Focus changes on the phone field are handled by AddContactFocusListener with this
        // activity.
        binding.editPhoneNumber.setOnFocusChangeListener(new AddContactFocusListener(this));
        binding.llMobileContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact picker through ContactHelper, passing a CodeTextWatcher built
                // for this activity.
                ContactHelper.pickContract(AddContactActivity.this, new CodeTextWatcher(AddContactActivity.this, 0));
            }
        });
        binding.llMyQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the my-QR-code route with no extras.
                Router.navigate(AddContactActivity.this, "/chat/my_qrcode", null, null);
            }
        });
    }

    /**
     * Looks up a chat user by phone number; a null or empty number shows a dialog and sends no
     * request.
     */
    public final void searchByMobile(String mobile) {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives the input_mobile
        // prompt.
        String errorMessage = TextUtils.isEmpty(mobile) ? MyanmarStringResolver.getStringResource(R.string.input_mobile) : null;
        if (errorMessage != null) {
            AppNavigationUtils.showDefaultDialog(this, errorMessage, MyanmarStringResolver.getStringResource(R.string.get_it));
        } else {
            // The loading dialog shown here is dismissed in onSuccess and onError; onLoading and
            // onComplete do nothing.
            DialogManager.showLoading(getSupportFragmentManager(), true);
            // A new repository is built for each search with the number; its result arrives in
            // this callback.
            new QueryChatUserInfoByMobileRepository(mobile).sendRequest(new RequestCallback() {
                @Override
                public void onLoading(Object data) {

                }

                @Override
                public void onSuccess(Object data) {
                    // The cast requires the repository to deliver a QueryChatUserInfoResponse.
                    QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;
                    // Loading is dismissed first on every success path, whatever the response
                    // code.
                    DialogManager.dismissLoading(AddContactActivity.this);
                    // Only SYS00000 counts as a hit; any other code shows the response description
                    // as a toast.
                    if ("SYS00000".equals(response.getResponseCode())) {
                        Bundle parameter = new Bundle();
                        ContactFriendInfo friendInfo = response.getChatUserInfo();
                        // A SYS00000 response without user info does nothing more: no toast, no
                        // navigation, and the screen stays open.
                        if (friendInfo != null) {
                            parameter.putString("scenario", "searchByMobileNumber");
                            viewModel.updateNoteName(friendInfo);
                            viewModel.putContact(friendInfo);
                            parameter.putString("openId", friendInfo.getOpenId());
                            // msisdn is the number the user entered, not a value taken from the
                            // response.
                            parameter.putString("msisdn", mobile);
                            Router.navigate(AddContactActivity.this, "/chat/user_info", parameter, null);
                            // The screen closes only after a successful lookup has navigated away.
                            finish();
                        }
                    } else {
                        ToastUtils2.show(1, response.getResponseDesc());
                    }
                }

                @Override
                public void onError(BaseException exception) {
                    DialogManager.dismissLoading(AddContactActivity.this);
                    // A request failure shows the exception's message as a toast; the screen stays
                    // open for another try.
                    ToastUtils2.show(1, exception.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Focus is dropped on every resume, so the field starts unfocused and gaining focus again
        // triggers AddContactFocusListener.
        binding.editPhoneNumber.clearFocus();
    }
}
