/*
 * Shows a bottom-anchored dialog for entering a custom amount, where an on-screen digit keyboard
 * writes into the amount field. onStart sizes and styles the window each time the dialog becomes
 * visible, after the base class has run its own onStart. onViewCreated wires the amount field, the
 * close icon and the keyboard together.
 */
package com.huawei.digitalpayment.topup.view;

import app.dialog.BannerHelper;

import keyboard.KeyboardHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.topup.R;
import com.huawei.kbz.ui.common.DigitalVirtualKeyboardView;

/**
 * 自定义金额的dialog
 */
public class CustomizeAmountDialog extends TopUpBaseDialog {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_topup_amount_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, and the window can be null too, so the layout is only changed
        // when both exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full screen width. The height is 357 passed through SizeUtils.a.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(357.0F));
                window.setBackgroundDrawableResource(android.R.color.white);
                // The two trailing flags passed here are false, while the confirm dialog passes
                // true for both, so the two dialogs get different settings from the same helper.
                BannerHelper.applyDialogSettings(window, com.huawei.digitalpayment.topup.R.style.TopUpConfirmBottomAnimation, dialog, false, false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = view.findViewById(R.id.et_amount);
        // The field goes through KeyboardHelper.prepareInput before it takes focus and before the
        // virtual keyboard is bound to it.
        KeyboardHelper.prepareInput(getActivity(), editText);
        view.findViewById(R.id.iv_amount_close).setOnClickListener(v -> dismiss());
        editText.requestFocus();

        DigitalVirtualKeyboardView virtualKeyboardView = view.findViewById(R.id.digitalVirtualKeyboardView);
        // Key presses on the virtual keyboard are sent to this same field, so the keyboard and the
        // field must come from one inflated view.
        virtualKeyboardView.setEditText(editText);
    }
}
