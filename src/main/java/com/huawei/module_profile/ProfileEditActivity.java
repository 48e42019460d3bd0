/*
 * Edits the nickname as the view side of an MVP pair. createPresenter returns a
 * ChangeProfileRequest tied to this activity, and the presenter reports back through the
 * ChangeProfileCallback methods below.
 */
package com.huawei.module_profile;

import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.ChangeProfileResp;
import com.huawei.module_profile.databinding.ActivityProfileEditBinding;

import app.profile.ChangeProfileCallback;
import app.profile.ChangeProfileRequest;
import app.ui.callback.SwitchClickListener;
import toast.ToastUtils2;

/** Changes the customer's nickname: save sends it (SwitchClickListener kind 2). */
public class ProfileEditActivity extends BaseMvpActivity<ChangeProfileRequest> implements ChangeProfileCallback {
    public ActivityProfileEditBinding binding;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityProfileEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The base class's initialisation runs first, before this screen sets its title and its
        // save listener.
        super.initView();
        setTitle(R.string.profile_edit_title);
        binding.btnSave.setOnClickListener(new SwitchClickListener(this, 2));
    }

    @Override
    public ChangeProfileRequest createPresenter() {
        return new ChangeProfileRequest(this);
    }

    @Override
    public void onChangeProfileResult(ChangeProfileResp result) {
        // A null result neither shows a toast nor closes the screen, so the user stays on the form
        // without feedback.
        if (result != null) {
            ToastUtils2.show(R.string.profile_saved);
            finish();
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils2.show(1, message);
    }

    @Override
    public void onMessage(String message) {
    }
}
