/*
 * A BaseDialog built from dialog_options_select with a first row, a second row and a cancel row.
 * onStart sizes the window to 80% of the screen width, and onViewCreated looks up the rows,
 * attaches their click handlers, then applies text and visibility. firstText and firstVisible must
 * be set before the view is created to take effect, and the second row is set to GONE whenever it
 * is found.
 */
package com.huawei.kbz.chat.widget;

import app.ui.clicks.ConfirmActionClickListener;
import app.handlers.ActionClickListener;
import app.handlers.DialogClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.kbz.chat.R;

public class OptionDialog extends BaseDialog {

    public View.OnClickListener clickListener;

    public String firstText;
    public boolean firstVisible;

    public TextView firstView;
    public TextView secondView;
    public TextView cancelView;

    /**
     * The no-argument constructor shows the first row; the int constructor leaves firstVisible
     * false, so that row ends up GONE.
     */
    public OptionDialog() {
        firstVisible = true;
    }

    public OptionDialog(int mode) {}

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_options_select;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                int screenWidth = BaseDialog.getScreenWidth(window);
                // For example, a 1080-pixel-wide screen gives an 864-pixel-wide dialog, while the
                // height wraps its content.
                window.setLayout((screenWidth * 8) / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstView = view.findViewById(R.id.tv_first_view);
        secondView = view.findViewById(R.id.tv_second_view);
        cancelView = view.findViewById(R.id.tv_cancel);

        // Each listener receives the dialog itself plus an int code, and what that code selects is
        // decided inside those listener classes.
        firstView.setFocusable(false);
        firstView.setOnClickListener(new ConfirmActionClickListener(this,3));
        secondView.setFocusable(false);
        secondView.setOnClickListener(new ActionClickListener(this, 7));
        cancelView.setOnClickListener(new DialogClickListener(this, 7));

        // A null or empty firstText keeps whatever text the layout declares for that row.
        if (!TextUtils.isEmpty(firstText)) {
            if (null != firstView) {
                firstView.setText(firstText);
            }
        }
        String secondText = null;
        if (!TextUtils.isEmpty(secondText)) {
            if (null != secondView) {
                secondView.setText(secondText);
            }
        }

        if (null != firstView) {
            firstView.setVisibility(firstVisible ? View.VISIBLE : View.GONE);
        }
        if (null != secondView) {
            secondView.setVisibility(View.GONE);
        }
    }
}
