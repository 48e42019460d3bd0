package com.huawei.common.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.R;

/**
 * Tip dialog with an optional title, a message and up to two buttons. The fields are read in
 * onViewCreated, so set them before showing it. A negative button without text is hidden, the positive one keeps the layout's label; each button runs
 * its listener, if any, and then closes the dialog.
 */
public class TipsDialog extends BaseDialog {
    public String title;

    public String content;

    public String positiveText;

    public String negativeText;

    public View.OnClickListener positiveListener;

    public View.OnClickListener negativeListener;

    public TipsDialog() {
    }

    public TipsDialog(int unused) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(getScreenWidth(window) * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setText(view.findViewById(R.id.tv_tips_title), title);
        setText(view.findViewById(R.id.tv_tips_content), content);
        setButton(view.findViewById(R.id.tv_left_button), negativeText, negativeListener);
        TextView positiveButton = view.findViewById(R.id.tv_right_button);
        // The positive button always shows, with the layout's own label when no text is given.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        setListener(positiveButton, positiveListener);
    }

    private static void setText(TextView textView, String text) {
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        setText(button, text);
        setListener(button, listener);
    }

    private void setListener(TextView button, View.OnClickListener listener) {
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }
}
