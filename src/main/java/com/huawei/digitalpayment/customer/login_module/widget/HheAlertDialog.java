/*
 * Shows a centred alert with the text from the contentTip argument that closes only through its
 * close button. onStart sizes the window to 80 percent of the screen width with wrapped height,
 * and blocks dismissal by back press or outside touch. onViewCreated binds the close button and
 * the tip text.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstClickListener;

public class HheAlertDialog extends DialogFragment {

    /**
     * Static, so it is shared by every instance and outlives any single dialog.
     */
    public static LoginFirstClickListener callback;

    public HheAlertDialog() {
        // Set in the constructor and again on the Dialog in onStart, so the fragment itself cannot
        // be cancelled.
        setCancelable(false);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hhe_alert_dialog, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // 80 percent of ScreenUtils.getScreenWidth(), with integer division: 1080 gives 864. Height wraps
                // content (-2).
                int width = ScreenUtils.getScreenWidth() * 8 / 10;
                window.setLayout(width, -2);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (HheAlertDialog.callback != null) {
                    int i = LoginFirstActivity.RESULT_OK_CODE;
                }
                HheAlertDialog.this.dismiss();
            }
        });
        // Arguments must be set before the dialog is shown, otherwise getArguments returns null
        // and this throws NullPointerException; a missing key leaves the tip text empty.
        String contentTip = getArguments().getString("contentTip");
        ((TextView) view.findViewById(R.id.tv_hhe_tip)).setText(contentTip);
    }
}
