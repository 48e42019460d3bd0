/*
 * Shows a tips dialog from a shared common layout, sized to 80% of screen width when it starts and
 * filled from its public fields once its view exists. Callers set title, content, rightButtonText
 * and contentGravity before the view is created, because onViewCreated reads them only once and
 * later changes do not reach the views. Each button gets a click listener built with this dialog,
 * so the listener can act on the dialog.
 */
package com.huawei.digitalpayment.customer.dialog;

import app.handlers.ActionClickListener;

import app.ui.clicks.ConfirmActionClickListener;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.R;
import com.huawei.common.widget.dialog.BaseDialog;

public class ContentGravityTipsDialog extends BaseDialog {
    public TextView contentView;

    public TextView titleView;

    public String title;

    public String content;

    public String rightButtonText;

    public TextView leftButton;
    public TextView rightButton;

    /**
     * Gravity flags for the content text. Only a nonzero value is applied, so 0 keeps the gravity
     * defined in the layout.
     */
    public int contentGravity;

    public ContentGravityTipsDialog() {}

    public ContentGravityTipsDialog(int i) {}

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog and its window can both be null, so the layout is applied only when both
        // exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width uses integer math on the screen width: 1080 px gives 1080 * 8 / 10 = 864
                // px. Height wraps the content.
                window.setLayout(BaseDialog.getScreenWidth(window) * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        leftButton = view.findViewById(R.id.tv_left_button);
        rightButton = view.findViewById(R.id.tv_right_button);
        contentView = view.findViewById(R.id.tv_tips_content);
        titleView = view.findViewById(R.id.tv_tips_title);
        leftButton.setFocusable(false);
        leftButton.setOnClickListener(new ConfirmActionClickListener(this, 4));
        rightButton.setFocusable(false);
        rightButton.setOnClickListener(new ActionClickListener(this, 8));
        String title = this.title;
        // With a title, the title is shown and the content text is dimmed to grey beneath it.
        // Without one, the title is removed from the layout and the content is drawn in black as
        // the main text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            contentView.setTextColor(Color.parseColor("#999999"));
        } else {
            titleView.setVisibility(View.GONE);
            contentView.setTextColor(getResources().getColor(android.R.color.black));
        }
        if (0 != contentGravity) {
            contentView.setGravity(contentGravity);
        }
        String content = this.content;
        // Empty or null content leaves the text defined in the layout.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        String leftText = null;
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
        } else {
            leftButton.setVisibility(View.GONE);
        }
        String rightButtonText = this.rightButtonText;
        // As with content, an empty value keeps the button text from the layout.
        if (!TextUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }

    }
}
