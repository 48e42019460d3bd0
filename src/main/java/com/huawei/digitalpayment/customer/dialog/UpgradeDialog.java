/*
 * Shows an upgrade notice dialog at 80% of screen width, with a content text, a close icon and a
 * confirm button. Callers set content, confirmText and confirmListener before the view is created.
 * The close icon only dismisses the dialog, while the confirm button first calls confirmListener,
 * if one is set, and then dismisses.
 */
package com.huawei.digitalpayment.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;

public class UpgradeDialog extends BaseDialog {

    public LoadingButton confirmButton;

    public View.OnClickListener confirmListener;

    public String confirmText;

    public String content;

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Integer math on the screen width: a 720 px screen gives 720 * 8 / 10 = 576 px.
                // Height wraps the content.
                window.setLayout(BaseDialog.getScreenWidth(window) * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_upgrade_dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView contentView = view.findViewById(R.id.tv_content);
        // content is set as it stands, so a null value shows empty text.
        contentView.setText(content);

        ImageView closeIcon = view.findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(v -> dismiss());

        confirmButton = view.findViewById(R.id.lb_confirm);
        confirmButton.setText(confirmText);
        // The dialog is dismissed whether or not a confirm listener is set.
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });
    }
}
