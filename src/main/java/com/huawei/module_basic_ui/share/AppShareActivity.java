/*
 * Builds its content as a single button, and once the view is set up makes that button open the
 * message dialog fragment.
 */
package com.huawei.module_basic_ui.share;

import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_basic_ui.R;

/** Share the app: its one button invites a friend by text message. */
@Route(path = "/basicUiModule/shareApp")
public class AppShareActivity extends BaseActivity {
    public Button shareButton;

    @Override
    public ViewBinding inflateBinding() {
        shareButton = new Button(this);
        shareButton.setText(R.string.share_app_title);
        // A lambda returning the button serves as the binding, since ViewBinding only needs
        // getRoot.
        return () -> shareButton;
    }

    @Override
    public void initView() {
        setTitle(R.string.share_app_title);
        // Each click shows a new fragment under the tag "shareApp" in the support fragment
        // manager.
        shareButton.setOnClickListener(v -> new ShareAppMessageDialogFragment().show(getSupportFragmentManager(), "shareApp"));
    }
}
