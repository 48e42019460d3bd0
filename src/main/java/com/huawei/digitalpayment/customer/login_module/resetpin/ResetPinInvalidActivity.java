/*
 * Shows a notice that PIN reset is suspended, with the base title bar hidden. Its title and
 * description are set from string resources in initData, and its two buttons get click listeners
 * in initView. inflateBinding builds the view binding by hand and fails as soon as an expected
 * view is absent.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import app.activation.DialogCancelListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinInvalidBinding;
import com.huawei.kbz.chat.contact.ActivityClickListener;

public class ResetPinInvalidActivity extends BaseTitleActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityResetPinInvalidBinding binding;

    @Override
    public final boolean shouldShowTitleBar() {
        // Returning false hides the base class's title bar for this screen.
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        binding.btnPrimary.setOnClickListener(new DialogCancelListener(this, 1));
        binding.btnSecondary.setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final void initData() {
        binding.tvTitle.setText(R.string.login_reset_pin_is_suspended);
        // Both texts are fixed resources; nothing from the intent changes them.
        binding.tvDescription.setText(R.string.login_you_cannot_reset_pin_for_now_as_secret);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_reset_pin_invalid, null, false);
        // id tracks the current lookup so the thrown message names the first view not found.
        // iv_icon is only checked for presence and is not kept in the binding.
        int id = R.id.btn_primary;
        TextView btnPrimary = ViewBindings.findChildViewById(root, id);
        if (btnPrimary != null) {
            id = R.id.btn_secondary;
            TextView btnSecondary = ViewBindings.findChildViewById(root, id);
            if (btnSecondary != null) {
                id = R.id.iv_icon;
                if (ViewBindings.<ImageView>findChildViewById(root, id) != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = ViewBindings.findChildViewById(root, id);
                    if (tvDescription != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(root, id);
                        if (tvTitle != null) {
                            return binding = new ActivityResetPinInvalidBinding((ConstraintLayout) root, btnPrimary,
                                btnSecondary, tvDescription, tvTitle);
                        }
                    }
                }
            }
        }
        // Thrown while inflating, so a layout lacking any of the five IDs fails when the screen is
        // created, not later at a null view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
