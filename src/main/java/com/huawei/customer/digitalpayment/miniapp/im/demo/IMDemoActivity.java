/*
 * Demo screen with two buttons for the IM client. inflateBinding inflates the layout and builds
 * the binding, failing with the missing view's resource name. initView then sets up the shared
 * client, adds a session listener and wires the buttons, so inflateBinding must have run first.
 */
package com.huawei.customer.digitalpayment.miniapp.im.demo;

import app.callback.ImSessionListener;
import app.im.ImClientManager;
import app.login2.LoginClickListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.LoadingButton;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityImTestBinding;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;

@Route(path = "/garsarexModule/imDemo")
public class IMDemoActivity extends BaseTitleActivity {

    /**
     * Stays null until inflateBinding finds both buttons.
     */
    public ActivityImTestBinding binding;

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        super.initView();

        ImClientManager.INSTANCE.initClient()
                .addSessionListener(new ImSessionListener());

        // Dereferences binding, so it throws NullPointerException if inflateBinding has not set
        // it.
        binding.firstButton.setOnClickListener(new LoginClickListener());
        binding.secondButton.setOnClickListener(new LoadMerchantsClickListener());
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root is returned as is and later cast to LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_im_test, null, false);
        // id holds the view currently looked up, so a missing view can be reported by name
        int id = R.id.btnLoginIm;
        LoadingButton loginButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (loginButton != null) {
            id = R.id.btnTest;
            LoadingButton testButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (testButton != null) {
                binding = new ActivityImTestBinding((LinearLayout) view, loginButton, testButton);
                return binding;
            }
        }
        // Names whichever lookup failed: btnLoginIm if the first button is absent, btnTest if only
        // the second is.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
