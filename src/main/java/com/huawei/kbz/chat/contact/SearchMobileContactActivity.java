/*
 * Looks up a chat user by mobile number: searchByMobile rejects empty input with a dialog,
 * otherwise shows a loading dialog and queries the repository. On a SYS00000 response carrying
 * user info it stores the contact in the ContactViewModel, opens the user info screen and closes
 * itself; other response codes and request errors are shown as toasts.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoByMobileRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.databinding.ActivitySearchContactBinding;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.bank.transfer.activity.ActionClickListener;
import app.bank.callback.ClickListener;
import app.navigation.AppNavigationUtils;
import app.report.MyanmarStringResolver;
import app.net.RequestCallback;
import toast.ToastUtils2;
import app.router.Router;
import app.util3.PreferenceStore;

@Route(path = "/chat/search_mobile_contact")
public class SearchMobileContactActivity extends BaseActivity {
    public ActivitySearchContactBinding binding;
    public ContactViewModel viewModel;

    @Override
    public final int initLayout() {
        binding = ActivitySearchContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return -1;
    }

    @Override
    public final void initData() {
        viewModel = ChatStorage.getModel(ContactViewModel.class);
        binding.imageBack.setOnClickListener(new ActionClickListener(this, 3));
        binding.btnOk.setEnabled(true);
        binding.btnOk.setOnClickListener(new ClickListener(this, 7));
        // Shows the caller's own number, read from the recent-login preference, after the label
        // text.
        binding.tvInfoMsisdn.setText(getString(R.string.my_phone_number)
                + PreferenceStore.getInstance("")
                .getString2("recent_login_phone_number"));
    }

    public final void searchByMobile(String input) {
        // Only emptiness is checked; any non-empty text, including spaces or non-digits, is sent
        // as typed.
        String errMsg = null;
        if (TextUtils.isEmpty(input)) {
            // empty input
            errMsg = MyanmarStringResolver.getStringResource(R.string.input_mobile);
        }
        if (errMsg != null) {
            // show the validation error
            AppNavigationUtils.showDefaultDialog(this, errMsg,
                    MyanmarStringResolver.getStringResource(R.string.get_it));
            return;
        }
        // show loading dialog
        DialogManager.showLoading(getSupportFragmentManager(), true);

        // The raw input is the query key and is later passed on as msisdn, so the user info screen
        // receives exactly what was typed.
        QueryChatUserInfoByMobileRepository repository = new QueryChatUserInfoByMobileRepository(input);
        repository.sendRequest(new RequestCallback() {
            @Override
            public void onLoading(Object result) {
            }

            @Override
            public void onSuccess(Object result) {
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
                // dismiss loading dialog
                DialogManager.dismissLoading(SearchMobileContactActivity.this);
                if ("SYS00000".equals(response.getResponseCode())) {
                    Bundle bundle = new Bundle();
                    ContactFriendInfo chatUserInfo = response.getChatUserInfo();
                    // With a success code but no user info nothing is shown and the screen stays
                    // open.
                    if (chatUserInfo != null) {
                        bundle.putString("scenario", "searchByMobileNumber");
                        // The contact is stored in the view model before navigating; the next
                        // screen only receives its openId, scenario and msisdn in the bundle.
                        viewModel.updateNoteName(chatUserInfo);
                        viewModel.putContact(chatUserInfo);
                        bundle.putString("openId", chatUserInfo.getOpenId());
                        bundle.putString("msisdn", input);
                        Router.navigate(SearchMobileContactActivity.this,
                                "/chat/user_info", bundle, null);
                        // finish removes the search screen, so going back from user info does not
                        // return here.
                        finish();
                    }
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(BaseException e) {
                // dismiss loading dialog
                DialogManager.dismissLoading(SearchMobileContactActivity.this);
                ToastUtils2.show(1, e.getMessage());
            }
        });
    }
}
